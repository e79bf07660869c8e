/*
 * Declares native calls that take source datasets and a target datasource as handles and return a
 * long. A third call takes a DEM and a lake dataset and returns a boolean.
 */
package com.torrerio.analyst.spatialanalyst;

class TerrainBuilderNative {
	private TerrainBuilderNative() {
	}

	public native static long jni_BuildTerrain(long sourceDataset, String altitudeField, int interpolateType, int statisticType,
			double cellSize, double zFactor, int pixelFormat, int encodeType, boolean isProcessFlatArea, long targetDatasource,
			String targetDatasetName);

	/**
	 * pointFields and lineFields are single Strings, while pointDatasets and lineDatasets are
	 * arrays of handles.
	 */
	public native static long jni_BuilTerrain2(long[] pointDatasets, String pointFields, long[] lineDatasets, String lineFields,
			long clipDataset, long eraseDataset, long lakeDataset, String lakeField, int interpolateType, int statisticType,
			double cellSize, double resampleLength, double zFactor, long targetDatasource, String targetDatasetName, int pixelFormat,
			int encodeType, boolean isProcessFlatArea);

	/**
	 * Unlike the two build calls, this one returns a boolean rather than a dataset handle.
	 */
	public native static boolean jni_BuildLake(long demDataset, long lakeDataset, String lakeField, boolean isLakeAltitude,
			double lakeAltitude);
}
