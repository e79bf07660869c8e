/*
 * Declares static native methods for raster generalization work such as aggregation, resampling,
 * reclassification, filtering, expansion, shrinking, region grouping and thinning. jni_New returns
 * a long and jni_Delete accepts one, and most other methods take a long handle as their first
 * argument, together with a source value and an output dataset name. The class is package-private
 * with a private constructor, so only this package calls it and nothing creates an instance.
 */
package com.torrerio.analyst.spatialanalyst;

class GeneralizeAnalystNative {


	private GeneralizeAnalystNative() {

	}

	public static native long jni_New();

	public static native void jni_Delete(long handle);

	public static native void jni_SetShowProgress(long handle, boolean showProgress);

	public static native void jni_SetTargetBounds(long handle, int boundType, double x, double y, double x1, double y1);

	public static native long jni_Aggregate(long handle, long sourceReference, int flag, int flag2, boolean
			isAggregate, boolean isCorrectBound, long datasource, String datasetName);

	public static native long jni_Resample(long handle, long sourceReference, double width, int height, long d, String
			datasetName);

	public static native long jni_EquantResample(long handle, long sourceReference, int top, int bottom, long d,
												 String datasetName);

	public static native long jni_Reclass(long handle, long sourceReference, long arraySetting, int seting, long d,
										  String datasourceName);

	public static native long jni_Replace(long handle, long sourceReference, double[] source, double[] value, long d,
										  String datasetName);

	public static native long jni_Dissolve(long handle, long sourceReference, String urName, long pimarlyName);

	/**
	 * Returns only a boolean, unlike most processing calls in this class, which return a long.
	 */
	public static native boolean jni_Eliminate(long handle, double source, double value, int strength, boolean
			isMultiset);

	public static native long jni_Slice(long handle, long sourceReference, String datasetName, int sliceNum, int
			sliceType);

	/**
	 * Unlike most methods here, the two range computations take no handle, only a source value and
	 * a band count, and they return a double array.
	 */
	public static native double[] jni_ComputeRange(long src, int calcuteBands);

	public static native double[] jni_ComputeRange1(long src, String vectorName, int calcuteBands);

	public static native long jni_MajorityFilter(long handle, long source, String targetDatasetName, int width, int
			height);

	public static native long jni_Expand(long handle, long source, String datasetName0, int targetValue, int distance,
										 int[] targetValues);

	public static native long jni_Shrink(long handle, long source, String datasetName0, int targetValue, int distance,
										 int[] targetValues);

	public static native long[] jni_RegionGroup(long handle, long source, String tgtDatasetName, int
			neibourhoodDefinition, boolean excludeAreas, boolean labelBackground, int[] excludedAreas);

	public static native long jni_Nibble(long handle, long source, long zoneData, long mask, String targetDataset,
										 boolean useNoData, boolean useZoneData);

	public static native long jni_BoundaryClean(long handle, long source, String targetDatasetName, int isBoudnary,
												boolean result);

	public static native long jni_ThinRasterBinary(long handle, long source, String targetDatasetName, long
			additionalProperties, boolean result);
}
