/*
 * Declares the native methods of a facility analyst. jni_New returns a long handle, and every
 * other method takes that handle first, ending with jni_Delete. The query methods come in node and
 * edge pairs with matching arguments, and most take arrays of barrier edge and node IDs. Results
 * come back as ID arrays, or as int[][] for path queries.
 */
package com.torrerio.analyst.networkanalyst;

class FacilityAnalystNative {

	/**
	 * Only static native methods are used, so no instances are made.
	 */
	private FacilityAnalystNative() {
	}

	public static native long jni_New();

	/**
	 * Settings are sent as field-name arrays, weight names, barrier node and edge IDs and a
	 * tolerance, and the argument order must match the native signature.
	 */
	public static native void jni_SetAnalystSettingToUGC(long analystHandle,
			long networkDatasetHandle, String[] nodeFieldNames,
			String[] edgeFieldNames, String[] turnFieldNames,
			String[] weightNames, int[] barrierNodeIDs, int[] barrierEdgeIDs,
			double tolerance);

	public static native boolean jni_LoadModel(long analystHandle);

	public static native int[] jni_FindLoopsFromNodes(long handle,
			int[] startNodes, int[] barrierEdges, int[] barrierNodes);

	public static native int[] jni_FindLoopsFromEdges(long handle,
			int[] startEdges, int[] barrierEdges, int[] barrierNodes);

	/**
	 * The same isConnected flag and barrier arrays are passed to both the node and edge variants.
	 */
	public static native int[] jni_FindConnectedEdgesFromNodes(long handle,
			int[] nodeIDs, boolean isConnected, int[] barrierEdges, int[] barrierNodes);

	public static native int[] jni_FindConnectedEdgesFromEdges(long handle,
			int[] edgeIDs, boolean isConnected, int[] barrierEdges, int[] barrierNodes);

	/**
	 * Like the upward search and source methods below, this takes a weight field name, an isMaster
	 * flag and a count along with the start IDs and barriers.
	 */
	public static native int[] jni_FindCommonAncestorsFromNodes(long handle,
			int[] nodes, String weightField, boolean isMaster, int count,
			int[] barrierEdges, int[] barrierNodes);

	public static native int[] jni_FindCommonAncestorsFromEdges(long handle,
			int[] edges, String weightField, boolean isMaster, int count,
			int[] barrierEdges, int[] barrierNodes);

	public static native int[] jni_FindSourceFromNode(long handle, int nodeID,
			String weightField, boolean isMaster, int count, int[] barrierEdges,
			int[] barrierNodes);

	public static native int[] jni_FindSourceFromEdge(long handle, int edgeID,
			String weightField, boolean isMaster, int count, int[] barrierEdges,
			int[] barrierNodes);

	public static native int[] jni_TraceUpFromNode(long handle, int nodeID,
			String weightField, boolean isMaster, int count, int[] barrierEdges,
			int[] barrierNodes);

	public static native int[] jni_TraceUpFromEdge(long handle, int edgeID,
			String weightField, boolean isMaster, int count, int[] barrierEdges,
			int[] barrierNodes);

	/**
	 * Takes no start IDs, only the handle and the barrier arrays.
	 */
	public static native int[] jni_CheckLoops(long handle, int[] barrierEdges,
			int[] barrierNodes);

	/**
	 * Path queries return a two-dimensional int array rather than a flat ID list.
	 */
	public static native int[][] jni_FindPathFromNodes(long handle,
			int startNode, int endNode, String weightField, boolean isMaster,
			int[] barrierEdges, int[] barrierNodes);

	public static native int[][] jni_FindPathFromEdges(long handle,
			int startEdge, int endEdge, String weightField, boolean isMaster,
			int[] barrierEdges, int[] barrierNodes);

	public static native int[][] jni_FindPathUpFromNode(long handle,
			int startNode, String weightField, boolean isMaster, int count,
			int[] barrierEdges, int[] barrierNodes);

	public static native int[][] jni_FindPathUpFromEdge(long handle,
			int startEdge, String weightField, boolean isMaster, int count,
			int[] barrierEdges, int[] barrierNodes);

	public static native void jni_Delete(long analystHandle);

	/**
	 * Takes only the analyst handle and returns a single double.
	 */
	public static native double jni_GetCost(long handle);

	/**
	 * Unlike the other queries, this also takes a result array as input, plus navigation and event
	 * type arrays and a maximum level.
	 */
	public static native int[] jni_FindCriticalFacilities(long handle,
			int count, int[] navigationType, int[] eventType, int[] result,
			boolean IsMultiSource, boolean IsCritical, int maxLevel);

	/**
	 * Takes the same count, type arrays and multi-source and critical flags as
	 * jni_FindCriticalFacilities, but no maximum level.
	 */
	public static native int[] jni_BurstAnalyse(long handle, int count,
			int[] navigationType, int[] eventType, int[] event,
			boolean IsMultiSource, boolean IsCritical);

}
