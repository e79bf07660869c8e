/*
 * Static native declarations for distance analysis; the private constructor keeps the class from
 * being instantiated. jni_New creates a native analyst object whose handle is the first argument
 * of every other method, and jni_Delete frees it. Datasets are passed as long handles. The three
 * distance methods take names for the distance, direction and allocation grids, plus cell size and
 * maximum distance, and return arrays of longs. The path methods return a single long.
 */
package com.torrerio.analyst.spatialanalyst;

class DistanceAnalystNative {
	private DistanceAnalystNative() {
	}

	public static native long jni_New();

	public static native void jni_Delete(long nativeObject);

	public static native void jni_SetShowProgress(long nativeObj,
			boolean showProgress);

	/**
	 * Datasource handles are passed as int here, unlike the long dataset handles elsewhere.
	 */
	public static native void jni_SetTargetBounds(long nativeObj,
			int datasourceHandle, double minX, double minY, double maxX,
			double maxY);

	public static native void jni_SetTargetCellSize(long nativeObj,
			int datasourceHandle, double cellSize);

	public static native long[] jni_StraightDistance(long nativeobj,
			long sourcedataset, long barrierregiondataset,
			String distanceGridName, String directionGridName,
			String allocationGridName, double cellSize, double maxDistance);

	public static native long[] jni_CostDistance(long nativeobj,
			long sourcedataset, long costGridDataset,
			long barrierregiondataset, String distanceGridName,
			String directionGridName, String allocationGridName,
			double cellSize, double maxDistance);

	/**
	 * Also takes the surface and cost grids and the up- and down-slope limits that
	 * DistanceAnalystParameter keeps.
	 */
	public static native long[] jni_SurfaceDistance(long nativeobj,
			long sourcesdataset, long surfaceGridDataset,
			long costGridDataset, String distanceGridName,
			String directionGridName, String allocationGridName,
			double cellSize, double maxDistance, double maxUpslopeDegree,
			double maxDownslopeDegree);

	public static native long jni_CostPath(long nativeobj, long startdatas,
			long distancedatas, long directiondatas, int pathsmooth,
			long result, String resultname);

	/**
	 * In this and the following path-line methods, barrier regions are given as a flat array of
	 * doubles rather than a dataset handle.
	 */
	public static native long jni_CostPathLine(long nativeObj,
			double destinationX, double destinationY, double minX, double minY,
			long costGridDataset, int pathsmooth, int smoothdegree,
			double[] barrierRegions, long resultName);

	public static native long jni_SurfacePathLine(long nativeObj,
			double destinationX, double destinationY, double columnNum,
			double rowNum, long surfaceGridDataset, double maxUpslopeDegree,
			double maxDownslopeDegree, int pathsmooth,
			int smoothdegree, double[] barrierRegions, long resultName);

	public static native long jni_PathLine(long nativeObj,
			double destinationX, double destinationY, long directionDataset,
			long resultName, int pathlineSmoothMethod, int pathlineSmoothDegree,
			double[] barrierRegions);

	public static native long jni_CostPathLineDeprecated(long nativeObj,
			double destinationX, double destinationY, double minX, double minY,
			long costGridDataset, int pathsmooth, int smoothdegree,
			long resultName, String strName, double[] barrierRegions);
}
