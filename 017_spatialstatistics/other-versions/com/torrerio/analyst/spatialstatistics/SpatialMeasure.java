/*
 * Runs four spatial measurements (mean center, median center, central element and direction) on a
 * vector dataset. Each passes native handles to SpatialMeasureNative and wraps the returned handle
 * as a new DatasetVector, which is then added to the target datasource's Datasets. Every public
 * measurement first calls checkLicense, then validates its arguments, then makes one native call
 * whose error text comes back through a one-element String array. Progress from the native side
 * enters through steppedCallBack, which sends a SteppedEvent to the listeners in the shared static
 * Vector and writes their cancel choice back through a handle. All members are static and the
 * constructor is private.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasets;
import com.torrerio.data.Datasource;
import com.torrerio.data.License;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * 
 * <p>
 * 空间测量类
 * </p>
 * 
 */
public class SpatialMeasure {

  /**
   * Built once when the class loads; checkLicense locks on this object before each verify, so
   * every measurement depends on it being set here.
   */
  private static License license = InternalToolkitSpatialStatistics.verifyLicense(InternalToolkitSpatialStatistics.managerProducts(InternalToolkitSpatialStatistics.getSpatialAnalystProducts()));

  /**
   * Shared by all callers and created lazily by the first addSteppedListener; until then it stays
   * null, which fireStepped treats as having no listeners.
   */
  private static transient Vector steppedListeners;

  /**
   * Private so the class is used only through its static methods.
   */
  private SpatialMeasure() {

  }

