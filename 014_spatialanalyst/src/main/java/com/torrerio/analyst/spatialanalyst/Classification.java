/*
 * Computes natural-breaks class boundaries from a grid dataset, from one field of a vector
 * dataset, or from a plain array of doubles. Each overload validates its arguments in Java. It
 * then passes a native dataset handle, or the raw values, to the matching ClassificationNative
 * call.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetVector;

/**
 * 该数据分类方法计算给定源数据的自然间断点分级的最佳分级数组断点。最优分级方案为类内差异小，类间差异大。
 *
 */

public class Classification {
	/**
	 * 计算给定栅格数据集的自然间断点分级的最佳分级数组断点。
	 *
	 * @param sourceDataset 要进行自然间断点分级的栅格数据集。<br>
	 * 如果是矢量数据集，则通过ComputeNaturalBreaks(DatasetVector sourceDataset, String valueFieldName, int numberZones) 重载的方法指定分级字段。
	 * @param numberZones 设定数据集分级个数，必须不小于 1。<br>
	 * @return double[] 输出计算出来的自然间断点的断点数组。
	 */
    public double[] computeNaturalBreaks(DatasetGrid sourceDataset, int numberZones) {
        // A zero native handle is rejected just like null, and this happens before numberZones is
        // examined.
        if(sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0){
            String msg = InternalResourceSpatialanalyst.loadString("sourceDataset","Global_ArgumentNull","spatialanalyst_resources");
              throw new IllegalArgumentException(msg);
          }
        if(numberZones < 1){
            String msg = InternalResourceSpatialanalyst.loadString("numberZones","Must_Larger_Than_One","spatialanalyst_resources");
             throw new IllegalArgumentException(msg);
         }
       // The break array comes straight from the native routine; this method neither sorts nor
       // copies it.
       return ClassificationNative.jni_NaturalBreaksRaster(InternalHandleSpatialanalyst.getHandle(sourceDataset),numberZones);
   }
    /**
	 * 计算给定矢量数据集指定字段的自然间断点分级的最佳分级数组断点。
	 *
	 * @param sourceDataset 要进行自然间断点分级的矢量数据集。
	 * @param valueFieldName 分级字段名称，必须是数据集中存在的字段。
	 * @param numberZones 设定数据集分级个数，必须不小于 1。<br>
	 * @return double[] 输出计算出来的自然间断点的断点数组。
	 */
    public double[] computeNaturalBreaks(DatasetVector sourceDataset,  String valueFieldName, int numberZones) {
        if(sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0){
            String msg = InternalResourceSpatialanalyst.loadString("sourceDataset","Global_ArgumentNull","spatialanalyst_resources");
              throw new IllegalArgumentException(msg);
          }
        if(numberZones < 1){
            String msg = InternalResourceSpatialanalyst.loadString("numberZones","Must_Larger_Than_One","spatialanalyst_resources");
             throw new IllegalArgumentException(msg);
         }
        // valueFieldName is checked only after the dataset and the zone count, so when several
        // arguments are bad, the earlier check decides the message.
        if(valueFieldName == null){
            String msg = InternalResourceSpatialanalyst.loadString("valueFieldName","Global_ArgumentNull","spatialanalyst_resources");
              throw new IllegalArgumentException(msg);
        }
        // The field must be found by indexOf in the dataset's field infos; a result of -1 means
        // the name is absent and the call is rejected.
        if(sourceDataset.getFieldInfos().indexOf(valueFieldName) == -1 ){
            String msg = InternalResourceSpatialanalyst.loadString("valueFieldName","FieldInfo_NameIsNotExist","spatialanalyst_resources");
              throw new IllegalArgumentException(msg);

        }
        return ClassificationNative.jni_NaturalBreaksVector(InternalHandleSpatialanalyst.getHandle(sourceDataset),valueFieldName,numberZones);
  }
        /**
	 * 计算给定数值数组的自然间断点分级的最佳分级数组断点。
	 *
	 * @param  values 数据的double 数组，可以是表的属性值数组或者是栅格数据的像元值数组。
	 * @param numberZones 分级数目。取值必须不小于 1 且不大于values.length。
	 * @return double[] 输出计算出来的自然间断点的断点数组。
	 */
      public double[] computeNaturalBreaks(double[] values, int numberZones) {
          // A null values array throws a NullPointerException here, before any of the localized
          // checks run.
          int length = values.length;
          if(length < 1){
              String msg = InternalResourceSpatialanalyst.loadString("values.length","Must_Larger_Than_One","spatialanalyst_resources");
               throw new IllegalArgumentException(msg);
           }
          // Checks run as length, then numberZones against length, then numberZones against 1.
          // With 3 values, numberZones 5 fails this check, while numberZones 0 passes it and fails
          // the next one.
          if(length < numberZones){
              String msg = InternalResourceSpatialanalyst.loadString("numberZones > values.length","Global_IndexOutOfBounds","spatialanalyst_resources");
               throw new IllegalArgumentException(msg);
           }
          if(numberZones < 1){
              String msg = InternalResourceSpatialanalyst.loadString("numberZones","Must_Larger_Than_One","spatialanalyst_resources");
               throw new IllegalArgumentException(msg);
           }
         return ClassificationNative.jni_NaturalBreaks(values,numberZones);
     }


}
