/*
 * Declares the native entry points of the transportation analyst as static methods, most of which
 * take the analyst's long handle as their first argument. They cover the object's life cycle,
 * passing settings in and reading them back, loading and saving the network and turn models,
 * weight updates, and the path, facility, service area, location and VRP analyses. The void
 * getters return nothing, so their results can only come back through the arrays the caller passes
 * in.
 */
package com.torrerio.analyst.networkanalyst;

class TransportationAnalystNative {
	private TransportationAnalystNative() {
	}

	/**
	 * Fills handles with the sub-analysts (path, multi-traveller/VRP, location).
	 */
	public native static long jni_New(long[] handles);

	/**
	 * Takes a handles array alongside the analyst handle, the same kind of array that jni_New
	 * fills with the sub-analyst handles.
	 */
	public native static void jni_Delete(long handle, long[] handles);

	public native static boolean jni_LoadModel(long handle);

	public native static boolean jni_LoadTurnModel(long handle);

	public native static void jni_UnLoadTurnModel(long handle);

	/**
	 * The weight settings arrive as three String arrays of names, from-to fields and to-from
	 * fields, and basicLoad is passed as a plain flag.
	 */
	public native static void jni_SetAnalystSettingToUGC(long handle, long networkDataset, long turnDataset, String[] fields, String[] weightNames,
			String[] ftWeightFields, String[] tfWeightFields, String[] turnWeightFields, int[] barrierNodes, int[] barrierEdges,
			String[] ftSingleWayRuleValues, String[] tfSingleWayRuleValues, String[] prohibitedWayRuleValues, String[] twoWayRuleValues,
			double tolerance, String edgeFilter, boolean basicLoad);

	/**
	 * Returns nothing, so anything it reads can only come back through the fields, params and
	 * tolerance arrays that the caller allocates.
	 */
	public native static void jni_GetAnalystFromUGC(long handle, String[] fields, int[] params, double[] tolerance);

	public native static void jni_GetWeightInfo(long handle, String[] weightNames, String[] ftWeightFields, String[] tfWeightFields);

	public native static void jni_GetBarrierNodeID(long handle, int[] nodeIDs);

	public native static void jni_GetBarrierEdgeID(long handle, int[] edgeIDs);

	public native static void jni_GetTurnWeightField(long handle, String[] turnWeightFields);

	public native static void jni_GetRuleInfo(long handle, String[] ftRules, String[] tfRules, String[] prohibitedRules, String[] twoWayRules);

	/**
	 * -1000 means that the update failed.
	 */
	public native static double jni_UpdateEdgeWeight(long handle, int edgeID, int fromNodeID, int toNodeID, String weightName, double weight);

	public native static double jni_UpdateTurnWeightField(long handle, int nodeID, int fromEdgeID, int toEdgeID, String turnWeightField, double weight);

	public native static long jni_FindPath(long handle, long parameter, boolean hasLeastEdgeCount);

	public native static long jni_FindTSPPath(long handle, long parameter, boolean isEndNodeAssigned);

	/**
	 * Identifies the event by node ID, while jni_FindClosestFacility2 takes it as x, y coordinates
	 * instead.
	 */
	public native static long jni_FindClosestFacility(long handle, long parameter, int nodeID, int facilityCount, boolean isFromEvent, double maxWeight);

	public native static long jni_FindClosestFacility2(long handle, long parameter, double x, double y, int facilityCount, boolean isFromEvent,
			double maxWeight);

	/**
	 * Centers are given as node IDs here, and as parallel x and y arrays in jni_findMTSPPath1.
	 */
	public native static long jni_findMTSPPath(long handle, long parameter, int[] centerNodes, boolean hasLeastTotalCost);

	public native static long jni_findMTSPPath1(long handle, long parameter, double[] xs, double[] ys, boolean hasLeastTotalCost);

	public native static long jni_findMTSPPathEx(long handle, long parameter, double startX, double startY, int[] endNodes, double moveCost,
			int travelCount, boolean isStartNodeFixed, boolean isEndNodeFixed);

	public native static long jni_FindServiceArea(long handle, long parameter, double[] weights, boolean isFromCenter, boolean isCenterMutuallyExclusive);

	/**
	 * LocationAnalystParameter.getHandle writes only the expected count and the turn weight field
	 * to its native object, so the supply centers travel here as parallel arrays and the weight
	 * name as its own argument.
	 */
	public native static long jni_findLocation(long handle, long parameter, int[] types, int[] nodeIDs, double[] resourceValues, double[] maxWeights,
			String weightName);

	public native static long jni_findVRPPath(long handle, long parameter, long[] vehicles, long[] centers, long[] demands, int analystType,
			int routeType, int stopType, int vehicleType);

	public native static boolean jni_GetWeightMatrixArray(long handle, long parameter, double[] matrix);

	/**
	 * isNode selects whether nodes or edges are searched, and the IDs come back as the returned
	 * array.
	 */
	public native static int[] jni_FindCriticalElement(long handle, long parameter, boolean isNode);

	public native static int[] jni_CheckNew(long handle, String edgeIDField, String fNodeIDField, String tNodeIDField, String nodeIDField,
			String turnFEdgeIDField, String turnTEdgeIDField, String turnNodeIDField);

	public native static int[] jni_Check(long handle, String edgeIDField, String fNodeIDField, String tNodeIDField, String nodeIDField,
			String turnFEdgeIDField, String turnTEdgeIDField, String turnNodeIDField);

	/**
	 * -1 means an error, otherwise the model file type (0 or 1).
	 */
	public native static int jni_GetFileType(long handle, String path);

	public native static boolean jni_LoadModelFromFile(long handle, String path, long datasetHandle);

	public native static boolean jni_SaveModelToFile(long handle, String path);
}
