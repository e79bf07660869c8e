/*
 * Declares the Java side of the native overlay operations; every method is static and native, and
 * inputs and outputs travel as long handles. Seven operations (clip, erase, identity, intersect,
 * XOR, union and update) each come in three forms: two datasets, two recordsets, or one geometry
 * against an array of geometries, all writing into a result dataset handle. The remaining methods
 * take the operation as an int opType instead, and the Internal ones overlay an array of layers at
 * once. The parameters after the handles mirror the values that OverlayAnalystParameter holds.
 */
package com.torrerio.analyst.spatialanalyst;

class OverlayAnalystNative {
	/**
	 * The private constructor keeps the class from being instantiated; it is only a holder for
	 * static native methods.
	 */
	private OverlayAnalystNative() {

	}

	/**
	 * Each two-input method takes the source handle, the operation handle and the result dataset
	 * handle, then the field names to carry over from each input and the tolerance; the boolean
	 * comes back from the native side.
	 */
	public static native boolean jni_DatasetClip(long datasetCounted, long operationDatasetCounted, long resultDatasetCounted,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_RecordsetClip(long sourceRecordset, long operationRecordset, long resultDatasetCounted,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	/**
	 * In the Geometry forms the first input is a single geometry handle and the second an array of
	 * handles, so one geometry is overlaid against several.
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

	/**
	 * XOR, union and update below take the same argument list as the clip, erase, identity and
	 * intersect methods above.
	 */
	public static native boolean jni_DatasetXOR(long datasetCounted1, long datasetCounted2, long resultDatasetCounted,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_RecordsetXOR(long pRecordset1, long pRecordset2, long pResultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

	public static native boolean jni_GeometryXOR(long pGeometry1, long[] pGeometry2, long pResultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance);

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

	/**
	 * One entry point for every two-layer overlay of datasets; opType is an OverlayMode value. The
	 * recordset and dataset-with-geometries forms take the same trailing arguments.
	 */
	public static native boolean jni_DatasetOverlay(long sourceDataset, long operationDataset, long resultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance, boolean isKeepSourceDataOverlaps,
			int outputType, int opType, boolean isSupportOverlapInLayer, boolean isPreprocess);

	/**
	 * The recordset form puts isSingleResult where the dataset form puts isKeepSourceDataOverlaps,
	 * matching the two separate flags in OverlayAnalystParameter; the other trailing arguments are
	 * the same.
	 */
	public static native boolean jni_RecordsetOverlay(long sourceRecordset, long operationRecordset, long resultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance, boolean isSingleResult,
			int outputType, int opType, boolean isSupportOverlapInLayer, boolean isPreprocess);

	/**
	 * Overlays a source dataset against an array of geometry handles rather than a second dataset,
	 * writing into the result dataset.
	 */
	public static native boolean jni_DatasetGeometryOverlay(long sourceDataset, long[] operationGeometries, long resultDataset,
			String[] sourceRetainedFields, String[] operationRetainedFields, double tolerance, boolean isSingleResult,
			int outputType, int opType, boolean isSupportOverlapInLayer, boolean isPreprocess);

	/**
	 * Gives flat triples of result geometry handle, source index and target index.
	 */
	public static native long[] jni_GeometriesOverlay(long[] sourceGeometries, long[] operationGeometries, double tolerance,
			int opType, boolean isSupportOverlapInLayer, boolean isPreprocess);

	/**
	 * Multi-layer form: takes an array of dataset handles rather than a source and an operation,
	 * and an outputAttributeType in place of the retained-field arrays.
	 */
	public static native boolean jni_OverlayDatasetInternal(long[] datasets, long resultDataset, double tolerance, int opType,
			int outputAttributeType, boolean isSingleResult);

	/**
	 * Same as the dataset form above but over an array of recordset handles.
	 */
	public static native boolean jni_OverlayRecordsetInternal(long[] recordsets, long resultDataset, double tolerance, int opType,
			int outputAttributeType, boolean isSingleResult);

	/**
	 * Gives one result record handle for each result; layerCounts holds the number of geometries of
	 * each layer in the flat geometry array.
	 */
	public static native long[] jni_OverlayGeometryInternal(long[] geometries, int[] layerCounts, double tolerance, int opType,
			boolean isPreprocess);
}
