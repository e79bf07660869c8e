/*
 * Native calls for the sampling parameter object: jni_New creates it, jni_Delete frees it, and
 * each setter writes one value. SamplingParameter.getHandle calls those setters on every read of
 * the handle.
 */
package com.torrerio.analyst.spatialstatistics;

class SamplingParameterNative {
	private SamplingParameterNative() {
	}

	public native static long jni_New();

	public native static void jni_Delete(long handle);

	public native static void jni_SetResolution(long handle, double value);

	public native static void jni_SetExpandRatio(long handle, double value);

	public native static void jni_SetProportion(long handle, boolean value);

	public native static void jni_SetSpatialRelation(long handle, double value);

	public native static void jni_SetFunctionType(long handle, int value);
}
