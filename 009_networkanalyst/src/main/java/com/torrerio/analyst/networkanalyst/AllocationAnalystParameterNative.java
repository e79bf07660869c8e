/*
 * Static JNI entry points for the native allocation-parameter object. jni_New returns the handle
 * that every other method takes, and jni_Delete releases it.
 */
package com.torrerio.analyst.networkanalyst;

class AllocationAnalystParameterNative {
    private AllocationAnalystParameterNative() {

    }

    public static native long jni_New();

    public static native void jni_Reset(long handle);

    public static native void jni_Delete(long handle);

    public static native void jni_SetConnected(long handle, boolean value);

    public static native void jni_SetFromCenter(long handle, boolean value);

    public static native void jni_SetDemandType(long handle, int value);

    public static native void jni_SetWeightName(long handle, String value);

    public static native void jni_SetTurnWeightField(long handle, String value);

    /**
     * Barrier node and edge IDs are passed to the native object as int arrays.
     */
    public static native void jni_SetBarrierNodes(long handle, int[] value);

    public static native void jni_SetBarrierEdges(long handle, int[] value);
}
