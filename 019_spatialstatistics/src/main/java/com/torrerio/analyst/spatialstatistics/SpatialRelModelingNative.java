/*
 * Declares the native entry points behind SpatialRelModeling. Each takes object handles as longs
 * and reports back through arrays that the caller allocates and reads after the call, alongside a
 * boolean or array return value.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * <p>
 * 地理空间关系建模 native
 * </p>
 * 
 * <p>
 * 普通最小二乘法回归、地理加权回归、地理和时间加权回归以及线性拟合的本地方法。
 * </p>
 * 
 */
class SpatialRelModelingNative {
	private SpatialRelModelingNative() {
	}
	
	/**
	 * The caller reads resultHandle[0] and errorMessage[0] afterwards; handle3Summary is the
	 * handle of a summary object that the caller creates and keeps.
	 */
	public static native boolean jni_ordinaryLeastSquares(
			long modelDataHandle,
			long layoutDataHandle,
			String strLayoutDatasetName,
			String modelField,
			String[] explanatoryFields,
			long[] resultHandle,
			long handle3Summary,
			String[] errorMessage);
	
	
	/**
	 * Called with one sourceCount slot, nine summary_result slots and two resultHandle slots; the
	 * prediction handles are 0 and the name and field arrays are null when no prediction is
	 * requested.
	 */
	public static native boolean jni_geographicWeightedRegression(
			long modelDataHandle, 
			long layoutDataHandle,
			String strLayoutDatasetName, 
			long  handle,
			long explanatoryHandle,
			long layoutHandleExpectedDataSource, 
			String strExpectedDatasetName, 
			String[] strExplanatoryFields,
			String[] strExplanatoryFieldsMatch, 
			int[] sourceCount,
			double[] summary_result, 
			long[] resultHandle, 
			String[] errorMessage);
	
	
	public static native boolean jni_geographicallyAndTemporallyWeightedRegression(
			long modelDataHandle, 
			long layoutDataHandle,
			String strLayoutDatasetName, 
			long  handle,
			long explanatoryHandle,
			long layoutHandleExpectedDataSource, 
			String strExpectedDatasetName, 
			String[] strExplanatoryFields,
			String[] strExplanatoryFieldsMatch, 
			int[] sourceCount,
			double[] summary_result, 
			long[] resultHandle, 
			String[] errorMessage);
	
	//拟合
	public native static double[] jni_LinearFitting(long handle, int degree, String [] strErrorMessage);
	
}
