/*
 * Groups static native declarations that exchange data with native code as long handles, primitive
 * arrays and strings. Two methods come as pairs, where the second form appends a String[] and an
 * int[] to the first form's arguments. The private constructor and all-static members mean the
 * class is never instantiated.
 */
package com.torrerio.analyst.spatialanalyst;

class ProximityAnalystNative {
	private ProximityAnalystNative()
	{
		//空
	};
	
	/**
	 * 创建 Thiessen 多边形
	 */
	public static native long jni_CreateThiessenPolygon(long boundaryGeoRegionHandle, long outDatasourceHandle, String outDatasetName,long tempDatasourceHandle);
	
	/**
	 * Takes the same arguments as jni_CreateThiessenPolygon, followed by the same String[] and
	 * int[] pair that jni_CreateThiessenPolygonByRecordset2 adds.
	 */
	public static native long jni_CreateThiessenPolygon2(long boundaryGeoRegionHandle, long outDatasourceHandle, String outDatasetName,long tempDatasourceHandle, String[] strOkInfo, int[] iOKType);
	
	public static native long jni_CreateThiessenPolygonByRecordset(long RecordsetHandle,long result_datasource,String result_datasetName,long temp_datasource);
	
	public static native long jni_CreateThiessenPolygonByRecordset2(long RecordsetHandle,long result_datasource,String result_datasetName,long temp_datasource,String[] strOkInfo, int[] iOKType);
	
	public static native long jni_CreateThiessPolygonByPoints2Ds(double[] Xs,double[] Ys,long tempResultHandle,String outRecordsetName,long resultDataSource);
	
	/**
	 * Unlike jni_CreateThiessPolygonByPoints2Ds, takes no output name or temporary handle and
	 * returns an array of handles instead of a single one.
	 */
	public static native long[] jni_CreateThiessPolygonByPoints2DsSecond(double[] Xs,double[] Ys,long outDatasource);	

	/**
	 * 邻近分析
	 */
	public static native boolean jni_ComputeDistance(long[] dstPnts, int nCount,  boolean computeAll, long minDist,long startIndex,double distance,double resolution, int boundaryType);
	
	/**
	 * Differs from jni_ComputeDistance by dropping startIndex and returning a long[] instead of a
	 * boolean.
	 */
	public static native long[] jni_ComputeDistance1(long[] dstPnts, int nCount, boolean computeAll, long minDist,double distance,double resolution, int boundaryType);

	/**
	 * 路径精简
	*/
	public static native boolean jni_RarefyDt(long pointlineHandle,long maxRMSHandle,double dToleranceF,boolean bSimpleLine);
	
	/**
	 * Takes its points as separate X, Y and index arrays plus an explicit count, not as a handle.
	 */
	public static native int jni_RarefyDt2(double[] pXs,double[] pYs,int[] pIndexIDs,int iCount,double dToleranceF,double[] pdXs,double[] pdYs,int[] piIndexIDs);
	
	/**
	 * 轨迹化简
	 */
	public static native long jni_summaryPoints(long mmPointsHandle,double tolerance,int speedFieldIndex,String[] strOkInfo,String[] strWarningInfo,int[] iResultType,long outDatasourceHandle,String outlineDatasetName,boolean bMultiType,boolean bArchiveInfo);
	
	/**
	 * 自动投影最近点
	 */
	public static native boolean jni_autoComputeProjectPoint(long[] dstPnts, int nCount, boolean computeAll,long startIndex,long inputLineHandle,double shortdist,double resolution,int sourceCodeCompany);
	
}