  /**
   * <p>
   * 平均中心分析方法。
   * </p>
   * 
   * <p>
   * 平均中心（Mean Center）是理解分析对象分布的一个重要统计工具。
   * 其计算实际上是对坐标x值和y值求平均值。
   * 
   * @param sourceDatasetVector 源数据集
   * @param targetDatasource 保存结果数据集的数据源。
   * @param targetDatasetName 平均中心结果数据集名称
   * @param measureParameter 空间测量参数类，包括权重字段、分组字段等
   * @return 测量结果数据集。
   */
  public static DatasetVector measureMeanCenter(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, MeasureParameter measureParameter) {
    // The license is checked before any argument, so an unlicensed call fails with
    // IllegalStateException even when its arguments are also bad.
    checkLicense();
    // A wrapper whose native handle is 0 is refused the same way as null, because the handle is
    // what the native call receives.
    if (null == sourceDatasetVector || 0 == InternalHandle.getHandle(sourceDatasetVector)) {
      String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new NullPointerException(message);
    }

    if (null == targetDatasource || 0 == InternalHandle.getHandle(targetDatasource)) {
      String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new NullPointerException(message);
    }

    // The name must be free in the target datasource, since the native call creates a dataset
    // under it; a taken or rejected name gives IllegalArgumentException.
    if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
      String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "SpatialStatistics_resources");
      throw new IllegalArgumentException(message);
    }

    if (null == targetDatasource || 0 == InternalHandle.getHandle(targetDatasource)) {
      String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new NullPointerException(message);
    }

    // A null parameter object raises IllegalArgumentException, unlike the NullPointerException
    // used for the dataset and the datasource.
    if (null == measureParameter) {
      String message = InternalResource.loadString("measureParameter", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new IllegalArgumentException(message);
    }

    long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
    long datasourceHandle = InternalHandle.getHandle(targetDatasource);
    long parameterHandle = InternalHandle.getHandle(measureParameter);
    // One-element out-array that the native call fills with an error message when it fails.
    String[] error = new String[1];

    // Returns the handle of the dataset created in the target datasource, or 0 on failure.
    long resultHandle = SpatialMeasureNative.jni_MeasureMeanCenter(sourceHandle, datasourceHandle, targetDatasetName, parameterHandle, error);
    DatasetVector result = null;
    if (0 != resultHandle) {
      // On a non-zero handle the wrapper is bound to targetDatasource and added to its Datasets,
      // so the returned dataset is also listed there.
      result = InternalDatasetVector.createInstance(resultHandle, targetDatasource);
      Datasets resultDatasets = targetDatasource.getDatasets();
      InternalDatasets.add(resultDatasets, result);
    } else {
      // A 0 handle with a null or empty message throws nothing, so the method returns null and
      // callers must check for it.
      if (null != error[0] && !error[0].isEmpty()) {
        throw new RuntimeException(error[0]);
      }
    }

    // Referencing measureParameter after the native call keeps the Java object reachable until the
    // native work that used its handle has returned.
    com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(measureParameter);

    return result;
  }

  /**
   * <p>
   * 中位数分析。
   * </p>
   * 
   * <p>
   * 中位数中心（Median Center）是一种经常使用的中心趋势测度。中位数中心反映了到所有其它要素点的欧几里得距离之和最短的点，而且对异常值不是很敏感。
   * 
   * @param sourceDatasetVector 源数据集
   * @param targetDatasource 保存结果数据集的数据源。
   * @param targetDatasetName 中位数中心结果数据集名称。
   * @param measureParameter 空间测量参数类，包括权重字段、分组字段等
   * @return 测量结果数据集。
   */
  public static DatasetVector measureMedianCenter(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, MeasureParameter measureParameter) {
    checkLicense();
    if (null == sourceDatasetVector || 0 == InternalHandle.getHandle(sourceDatasetVector)) {
      String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new NullPointerException(message);
    }

    if (null == targetDatasource || 0 == InternalHandle.getHandle(targetDatasource)) {
      String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new NullPointerException(message);
    }

    if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
      String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "SpatialStatistics_resources");
      throw new IllegalArgumentException(message);
    }

    if (null == targetDatasource || 0 == InternalHandle.getHandle(targetDatasource)) {
      String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new NullPointerException(message);
    }

    if (null == measureParameter) {
      String message = InternalResource.loadString("measureParameter", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new IllegalArgumentException(message);
    }

    long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
    long datasourceHandle = InternalHandle.getHandle(targetDatasource);
    long parameterHandle = InternalHandle.getHandle(measureParameter);

    String[] error = new String[1];
    // Median center follows the mean-center path: wrap and register on a non-zero handle, throw on
    // a reported message, otherwise return null.
    long resultHandle = SpatialMeasureNative.jni_MeasureMedianCenter(sourceHandle, datasourceHandle, targetDatasetName, parameterHandle, error);

    DatasetVector result = null;
    if (0 != resultHandle) {
      result = InternalDatasetVector.createInstance(resultHandle, targetDatasource);

      Datasets resultDatasets = targetDatasource.getDatasets();
      InternalDatasets.add(resultDatasets, result);
    } else {
      if (null != error[0] && !error[0].isEmpty())
        throw new RuntimeException(error[0]);
    }

    com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(measureParameter);
    return result;
  }

  /**
   * <p>
   * 执行中心要素测量。
   * </p>
   * 
   * <p>
   * 中心要素是数据集中与所有其他要素距离之和最短的要素。
   * 
   * @param sourceDatasetVector 源数据集
   * @param targetDatasource 保存结果数据集的数据源。
   * @param targetDatasetName 中心要素结果数据集名称
   * @param measureParameter 空间测量参数类，包括权重字段、分组字段等
   * @return 测量结果数据集。
   */
  public static DatasetVector measureCentralElement(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, MeasureParameter measureParameter) {
    checkLicense();
    if (null == sourceDatasetVector || 0 == InternalHandle.getHandle(sourceDatasetVector)) {
      String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new NullPointerException(message);
    }

    if (null == targetDatasource || 0 == InternalHandle.getHandle(targetDatasource)) {
      String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new NullPointerException(message);
    }

    if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
      String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "SpatialStatistics_resources");
      throw new IllegalArgumentException(message);
    }

    if (null == targetDatasource || 0 == InternalHandle.getHandle(targetDatasource)) {
      String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new NullPointerException(message);
    }

    if (null == measureParameter) {
      String message = InternalResource.loadString("measureParameter", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new IllegalArgumentException(message);
    }

    long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
    long datasourceHandle = InternalHandle.getHandle(targetDatasource);
    long parameterHandle = InternalHandle.getHandle(measureParameter);

    String[] error = new String[1];

    // The central-element result handle is treated as in the other measurements, with the wrapper
    // added straight to targetDatasource's Datasets.
    long resultHandle = SpatialMeasureNative.jni_MeasureCentralElement(sourceHandle, datasourceHandle, targetDatasetName, parameterHandle, error);
    DatasetVector result = null;
    if (0 != resultHandle) {
      result = InternalDatasetVector.createInstance(resultHandle, targetDatasource);
      InternalDatasets.add(targetDatasource.getDatasets(), result);
    } else {
      if (null != error[0] && !error[0].isEmpty())
        throw new RuntimeException(error[0]);
    }

    com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(measureParameter);
    return result;
  }

  /**
   * <p>
   * 方向分析方法。
   * </p>
   * <p>
   * 方向分析可以测量输入要素中所有要素的总体方向。
   * 
   * @param sourceDatasetVector 源数据集。
   * @param targetDatasource 保存结果数据集的数据源。
   * @param targetDatasetName 方向分析结果数据集名称
   * @param measureParameter 空间测量参数类，包括权重字段、分组字段等
   * @return 测量结果数据集。
   */
  public static DatasetVector measureDirectional(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, MeasureParameter measureParameter) {
    checkLicense();
    if (null == sourceDatasetVector || 0 == InternalHandle.getHandle(sourceDatasetVector)) {
      String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new NullPointerException(message);
    }

    if (null == targetDatasource || 0 == InternalHandle.getHandle(targetDatasource)) {
      String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new NullPointerException(message);
    }

    if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
      String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "SpatialStatistics_resources");
      throw new IllegalArgumentException(message);
    }

    if (null == targetDatasource || 0 == InternalHandle.getHandle(targetDatasource)) {
      String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new NullPointerException(message);
    }

    if (null == measureParameter) {
      String message = InternalResource.loadString("measureParameter", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new IllegalArgumentException(message);
    }

    long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
    long datasourceHandle = InternalHandle.getHandle(targetDatasource);
    long parameterHandle = InternalHandle.getHandle(measureParameter);

    String[] error = new String[1];

    // Direction is computed through jni_MeasureDirection; the handle and error are handled exactly
    // as in the other three measurements.
    long resultHandle = SpatialMeasureNative.jni_MeasureDirection(sourceHandle, datasourceHandle, targetDatasetName, parameterHandle, error);
    DatasetVector result = null;
    if (0 != resultHandle) {
      result = InternalDatasetVector.createInstance(resultHandle, targetDatasource);
      InternalDatasets.add(targetDatasource.getDatasets(), result);
    } else {
      if (null != error[0] && !error[0].isEmpty())
        throw new RuntimeException(error[0]);
    }

    com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(measureParameter);
    return result;
  }

  /**
   * Asks the shared License to verify; any status other than 0 becomes an IllegalStateException
   * carrying License.getErrorMessage for that status.
   */
  private static void checkLicense() {
    int status = -1;
    // Locked so that concurrent measurements do not run verify on the shared License at the same
    // time.
    synchronized (license) {
      status = license.verify();
    }
    if (status != 0) {
      String errorMessage = License.getErrorMessage(status);
      throw new IllegalStateException(errorMessage);
    }
  }

  /**
   * Synchronized on the class so lazy creation and the contains-then-add pair run together; a
   * listener already present is not added twice.
   */
  public static synchronized void addSteppedListener(SteppedListener steppedListener) {
    if (null == steppedListeners) {
      steppedListeners = new Vector();
    }
    if (!steppedListeners.contains(steppedListener)) {
      steppedListeners.add(steppedListener);
    }
  }

  /**
   * Removing a listener that was never added, or before any listener exists, does nothing.
   */
  public static synchronized void removeSteppedListener(SteppedListener steppedListener) {
    if (null != steppedListeners && steppedListeners.contains(steppedListener)) {
      steppedListeners.remove(steppedListener);
    }
  }

  protected static void fireStepped(SteppedEvent steppedEvent) {
    if (null != steppedListeners) {
      // Iterates over a copy, so a listener that adds or removes listeners inside stepped does not
      // alter this loop; the change applies from the next event.
      Vector listeners = (Vector) steppedListeners.clone();
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((SteppedListener) listeners.elementAt(i)).stepped(steppedEvent);
      }
    }
  }

  /**
   * Turns a progress report into a SteppedEvent named "SpatialMeasure". The event's cancel flag is
   * then written back through cancelHandle; a flag already set there stays set.
   */
  static void steppedCallBack(int percent, long remainTime, String message, String msg, long cancelHandle) {
    String className = "SpatialMeasure";
    // Reads the cancel flag as it stands before the listeners see the event.
    boolean cancelled = InternalToolkitSpatialStatistics.getHandleBooleanValue(cancelHandle);
    Object object = new Object();
    SteppedEvent e = new SteppedEvent(object, percent, remainTime, message, msg, className);

    fireStepped(e);
    // If the flag was already true, or any listener set cancel, true is written back; false is
    // written only when both are false.
    InternalToolkitSpatialStatistics.setHandleBooleanValue(cancelHandle, cancelled || e.getCancel());
  }

}
