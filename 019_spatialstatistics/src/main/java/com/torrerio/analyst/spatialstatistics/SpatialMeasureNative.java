/*
 * Declares the native entry points for the six analyses. Each takes the source dataset handle, the
 * target datasource handle, the output name, the parameter handle and a one-element array for an
 * error message. Callers treat a zero return as no dataset and any other value as the new
 * dataset's handle; the linear directional mean call also takes an orientation flag.
 */
package com.torrerio.analyst.spatialstatistics;

class SpatialMeasureNative {
/**
 * Only static native methods are declared, so the class is never instantiated.
 */
private SpatialMeasureNative(){}
//中值中心
public static native long jni_MeasureMedianCenter(long sourceDatasetVector, long targetDatasource, String targetDatasetName, long measureParameter,String[] pError);
//中心要素
public static native long jni_MeasureCentralElement(long sourceDatasetVector, long targetDatasource, String targetDatasetName, long measureParameter,String[] pError);
//方向分布
public static native long jni_MeasureDirection(long sourceDatasetVector, long targetDatasource, String targetDatasetName, long measureParameter,String[] pError);
//标准距离
public static native long jni_MeasureStandardDistance(long sourceDatasetVector, long targetDatasource, String targetDatasetName, long measureParameter, String[] pError);
//平均中心
public static native long jni_MeasureMeanCenter(long sourceDatasetVector, long targetDatasource, String targetDatasetName, long measureParameter,String[] pError);
//线性方向平均
public static native long jni_MeasureLinearDirectionalMean(long sourceDatasetVector, long targetDatasource, String targetDatasetName, long measureParameter, boolean orientation, String[] pError);
}
