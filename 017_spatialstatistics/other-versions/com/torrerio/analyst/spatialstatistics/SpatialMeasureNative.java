/*
 * Declares the four native measurement entry points used by SpatialMeasure. Each takes the source
 * dataset, target datasource and parameter handles plus the result name, and returns a new dataset
 * handle or 0, with any error text placed in errinfo[0].
 */
package com.torrerio.analyst.spatialstatistics;

public class SpatialMeasureNative {

  private SpatialMeasureNative() {
  }

  public static native long jni_MeasureMeanCenter(long nSourceDatasetVectorHandle, long nTargetDatasourceHandle, String strResultDatasetName, long nMeasureParameterHandle, String[] errinfo);

  public static native long jni_MeasureMedianCenter(long nSourceDatasetVectorHandle, long nTargetDatasourceHandle, String strResultDatasetName, long nMeasureParameterHandle, String[] errinfo);

  public static native long jni_MeasureCentralElement(long nSourceDatasetVectorHandle, long nTargetDatasourceHandle, String strResultDatasetName, long nMeasureParameterHandle, String[] errinfo);

  public static native long jni_MeasureDirection(long nSourceDatasetVectorHandle, long nTargetDatasourceHandle, String strResultDatasetName, long nMeasureParameterHandle, String[] errinfo);

}
