/*
 * Static native bindings keyed by a long handle, which jni_New returns and every other method
 * takes first. Each setter passes one value: strings for two fields and a file path, ints for
 * jni_SetConceptModel, jni_SetKNeighbos and jni_SetDistanceMethod, doubles for tolerance and
 * exponent, and booleans for two flags.
 */
package com.torrerio.analyst.spatialstatistics;

class PatternsParameterNative {
	private PatternsParameterNative() {
	}

	public native static long jni_New();

	public native static void jni_Delete(long handle);

	public native static void jni_Reset(long handle);

	public native static void jni_SetAssessmentField(long handle, String value);

	public native static void jni_SetConceptModel(long handle, int value);

	public native static void jni_SetDistTolerance(long handle, double value);

	public native static void jni_SetExponent(long handle, double value);

	public native static void jni_SetKNeighbos(long handle, int value);

	public native static void jni_SetStandardization(long handle, boolean value);

	public native static void jni_SetSelfWeightField(long handle, String value);

	public native static void jni_SetFDRAdjusted(long handle, boolean value);

	public native static void jni_SetFilePath(long handle, String value);

	public native static void jni_SetDistanceMethod(long handle, int value);
}
