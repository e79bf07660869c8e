/*
 * Declares one native call that takes the source dataset, clip region and target datasource as
 * handles and returns a long.
 */
package com.torrerio.analyst.spatialanalyst;

class VectorClipNative {
	private VectorClipNative() {
	}

	public native static long jni_ClipDatasetVector(long sourceDataset, long clipRegion, boolean isClipInRegion,
			boolean isEraseSource, long targetDatasource, String targetDatasetName);
}
