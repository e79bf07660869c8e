/*
 * Native bindings behind SpatialGridCoding: each of the three encoders takes a dataset handle and
 * a field name and returns a success flag.
 */
package com.torrerio.analyst.spatialanalyst;

class SpatialGridCodingNative {
	private SpatialGridCodingNative() {
		// 不需要实例化
	}

	public static native boolean jni_GeoSOTEncode(long handle, String codeFieldName);

	public static native boolean jni_GeoEntityEncode(long handle, String codeFieldName);

	public static native boolean jni_BeiDouGridEncode(long handle, String codeFieldName);

}
