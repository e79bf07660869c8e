/*
 * Declares static native calls over a density-analysis parameter object that the native side holds
 * behind a long handle: jni_New returns that handle, and every other call takes it as its first
 * argument to read or write one setting.
 */
package com.torrerio.analyst.spatialanalyst;

class DensityAnalystParameterNative {
	/**
	 * Private, so the class is never instantiated and only groups static native calls.
	 */
	private DensityAnalystParameterNative() {
	}

	public native static long jni_New();

	public native static void jni_Dispose(long handle);

	public native static double jni_GetResolution(long handle);

	public native static void jni_SetResolution(long handle, double value);

	public native static double jni_GetSearchRadius(long handle);

	public native static void jni_SetSearchRadius(long handle, double value);

	/**
	 * Returns void, so the bounds can only come back through the array the caller allocates and
	 * passes in.
	 */
	public native static void jni_GetBounds(long handle, double[] bounds);

	public native static void jni_SetBounds(long handle, double[] bounds);

	/**
	 * Takes the neighbourhood shape as a second native handle rather than as a Java object.
	 */
	public native static void jni_SetSearchNeighbourhood(long handle, long neighbourShapeHandle);
}
