/*
 * Declares the engine's native topology-processing calls. Datasets, datasources and recordsets
 * cross as long handles, while names, ID lists and flags cross as plain Java values.
 */
package com.torrerio.data.topology;

class TopologyProcessingNative {
	private TopologyProcessingNative() {
	}

	public native static long jni_BuildRegions(long sourceDataset, long outputDatasource, String outputDatasetName);

	/**
	 * The clean flags, the three tolerances, the filter recordset, the filter string and the
	 * filter mode come in the same order and under the same names as the fields of
	 * TopologyProcessingOptions. The mode crosses as an int.
	 */
	public native static boolean jni_Clean(long dataset, boolean pseudoNodesCleaned, boolean overshootsCleaned,
			boolean redundantVerticesCleaned, boolean undershootsExtended, boolean duplicatedLinesCleaned,
			boolean linesIntersected, boolean adjacentEndpointsMerged, double overshootsTolerance,
			double undershootsTolerance, double vertexTolerance, long vertexFilterRecordset, String arcFilterString,
			int filterMode);

	public native static long jni_pickupBorder(long sourceDataset, long outputDatasource, String outputDatasetName,
			boolean isIncludeDual);

	public native static long jni_pickupBorder1(long sourceDataset, long outputDatasource, String outputDatasetName,
			int[] IDList, boolean isPreview);

	public native static boolean jni_pickupLeftRightRegions(long regionDataset, long lineDataset, boolean isAppoint);

	public native static boolean jni_splitLinesByRegions(long lineRecordset, long regionRecordset);
}
