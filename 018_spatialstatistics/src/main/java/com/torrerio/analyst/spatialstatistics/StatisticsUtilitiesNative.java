/*
 * A single native call that takes handles and a String[] errorMsg, and returns a long.
 */
package com.torrerio.analyst.spatialstatistics;

class StatisticsUtilitiesNative {
	private StatisticsUtilitiesNative() {
	}

	public native static long jni_CollectEvents(long sourceDataset, long targetDatasource,
			String targetDatasetName, String[] errorMsg);
}
