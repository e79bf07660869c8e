/*
 * Builds spatial weight matrices for a vector dataset and converts a weight matrix file into a
 * table dataset. Each is done through one native call in WeightsUtilitiesNative after a license
 * check and argument validation. Native errors come back through a one-element String array and
 * become a RuntimeException when the message is non-empty. Progress reported by the native side
 * reaches steppedCallBack, which notifies the listeners in the shared static Vector and writes
 * their cancel request back through a handle.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.License;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * <p>
 * 权重工具类
 * </p>
 * 
 */
public class WeightsUtilities {

  private static License license = InternalToolkitSpatialStatistics.verifyLicense(InternalToolkitSpatialStatistics.managerProducts(InternalToolkitSpatialStatistics.getSpatialAnalystProducts()));

  private static transient Vector steppedListeners;

  private WeightsUtilities() {

  }

  /**
   * 执行权重矩阵所需计算或者建立权重矩阵文件。
   * 
   * @param sourceDatasetVector 源数据集
   * @param uniqueIDFieldName 唯一值字段名
   * @param weightFieldName 权重字段名
   * @param patternsParameter 参数类实例，主要用以包含控制权重矩阵等其他参数
   * @return 构建或计算是否成功，构建或计算成功为true，反之，为false。
   */
  public static boolean buildWeightMatrix(DatasetVector sourceDatasetVector, String uniqueIDFieldName, String weightFieldName, PatternsParameter patternsParameter) {
    // The license is verified before any argument is looked at.
    checkLicense();
    if (null == sourceDatasetVector || 0 == InternalHandle.getHandle(sourceDatasetVector)) {
      String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new NullPointerException(message);
    }

    // The ID field must exist in the source's field list, where indexOf gives -1 for a missing
    // name; weightFieldName is passed on without a check here.
    if (-1 == sourceDatasetVector.getFieldInfos().indexOf(uniqueIDFieldName)) {
      String message = InternalResource.loadString("uniqueIDFieldName", "GlobalSpecifiedNameNotExists", "SpatialStatistics_resources");
      throw new IllegalArgumentException(message);
    }

    if (null == patternsParameter) {
      String message = InternalResource.loadString("patternsParameter", "Global_ArgumentNull", "SpatialStatistics_resources");
      throw new IllegalArgumentException(message);
    }

    long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
    long parameterHandle = InternalHandle.getHandle(patternsParameter);

    // One-element out-array for the native error message.
    String[] error = new String[1];

    // Returns whether the native build or calculation succeeded.
    boolean nResult = WeightsUtilitiesNative.jni_BuildWeightMatrix(sourceHandle, uniqueIDFieldName, weightFieldName, parameterHandle, error);
    // False with a null or empty message is returned as false rather than thrown, so callers must
    // test the result.
    if (false == nResult) {
      if (null != error[0] && !error[0].isEmpty())
        throw new RuntimeException(error[0]);
    }

    // Keeps patternsParameter reachable until after the native call that used its handle.
    com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(patternsParameter);
    return nResult;
  }

  /**
   * 将权重矩阵文件转换成表格数据集，以便作为非空间数据表格查看。
   * 
   * @param matDataSource 权重矩阵文件路径
   * @param targetDatasource 保存结果数据集的数据源。
   * @param targetDatasetName 权重文件转换后的表格名
   * @return 转化后的表格数据集。
   */
  public static DatasetVector converToTableDataset(String matDataSource, Datasource targetDatasource, String targetDatasetName) {
    checkLicense();

    // Only the target side is validated here; matDataSource is handed to the native call as given.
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

    long datasourceHandle = InternalHandle.getHandle(targetDatasource);

    String[] error = new String[1];

    // Given the matrix file path and datasource handle, returns the new table's handle, or 0 on
    // failure.
    long resultHandle = WeightsUtilitiesNative.jni_ConverToTable(matDataSource, datasourceHandle, targetDatasetName, error);
    DatasetVector result = null;
    if (0 != resultHandle) {
      // The wrapper is bound to targetDatasource and added to its Datasets so the returned table
      // is listed there.
      result = InternalDatasetVector.createInstance(resultHandle, targetDatasource);
      InternalDatasets.add(targetDatasource.getDatasets(), result);

    } else {
      // A 0 handle with no message throws nothing and the method returns null.
      if (null != error[0] && !error[0].isEmpty())
        throw new RuntimeException(error[0]);
    }

    return result;
  }

  /**
   * Verifies the shared License under its lock; any status other than 0 becomes
   * IllegalStateException with that status's error message.
   */
  private static void checkLicense() {
    int status = -1;
    synchronized (license) {
      status = license.verify();
    }

    if (status != 0) {
      String errorMessage = License.getErrorMessage(status);
      throw new IllegalStateException(errorMessage);
    }

  }

  /**
   * Synchronized with removal; creates the Vector on first use and ignores a listener already
   * registered.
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
   * Does nothing when the listener is absent or no listener was ever added.
   */
  public static synchronized void removeSteppedListener(SteppedListener steppedListener) {
    if (null != steppedListeners && steppedListeners.contains(steppedListener)) {
      steppedListeners.remove(steppedListener);
    }
  }

  protected static void fireStepped(SteppedEvent steppedEvent) {
    if (null != steppedListeners) {
      // Loops over a copy so listener changes made during stepped apply from the next event.
      Vector listeners = (Vector) steppedListeners.clone();
      int count = listeners.size();

      for (int i = 0; i < count; i++) {
        ((SteppedListener) listeners.elementAt(i)).stepped(steppedEvent);
      }

    }
  }

  /**
   * Wraps progress in a SteppedEvent named "WeightsUtilities" and writes the listeners' cancel
   * flag back through cancelHandle; a flag already set there stays set.
   */
  static void steppedCallBack(int percent, long remainTime, String message, String msg, long cancelHandle) {
    String className = "WeightsUtilities";
    boolean cancelled = InternalToolkitSpatialStatistics.getHandleBooleanValue(cancelHandle);
    Object object = new Object();
    SteppedEvent e = new SteppedEvent(object, percent, remainTime, message, msg, className);

    fireStepped(e);
    // The flag written back is true if it already was or any listener set cancel, and false only
    // when neither holds.
    InternalToolkitSpatialStatistics.setHandleBooleanValue(cancelHandle, cancelled || e.getCancel());
  }

}
