/*
 * Static native bindings for a trajectory preprocessing object. jni_New creates it and jni_Delete
 * frees it. Setters tune its measurement error, sharp angle, redundant-point removal, projection
 * and valid region, and the result getters read back what a rectify produced.
 */
package com.torrerio.analyst.networkanalyst;

class TrajectoryPreprocessingNative {
	private TrajectoryPreprocessingNative() {
	}

	/**
	 * Returns the handle that every other handle-taking call here expects and that jni_Delete
	 * frees.
	 */
	public native static long jni_New();

	public native static void jni_Delete(long handle);

	public native static void jni_SetMeasurementError(long handle, double value);

	public native static double jni_GetMeasurementError(long handle);

	/**
	 * The projection and the region dataset are passed as native handles in long form.
	 */
	public native static void jni_SetPrjCoordSys(long handle, long prjCoordSys);

	public native static void jni_SetValidRegion(long handle, long dataset);

	public native static void jni_SetSharpAngle(long handle, double angle);

	public native static double jni_GetSharpAngle(long handle);

	public native static void jni_SetRemoveRedundantPoints(long handle, boolean value);

	public native static boolean jni_IsRemoveRedundantPoints(long handle);

	/**
	 * Parallel inputs: index i in xs, ys and times is point i, so three points need length 3 in
	 * each array.
	 */
	public native static boolean jni_Rectify(long handle, double[] xs, double[] ys, long[] times);

	/**
	 * The changed points of the last rectify, as flat x,y pairs.
	 */
	public native static double[] jni_GetResultChangedPoints(long handle);

	public native static int[] jni_GetResultChangedIndexes(long handle);

	public native static int[] jni_GetResultRemovedIndexes(long handle);

	/**
	 * Dataset form of rectify: the source and result datasets pass as native handles, and the
	 * named fields give the ID, the time and the track index.
	 */
	public native static boolean jni_Rectify2(long handle, long sourceDataset, String idField, String timeField, double timeMilliseconds,
			long resultDataset, String resultTrackIndexField);

	/**
	 * The track index of each point (no handle: it works on the points alone).
	 */
	public native static int[] jni_SplitTrack(double[] xs, double[] ys, long[] times, double splitTimeMilliseconds);
}
