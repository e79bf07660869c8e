/*
 * Declares static native calls over an interpolation parameter object kept behind a long handle.
 * jni_New builds it from an algorithm type, resolution, search mode, search radius and expected
 * count, and every later call takes the returned handle first and gets or sets one value. Most
 * values are doubles, while counts, power, variogram mode, exponent and iteration count travel as
 * ints.
 */
package com.torrerio.analyst.spatialanalyst;

class InterpolationParameterNative {
	/**
	 * Private, so the class is never instantiated and only groups static native calls.
	 */
	private InterpolationParameterNative() {
	}

	/**
	 * Search mode and expected count given here can be changed later through jni_SetSearchMode and
	 * jni_SetExpectedCount, but search mode has no getter.
	 */
	public native static long jni_New(int algorithmType, double resolution, int searchMode, double searchRadius, int expectedCount);

	public native static void jni_Dispose(long handle);

	public native static double jni_GetResolution(long handle);

	public native static void jni_SetResolution(long handle, double value);

	public native static double jni_GetSearchRadius(long handle);

	public native static void jni_SetSearchRadius(long handle, double value);

	public native static double jni_GetRange(long handle);

	public native static void jni_SetRange(long handle, double value);

	public native static double jni_GetSill(long handle);

	public native static void jni_SetSill(long handle, double value);

	public native static double jni_GetAngle(long handle);

	public native static void jni_SetAngle(long handle, double value);

	public native static double jni_GetNugget(long handle);

	public native static void jni_SetNugget(long handle, double value);

	public native static double jni_GetMean(long handle);

	public native static void jni_SetMean(long handle, double value);

	public native static double jni_GetTension(long handle);

	public native static void jni_SetTension(long handle, double value);

	public native static double jni_GetSmooth(long handle);

	public native static void jni_SetSmooth(long handle, double value);

	public native static double jni_GetApproximation(long handle);

	public native static void jni_SetApproximation(long handle, double value);

	public native static int jni_GetExpectedCount(long handle);

	public native static void jni_SetExpectedCount(long handle, int value);

	public native static int jni_GetMaxPointCountForInterpolation(long handle);

	public native static void jni_SetMaxPointCountForInterpolation(long handle, int value);

	public native static int jni_GetMaxPointCountInNode(long handle);

	public native static void jni_SetMaxPointCountInNode(long handle, int value);

	/**
	 * Power crosses as an int, so a fractional power cannot pass through this pair of calls.
	 */
	public native static int jni_GetPower(long handle);

	public native static void jni_SetPower(long handle, int value);

	public native static int jni_GetVariogramMode(long handle);

	public native static void jni_SetVariogramMode(long handle, int value);

	public native static int jni_GetExponent(long handle);

	public native static void jni_SetExponent(long handle, int value);

	public native static int jni_GetMaxIterationCount(long handle);

	public native static void jni_SetMaxIterationCount(long handle, int value);

	/**
	 * Set-only: no getter for the search mode is declared.
	 */
	public native static void jni_SetSearchMode(long handle, int searchMode);

	/**
	 * Returns void, so the bounds can only come back through the array the caller passes.
	 */
	public native static void jni_GetBounds(long handle, double[] bounds);

	public native static void jni_SetBounds(long handle, double[] bounds);

	/**
	 * Takes the dataset's native handle, not a Java dataset object.
	 */
	public native static void jni_SetBreakLine(long handle, long datasetHandle);
}
