package com.torrerio.analyst.spatialanalyst;

/**
 * Native entry points for the overlay operations. Each operation has Dataset, Recordset and
 * Geometry variants. All variants end with the same arguments: the result dataset handle, the
 * retained source and operation field names, and the tolerance.
 */
class OverlayAnalystNative {
	/**
	 * Holds only static members, so instances are not created.
	 */
	private OverlayAnalystNative() {

	}

	/**
	 * The first handle is the source and the second the operation layer. Output goes into the
	 * dataset behind the third handle.
	 */
	public static native boolean jni_DatasetClip(long datasetCounted, long operationDatasetCounted, long resultDatasetCounted,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	/**
	 * Takes recordset handles in place of dataset handles; the other arguments are as in
	 * jni_DatasetClip.
	 */
	public static native boolean jni_RecordsetClip(long sourceRecordset, long operationRecordset, long resultDatasetCounted,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	/**
	 * One source geometry handle is overlaid with an array of operation geometry handles.
	 */
	public static native boolean jni_GeometryClip(long geometryCounted1, long[] geometryCounted2, long resultDatasetCounted,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_DatasetErase(long datasetCounted1, long datasetCounted2, long resultDatasetCounted,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_RecordsetErase(long pRecordset1, long pRecordset2, long pResultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_GeometryErase(long pGeometry1, long[] pGeometry2, long pResultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_DatasetIdentity(long datasetCounted, long operationDatasetCounted, long resultDatasetCounted,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_RecordsetIdentity(long pRecordset1, long pRecordset2, long pResultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_GeometryIdentity(long pGeometry1, long[] pGeometry2, long pResultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_DatasetIntersect(long datasetCounted1, long datasetCounted2, long resultDatasetCounted,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_RecordsetIntersect(long pRecordset1, long pRecordset2, long pResultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_GeometryIntersect(long pGeometry1, long[] pGeometry2, long pResultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_DatasetXOR(long datasetCounted1, long datasetCounted2, long resultDatasetCounted,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_RecordsetXOR(long pRecordset1, long pRecordset2, long pResultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_GeometryXOR(long pGeometry1, long[] pGeometry2, long pResultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	/**
	 * Argument order matches the other dataset variants: source, operation, result.
	 */
	public static native boolean jni_DatasetUnion(long datasetCounted1, long operationDatasetCounted, long resultDatasetCounted,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_RecordsetUnion(long pRecordset1, long pRecordset2, long pResultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_GeometryUnion(long pGeometry1, long[] pGeometry2, long pResultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_DatasetUpdate(long datasetCounted, long operationDatasetCounted, long resultDatasetCounted,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_RecordsetUpdate(long pRecordset1, long pRecordset2, long pResultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_GeometryUpdate(long pGeometry1, long[] pGeometry2, long pResultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);
}
