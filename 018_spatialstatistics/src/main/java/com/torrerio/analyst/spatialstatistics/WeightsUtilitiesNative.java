/*
 * Two native calls that take a file name and report error text through a String[] errorMsg. One
 * returns a boolean, the other a long.
 */
package com.torrerio.analyst.spatialstatistics;

class WeightsUtilitiesNative {
	private WeightsUtilitiesNative() {
	}

	public native static boolean jni_BuildWeightMatrix(long sourceDataset, String uniqueIDFieldName,
			String weightMatrixFileName, long patternsParameter, String[] errorMsg);

	public native static long jni_ConverToTable(String weightMatrixFileName, long targetDatasource,
			String targetTableName, String[] errorMsg);
}
