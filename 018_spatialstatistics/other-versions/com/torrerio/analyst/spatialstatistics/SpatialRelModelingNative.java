/*
 * Declares the native entry points behind SpatialRelModeling. Handles and names go in, and
 * one-element arrays carry the dataset handle, summary values and error text back to the caller.
 */
package com.torrerio.analyst.spatialstatistics;

/** \private */
public class SpatialRelModelingNative {
	
	private SpatialRelModelingNative() {
		//不提供构造方法
	}

	public static native boolean jni_ordinaryLeastSquares(long sourceHandle, long targetHandle, String targetDatasetName,
			String modelField, String[] explanatorys,
			long[] returnValue, long summaryHandle, String [] errorMsg);
	public static native boolean jni_geographicWeightedRegression(long sourceHandle, long resultHandle, 
			String resultDatasetName, long parameterHandle, int[] resultCount, double[] resultparams, long[] resultDatasetHandle, String[] errorMsg);
}
