/*
 * Static JNI calls that read a native transportation-analysis result through its long handle. The
 * count calls return sizes. Most Get calls fill arrays the caller has already allocated, so the
 * caller must size them from those counts first. jni_GetStopWeights instead returns a new array.
 * jni_Delete frees the result.
 */
package com.torrerio.analyst.networkanalyst;

/**
 * <p>
 * Title: TransportationAnalystResultNative
 * </p>
 */
class TransportationAnalystResultNative {
	/**
	 * Constructor
	 * 
	 */
	private TransportationAnalystResultNative() {
	}

	public static native void jni_Delete(long handle);

	public static native int jni_GetRouteCount(long handle);

	/**
	 * The handles array must hold jni_GetRouteCount entries.
	 */
	public static native void jni_GetRouteHandles(long handle, long[] handles);
	
	public static native int jni_GetWeightCount(long handle);

	public static native void jni_GetWeights(long handle, double[] weights);

	public static native int jni_GetPathGuideCount(long handle);

	public static native void jni_GetPathGuideHandles(long handle, long[] handles);

	public static native int jni_GetNodeCount(long handle);

	public static native void jni_GetNodeCounts(long handle, int[] nodeCount);

	/**
	 * Each row must already have the length given by jni_GetNodeCounts.
	 */
	public static native void jni_GetNodes(long handle, int[][] nodes);

	/**
	 * The rows are shaped by the stop counts from jni_GetStopCounts.
	 */
	public static native void jni_GetTimes(long handle, double[][] time);

	public static native int jni_GetEdgeCount(long handle);

	public static native void jni_GetEdgeCounts(long handle, int[] edgeCount);

	public static native void jni_GetEdges(long handle, int[][] edges);

	public static native int jni_GetStopCount(long handle);

	public static native void jni_GetStopCounts(long handle, int[] stopCount);

	public static native void jni_GetStops(long handle, int[][] stops);

	/**
	 * Returns its own array rather than filling one supplied by the caller.
	 */
	public static native  double[][] jni_GetStopWeights(long handle);

	public static native void jni_GetDemandValue(long handle, double[] demandValue);

	public static native int jni_GetDemandArrCount(long handle);

	public static native int jni_GetVRPRouteCount(long handle);

	public static native int jni_GetDemandCount(long handle);

	public static native void jni_GetDemandNodes(long handle, double[][] demandValues);

	public static native void jni_GetVRPRouteIDs(long handle, int[] routeIDs);
}
