/*
 * Declares the static native natural-breaks routines that Classification calls after validating
 * arguments. The raster and vector variants take a native dataset handle, and the third takes the
 * raw double values.
 */
package com.torrerio.analyst.spatialanalyst;

class ClassificationNative
{
	/**
	 * 计算给定栅格数据集的自然间断点分级的最佳分级数组断点。
	 *
	 * @param mHandleSourceDataset 要进行自然间断点分级的栅格数据集的句柄。
	 * @param numberZones 设定数据集分级个数。
	 * @return double[] 输出计算出来的自然间断点的断点数组。
	 */
  static  public native double[] jni_NaturalBreaksRaster(long mHandleSourceDataset,int numberZones);
  static  public native double[] jni_NaturalBreaksVector(long mHandleSourceDataset,String valueFieldName,int numberZones);
  static  public native double[] jni_NaturalBreaks(double[] values,int numberZones);

}
