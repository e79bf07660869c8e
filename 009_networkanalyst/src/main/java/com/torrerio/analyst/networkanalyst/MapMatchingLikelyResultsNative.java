package com.torrerio.analyst.networkanalyst;

class MapMatchingLikelyResultsNative {
	private MapMatchingLikelyResultsNative() {
	}

	public native static int jni_GetCount(long handle);

	/**
	 * Writes the x and y of the point on the road into pointXY.
	 */
	public native static void jni_GetPointOnRoad(long handle, int index, double[] pointXY);

	public native static double jni_GetDistanceToRoad(long handle, int index);

	public native static double jni_GetProbability(long handle, int index);

	public native static int[] jni_GetEdges(long handle, int index);

	/**
	 * The route points as flat x,y pairs.
	 */
	public native static double[] jni_GetRoutePoints(long handle, int index);

	public native static void jni_Delete(long handle);
}
