/*
 * Runs hot-spot analysis and cluster/outlier analysis on a vector dataset, writing each result as
 * a new vector dataset named targetDatasetName in targetDatasource. Both entry points check the
 * license and then validate the source, the target datasource, the new name and the
 * PatternsParameter in that order. They then pass the handles to ClusteringDistributionsNative. A
 * non-zero returned handle is wrapped as a DatasetVector and registered with the target
 * datasource's Datasets. A zero handle becomes a RuntimeException when the native side supplied an
 * error message, or a null return when it did not. Progress arrives through steppedCallBack and
 * goes to one static listener list shared by both analyses.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.License;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * 
 * ClusteringDistributions 类用来进行空间统计的热点分析与集聚离群分析。
 * 
 */
public class ClusteringDistributions {

    /**
     * Shared by both analyses; checkLicense verifies it and locks on it so verify calls don't
     * overlap.
     */
    private static License license =
            InternalToolkitSpatialStatistics.verifyLicense(InternalToolkitSpatialStatistics.managerProducts(
                    InternalToolkitSpatialStatistics.getSpatialAnalystProducts()));
    /**
     * Null until addSteppedListener first runs. There is one list for the whole class, so a
     * listener hears progress from every analysis started here.
     */
    private static transient Vector listeners;

    /**
     * The constructor blocks instances; only the static members are used.
     */
    private ClusteringDistributions() {

    }

    /**
     * 热点分析
     * 
     * @param sourceDatasetVector 表示源矢量数据集，该参数必须指定。
     * @param targetDatasource 表示目标数据源，该参数必须指定。
     * @param targetDatasetName 表示目标矢量数据集名字，该参数必须指定。
     * @param patternsParameter 表示空间模式分析的参数，该参数必须被指定
     * @return 返回目标矢量数据集 DatasetVector 对象。
     */
    public static DatasetVector hotSpotAnalyst(DatasetVector sourceDatasetVector, Datasource targetDatasource,
            String targetDatasetName, PatternsParameter patternsParameter) {
        // The license is checked first, so an unlicensed call fails with IllegalStateException
        // before any argument is looked at.
        checkLicense();
        // Null and a zero native handle are both rejected with NullPointerException.
        if (null == sourceDatasetVector || 0 == InternalHandle.getHandle(sourceDatasetVector)) {
            String errorMessage = InternalResource.loadString(
                    "sourceDatasetVector", "Global_ArgumentNull", "SpatialStatistics_resources");
            throw new NullPointerException(errorMessage);
        } else if (null == targetDatasource || 0 == InternalHandle.getHandle(targetDatasource)) {
            String errorMessage = InternalResource.loadString(
                    "targetDatasource", "Global_ArgumentNull", "SpatialStatistics_resources");
            throw new NullPointerException(errorMessage);
        } else if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
            String errorMessage = InternalResource.loadString(
                    "targetDatasetName", "GlobalDatasetNameInvalide", "SpatialStatistics_resources");
            throw new IllegalArgumentException(errorMessage);
        } else if (null == targetDatasource || 0 == InternalHandle.getHandle(targetDatasource)) {
            String errorMessage = InternalResource.loadString(
                    "targetDatasource", "Global_ArgumentNull", "SpatialStatistics_resources");
            throw new NullPointerException(errorMessage);
        } else if (null == patternsParameter) {
            String errorMessage = InternalResource.loadString(
                    "patternsParameter", "Global_ArgumentNull", "SpatialStatistics_resources");
            throw new IllegalArgumentException(errorMessage);
        }

        long sourceDatasetVectorHandle = InternalHandle.getHandle(sourceDatasetVector);
        long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
        long hPatternsParameter = InternalHandle.getHandle(patternsParameter);
        // Slot 0 receives any native error text.
        String[] resultInfo = new String[1];
        // Returns the handle of the output dataset, or 0 when none was produced.
        long datasetHandle = ClusteringDistributionsNative.jni_HotSpotAnalyst(sourceDatasetVectorHandle,
                targetDatasourceHandle,
                targetDatasetName,
                hPatternsParameter,
                resultInfo);
        DatasetVector datasetVector = null;
        if (datasetHandle != 0) {
            // Wraps the handle with targetDatasource as its parent.
            datasetVector = InternalDatasetVector.createInstance(datasetHandle, targetDatasource);
            // Registers the wrapper with the target datasource's Datasets collection before it is
            // returned.
            InternalDatasets.add(targetDatasource.getDatasets(), datasetVector);
        } else if (null != resultInfo[0] && !resultInfo[0].isEmpty()) {
            throw new RuntimeException(resultInfo[0]);
        }

