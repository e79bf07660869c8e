/*
 * Declares the static native getters for an address-match result. Each takes the result's long
 * handle and returns one value, except the location methods, which write into a caller-supplied
 * array. The private constructor prevents instances, and AddressMatchResult calls the non-Eng
 * getters.
 */
package com.torrerio.analyst.addressmatching;

/**
 * 该类为 AddressMatchResult 类的本地方法，供本模块内部使用。
 *
 */

class AddressMatchResultNative {

    private AddressMatchResultNative() {
    }

    public static native int jni_GetDatasetIndex(long addressMatchResult);

    public static native int jni_GetID(long addressMatchResult);

    public static native double jni_GetScore(long addressMatchResult);

    public static native String jni_GetAddress(long addressMatchResult);

    public static native String jni_GetProvince(long addressMatchResult);

    public static native String jni_GetCity(long addressMatchResult);

    public static native String jni_GetCounty(long addressMatchResult);

    /**
     * Writes the coordinates into arrayValue; AddressMatchResult passes a two-element array and
     * reads x, then y.
     */
    public static native void jni_GetLocation(long addressMatchResult, double[] arrayValue);

    public static native String[] jni_GetAddresses(long addressMatchResult);

    public static native int jni_GetEngID(long addressMatchResult);

    public static native double jni_GetEngScore(long addressMatchResult);

    public static native void jni_GetEngLocation(long addressMatchResult, double[] arrayValue);

    public static native double jni_GetEngPersent(long addressMatchResult);

    public static native int jni_GetEngSide(long addressMatchResult);

    public static native int jni_GetEngResID(long addressMatchResult);
}
