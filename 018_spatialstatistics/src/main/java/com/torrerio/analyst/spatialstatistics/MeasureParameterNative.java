/*
 * Static native bindings keyed by a long handle, which jni_New returns and every other method
 * takes first. Most setters pass one scalar or string. The statistics field names and the
 * statistics types go across as whole arrays, a String[] and an int[], in two separate calls.
 */
package com.torrerio.analyst.spatialstatistics;

class MeasureParameterNative {
	private MeasureParameterNative() {
	}

	public native static long jni_New();

	public native static void jni_Delete(long handle);

	public native static void jni_Reset(long handle);

	public native static void jni_SetWeightField(long handle, String value);

	public native static void jni_SetSelfWeightField(long handle, String value);

	public native static void jni_SetEllipseSize(long handle, int value);

	public native static void jni_SetGroupField(long handle, String value);

	public native static void jni_SetDistanceMethod(long handle, int value);

	public native static void jni_SetStatisticsFieldNames(long handle, String[] fieldNames);

	public native static void jni_SetStatisticsTypes(long handle, int[] types);
}
