/*
 * Declares static native entry points for raster visibility analysis: point-to-point visibility
 * tests, line of sight, intervisibility, viewshed from one or several viewpoints, and radar shield
 * angles. Each takes the source raster dataset as a long handle and points as double arrays, and
 * returns a boolean, a long, or a long array.
 */
package com.torrerio.analyst.spatialanalyst;

class VisibilityAnalystNative
{

	/**
	 * Private, so the class is never instantiated; every member is a static native method.
	 */
	private VisibilityAnalystNative()
	{
	}
	
//可视性分析
public static native boolean jni_IsVisible(long sourceDatasetHandle, double[] pntFromData, double[] pntToData, boolean[] retVisible, int[] retIndex, double[] retBarrier, double[] retVisibleHeight);// 0：源栅格数据集对象句柄;

// 1：起始点;

// 2：终止点;

// 3：是否可及;

// 4：中间不可见点的上一点的行列号;

// 5：阻碍点的三维坐标;

// 6：突破阻碍一点需要的高度;

//视线分析

public static native long jni_LineOfSight(long sourceDatasetHandle, double[] pntFromData, double[] pntToData, long targetDatasourceHandle, String targetDatasetName);// 0：源栅格数据集对象句柄;

// 1：起始点;

// 2：终止点;

// 3：目标数据源对象句柄;

// 4：目标数据集名称;

//视线分析

public static native long[] jni_LineOfSightGeoLine(long sourceDatasetHandle, double[] pntFromData, double[] pntToData);// 0：源栅格数据集对象句柄;

// 1：起始点;

// 2：终止点;

// 可视性判断

public static native boolean jni_IsVisible2(long sourceDatasetHandle,double[] pntFromData,double[] pntToData);

/**
 * Same parameter list as jni_IsVisible2 and also returns a single boolean.
 */
public static native boolean jni_IsVisible3(long sourceDatasetHandle,double[] pntFromData,double[] pntToData);

/**
 * Takes the same inputs as jni_LineOfSightGeoLine and returns a long array.
 */
public static native long[] jni_InterVisibility(long sourceDatasetHandle,double[] pntFromData,double[] pntToData);

public static native long[] jni_InterVisibility2(long sourceDatasetHandle,double[] pntFromData,double[] pntToData);

//视域分析 单个视点

public static native long jni_CalculateViewShed(long sourceDatasetHandle, double[] pntFromData, double startAngle, double viewAngle, double viewRadius, long targetDatasourceHandle, String targetDatasetName, boolean isShowProgress);

// 视域 多个视点

public static native long jni_CalculateViewShed2(long sourceDatasetHandle, double[] pntFromData, double[] startAngles, double[] viewAngles, double[] viewRadiuses, long targetDatasourceHandle, String targetDatasetName, int viewShedType, boolean isShowProgress);

public static native int jni_test();



/**
 * Radar shield angle for one source dataset and one viewpoint, with an extra interval argument,
 * writing to a named dataset in the target datasource.
 */
public static native long jni_RadarShieldAngle(long sourceDatasetHandle, double[] viewPoint, double startAngle, double viewAngle, double viewRadius, long targetDatasourceHandle, String targetDatasetName, double interval);

/**
 * Same as jni_RadarShieldAngle, but it takes an array of source dataset handles instead of one.
 */
public static native long jni_RadarShieldAngleArr(long[] sourceDatasetHandles, double[] viewPoint, double startAngle, double viewAngle, double viewRadius, long targetDatasourceHandle, String targetDatasetName, double interval);
}
