/*
 * Declares the bridge to native hydrology and quad-mesh routines, where every method is a static
 * native declaration. The first argument is always a long handle to an analyst or quad-mesh
 * parameter object, followed by long handles of source datasets or a datasource and the names of
 * the datasets to create. Results come back as long values, or as long arrays for the quad-mesh
 * region and flow-direction calls. The two quad-mesh calls take the four corners as x and y pairs
 * in the order left-bottom, right-bottom, right-top, left-top, the same order in which
 * QuadMeshParameter validates its corners. The class keeps no state, so each call depends only on
 * its arguments.
 */
package com.torrerio.analyst.terrainanalyst;

/**
 * @exclude
 */
class HydrologyAnalystNative {
	/**
	 * Private so that no instance can be created outside this class. Every member is static, and
	 * declaring any constructor stops the compiler from adding a public default one.
	 */
	private HydrologyAnalystNative() {
		// 防止生成默认构造函数
	}

	/**
	 * @exclude
	 * 创建四边网格，node data。
	 */
	public static native long[] jni_BuildQuadMeshRegions(
			long quadMeshParameter, int meshSize, int colcells,
			double leftBottomX, double leftBottomY, double rightBottomX,
			double rightBottomY, double rightTopX, double rightTopY,
			double leftTopX, double leftTopY);

	/**
	 * @exclude
	 * 创建四边网格，node data。
	 */
	public static native long jni_BuildQuadMeshDataset(
			long quadMeshParameter, int rows, int cols, double leftBottomX,
			double leftBottomY, double rightBottomX, double rightBottomY,
			double rightTopX, double rightTopY, double leftTopX,
			double leftTopY, String rowField, String colField,
			long datasourceHandle, String datasetName);

	/**
	 * @exclude
	 */
	public static native long jni_ReconditionDEM(long terrainAnalyst,
			long sourcedemdataset, double streamdepth, long panalyze,
			String AnalyzeName);

	/**
	 * @exclude
	 */
	public static native long jni_FillSink(long terrainAnalyst, long dataset,
			String ResultName, long datasourcehandle);

	/**
	 * @exclude
	 */
	public static native long jni_Sink(long terrainAnalyst, long dataset,
			String ResultName);

	/**
	 * @exclude
	 */
	public static native long[] jni_FlowDirection(long terrainAnalyst,
			boolean includeSink, boolean wantFlowAzimuth, long datasourceHandle,
			String DirectionName, String AzimuthName);

	/**
	 * @exclude
	 */
	public static native long jni_FlowAccumulation(long terrainAnalyst,
			long dataset, long datasourcehandle, String DatasetName);

	/**
	 * @exclude
	 */
	public static native long jni_FlowLength(long terrainAnalyst,
			long flowdirectiondataset, boolean isupstream,
			long datasourcehandle, String DatasetName);

	/**
	 * @exclude
	 */
	public static native long jni_Basin(long terrainAnalyst,
			long flowdirectiondataset, String ResultName);

	/**
	 * @exclude
	 */
	public static native long jni_SnapPourPoints(long terrainAnalyst,
			long flowaccunulationdataset, int minSearchRadius,
			long datasourcehandle, String DatasetName);

	/**
	 * @exclude
	 */
	public static native long jni_AdjustPourPoint(long terrainAnalyst,
			long flowaccunulationdataset, double minSearchRadius,
			String PourPointDatasetName, long datasourcehandle,
			String ResultName);

	/**
	 * @exclude
	 */
	public static native long jni_WatershedPoint2Ds(long terrainAnalyst,
			double[] x, double[] y, long datasourcehandle, String DatasetName);

	/**
	 * @exclude
	 */
	public static native long jni_WatershedDatasetGrid(long terrainAnalyst,
			long flowdirectiongridhandle, long datasourceHandle,
			String datasetName);

	/**
	 * @exclude
	 */
	public static native long jni_StreamToLine(long terrainAnalyst,
			long flowdirectiongridhandle, long datasourceHandle,
			String datasetName, int streamOrderType);

	/**
	 * @exclude
	 */
	public static native long jni_StreamLink(long terrainAnalyst,
			long flowdirectiongridhandle, long datasourceHandle,
			String datasetName);

	/**
	 * @exclude
	 */
	public static native long jni_StreamOrder(long terrainAnalyst,
			long flowdireionlinegridhandle,
			int streamlinkdataset,
			long datasourceHandle, String datasetName);

	/**
	 * @exclude
	 */
	public static native long jni_LongestFlowPath(long terrainAnalyst,
			long flowdirectiondataset, String PourPointDatasetName,
			long datasourcehandle, String ResultName);
}