        // Keeps patternsParameter referenced until after the native code has used its handle.
        com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(patternsParameter);
        return datasetVector;
    }

    /**
     * 集聚离群分析
     * 
     * @param sourceDatasetVector 表示源矢量数据集，该参数必须指定。
     * @param targetDatasource 表示目标数据源，该参数必须指定。
     * @param targetDatasetName 表示目标矢量数据集名字，该参数必须指定。
     * @param patternsParameter 表示空间模式分析的参数，该参数必须被指定
     * @return 返回目标矢量数据集 DatasetVector 对象。
     */
    public static DatasetVector clusterOutlierAnalyst(DatasetVector sourceDatasetVector, Datasource targetDatasource,
            String targetDatasetName, PatternsParameter patternsParameter) {
        checkLicense();
        if (null == sourceDatasetVector || 0 == InternalHandle.getHandle(sourceDatasetVector)) {
            String errorMessage = InternalResource.loadString(
                    "sourceDatasetVector", "Global_ArgumentNull", "SpatialStatistics_resources");
            throw new NullPointerException(errorMessage);
        } else if (null == targetDatasource || 0 == InternalHandle.getHandle(targetDatasource)) {
            String errorMessage = InternalResource.loadString(
                    "targetDatasource", "Global_ArgumentNull", "SpatialStatistics_resources");
            throw new NullPointerException(errorMessage);
        } else if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
            String errorMessage = InternalResource.loadString(
                    "targetDatasetName", "GlobalDatasetNameInvalide", "SpatialStatistics_resources");
            throw new IllegalArgumentException(errorMessage);
        } else if (null == targetDatasource || 0 == InternalHandle.getHandle(targetDatasource)) {
            String errorMessage = InternalResource.loadString(
                    "targetDatasource", "Global_ArgumentNull", "SpatialStatistics_resources");
            throw new NullPointerException(errorMessage);
        } else if (null == patternsParameter) {
            String errorMessage = InternalResource.loadString(
                    "patternsParameter", "Global_ArgumentNull", "SpatialStatistics_resources");
            throw new IllegalArgumentException(errorMessage);
        }

        long sourceDatasetVectorHandle = InternalHandle.getHandle(sourceDatasetVector);
        long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
        long hPatternsParameter = InternalHandle.getHandle(patternsParameter);
        String[] resultInfo = new String[1];
        // Same flow as hotSpotAnalyst; only the native function called differs.
        long datasetHandle = ClusteringDistributionsNative.jni_ClusterOutlierAnalyst(sourceDatasetVectorHandle,
                targetDatasourceHandle,
                targetDatasetName,
                hPatternsParameter,
                resultInfo);
        DatasetVector datasetVector = null;
        if (datasetHandle != 0) {
            datasetVector = InternalDatasetVector.createInstance(datasetHandle, targetDatasource);
            InternalDatasets.add(targetDatasource.getDatasets(), datasetVector);
        } else if (null != resultInfo[0] && !resultInfo[0].isEmpty()) {
            throw new RuntimeException(resultInfo[0]);
        }

        com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(patternsParameter);
        return datasetVector;
    }

    /**
     * A non-zero code from verify is mapped to its message and thrown as IllegalStateException; 0
     * means licensed.
     */
    private static void checkLicense() {
        int errorCode = -1;
        synchronized (license) {
            errorCode = license.verify();
        }
        if (errorCode != 0) {
            String message = License.getErrorMessage(errorCode);
            throw new IllegalStateException(message);
        }
    }

    /**
     * Class-synchronized so the lazy creation and the contains check don't race with other adds or
     * removes. Duplicates by equals are ignored.
     */
    public synchronized static void addSteppedListener(SteppedListener e) {
        if (listeners == null) {
            listeners = new Vector();
        }
        if (!listeners.contains(e)) {
            listeners.add(e);
        }
    }

    /**
     * No-op when no list exists yet or the listener is absent.
     */
    public synchronized static void removeSteppedListener(SteppedListener e) {
        if (listeners == null) {
            return;
        }
        if (listeners.contains(e)) {
            listeners.remove(e);
        }
    }

    protected static void fireStepped(SteppedEvent e) {
        if (listeners != null) {
            // A snapshot copy, so a listener that adds or removes listeners during stepped()
            // doesn't affect this round of delivery.
            Vector targets = (Vector) listeners.clone();
            int len = targets.size();
            for (int i = 0; i < len; i++) {
                SteppedListener target = (SteppedListener) targets.elementAt(i);
                target.stepped(e);
            }
        }
    }

    /**
     * Invoked with native progress. The event's cancel value after all listeners run is written
     * back through cancelHandle; a cancel already set stays set.
     */
    static void steppedCallBack(int percent, long remainTime, String messageInfo, String messageType, long cancelHandle) {
        String strClassName = "ClusteringDistributions";
        boolean cancel = InternalToolkitSpatialStatistics.getHandleBooleanValue(cancelHandle);
        Object o = new Object();
        // The class name passed here differs from the one AnalyzingPatterns passes, and the event
        // source is a fresh placeholder object.
        SteppedEvent event = new SteppedEvent(o, percent, remainTime, messageInfo, messageType, strClassName);
        fireStepped(event);
        // For example, if the flag is false and one listener sets cancel, true is written back. If
        // the flag is false and no listener cancels, false is written back.
        cancel = cancel || event.getCancel();
        InternalToolkitSpatialStatistics.setHandleBooleanValue(cancelHandle, cancel);
    }
}
