/*
 * Static native bindings with no Java body, all keyed by a long handle. jni_New returns one, and
 * jni_Delete, jni_Reset and every setter take one as their first argument. The private constructor
 * blocks instances.
 */
package com.torrerio.analyst.spatialstatistics;

class IncrementalParameterNative {
	private IncrementalParameterNative() {
	}

	public native static long jni_New();

	public native static void jni_Delete(long handle);

	public native static void jni_Reset(long handle);

	public native static void jni_SetAssessmentField(long handle, String value);

	public native static void jni_SetIncrementalNumber(long handle, int value);

	public native static void jni_SetBeginDistance(long handle, double value);

	public native static void jni_SetIncrementalDistance(long handle, double value);

	public native static void jni_SetStandardization(long handle, boolean value);

	public native static void jni_SetDistanceMethod(long handle, int value);
}
