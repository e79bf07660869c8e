/*
 * Declares one native call that takes the input rasters as a handle array and the target
 * datasource as a handle, and returns a long.
 */
package com.torrerio.analyst.spatialanalyst;

class RasterMosaicNative {
	private RasterMosaicNative() {
	}

	public native static long jni_Mosaic(long[] datasets, double backOrNoValue, double backTolerance, int joinType,
			int pixelFormat, double cellSize, int encodeType, double[] bounds, long targetDatasource, String targetDatasetName);
}
