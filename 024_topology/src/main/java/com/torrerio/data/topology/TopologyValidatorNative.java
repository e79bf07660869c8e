/*
 * Declares the engine's native topology-validation calls: several preprocess variants, validation
 * of a topology or of a source against a validating set under a rule, and automatic fixing from an
 * error dataset. Engine objects cross as long handles, and rules and modes as ints.
 */
package com.torrerio.data.topology;

class TopologyValidatorNative {
	private TopologyValidatorNative() {
	}

	public native static boolean jni_preprocess(long topology);

	public native static boolean jni_preprocess1(long[] datasets, int[] precisionOrders, double tolerance);

	/**
	 * Variants 2 to 6 share the same five step flags and tolerance. Variant 2 takes datasets and
	 * variant 3 recordsets, each with precision orders.
	 */
	public native static boolean jni_preprocess2(long[] datasets, int[] precisionOrders, boolean arcsInserted,
			boolean vertexArcInserted, boolean vertexesSnapped, boolean polygonsChecked, boolean vertexAdjusted,
			double tolerance);

	public native static boolean jni_preprocess3(long[] recordsets, int[] precisionOrders, boolean arcsInserted,
			boolean vertexArcInserted, boolean vertexesSnapped, boolean polygonsChecked, boolean vertexAdjusted,
			double tolerance);

	/**
	 * Variants 4 to 6 pair a dataset, a recordset or a geometry with a target geometry, plus an
	 * isOnlyProcess flag.
	 */
	public native static boolean jni_preprocess4(long dataset, long geometryTarget, boolean arcsInserted,
			boolean vertexArcInserted, boolean vertexesSnapped, boolean polygonsChecked, boolean vertexAdjusted,
			double tolerance, boolean isOnlyProcess);

	public native static boolean jni_preprocess5(long recordset, long geometryTarget, boolean arcsInserted,
			boolean vertexArcInserted, boolean vertexesSnapped, boolean polygonsChecked, boolean vertexAdjusted,
			double tolerance, boolean isOnlyProcess);

	public native static boolean jni_preprocess6(long geometrySource, long geometryTarget, boolean arcsInserted,
			boolean vertexArcInserted, boolean vertexesSnapped, boolean polygonsChecked, boolean vertexAdjusted,
			double tolerance, boolean isOnlyProcess);

	public native static boolean jni_preprocessAdjustVertex(long[] datasets, double tolerance);

	public native static boolean jni_preprocessVertexSnap(long[] datasets, int type, double tolerance1,
			double tolerance2);

	public native static boolean jni_validate(long topology, long region);

	/**
	 * jni_validate1 and jni_validate2 differ only in taking datasets or recordsets. Both get the
	 * rule as an int, a region handle, and an output datasource and dataset name, and both return
	 * a long.
	 */
	public native static long jni_validate1(long sourceDataset, long validatingDataset, int rule, double tolerance,
			long region, long outputDatasource, String outputDatasetName);

	public native static long jni_validate2(long sourceRecordset, long validatingRecordset, int rule,
			double tolerance, long region, long outputDatasource, String outputDatasetName);

	public native static boolean jni_fixErrorAuto(long dataset, long dependDataset, long errorDataset);
}
