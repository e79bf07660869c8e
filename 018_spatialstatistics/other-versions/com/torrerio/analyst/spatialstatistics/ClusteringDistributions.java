/*
 * Runs clustering analyses that each write a new vector dataset into a target datasource. Every
 * public method checks the static license, validates the source dataset, target datasource, target
 * name and parameters, then passes native handles to ClusteringDistributionsNative with a one-slot
 * error array. A nonzero returned handle is wrapped as a DatasetVector bound to the target
 * datasource and added to its dataset collection; a zero handle raises the native message as
 * RuntimeException, or yields null when no message came back. The three density methods differ
 * only in the arguments they pass to densityBasedClusteringCore, whose anaType picks the algorithm
 * and which checks apply. Progress from native runs reaches listeners in a shared static vector
 * through steppedCallBack.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.InternalHandleDisposable;
import com.torrerio.data.License;
import com.torrerio.data.PrjCoordSysType;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.Unit;

import java.util.Vector;

/**
 * SpatialStatistics 的聚类分布工具类。
 */
public class ClusteringDistributions {
    /**
     * Private and empty, so the class is used only through its static methods.
     */
    private ClusteringDistributions() {
    }

    /**
     * 空间分析产品的许可
     */
    private static License license = InternalToolkitSpatialStatistics.verifyLicense(
            InternalToolkitSpatialStatistics.managerProducts(InternalToolkitSpatialStatistics.getSpatialAnalystProducts()));

    /**
     * 热点分析，识别具有统计显著性的热点和冷点，用户只需传入分析所需的参数即可。
     *
     * @param sourceDatasetVector     待分析的事件数据集
     * @param targetDatasource        指定存放结果数据集的数据源
     * @param targetDatasetName       指定结果数据集的名称
     * @param patternsParameter       分析参数
     * @return 热点分析的结果数据集
     */
    public static DatasetVector hotSpotAnalyst(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, PatternsParameter patternsParameter) {
        // The license is checked first, so an unlicensed call throws IllegalStateException even
        // when its arguments are also invalid.
        checkLicense();

        // A zero native handle counts as null and is reported with NullPointerException, like a
        // null reference.
        if (sourceDatasetVector == null||InternalHandle.getHandle(sourceDatasetVector)==0) {
            String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new NullPointerException(message);
        }

        // This check has to precede the name check below, which dereferences targetDatasource.
        if (targetDatasource == null||InternalHandle.getHandle(targetDatasource)==0) {
            String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new NullPointerException(message);
        }

        // Rejects a name that the target's dataset collection does not report as available, before
        // any native work starts. It runs ahead of the parameter null check, so when both are
        // wrong the name error is the one thrown.
        if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
            String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        if (targetDatasource == null||InternalHandle.getHandle(targetDatasource)==0) {
            String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new NullPointerException(message);
        }

        if (patternsParameter == null) {
            String message = InternalResource.loadString("patternsParameter", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        // Region, point and line sources are accepted here; optimizedHotSpotAnalyst accepts fewer
        // types.
        if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT && sourceDatasetVector.getType() != DatasetType.LINE) {
            String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        long handleDatasetVector = InternalHandle.getHandle(sourceDatasetVector);
        long handleDatasource = InternalHandle.getHandle(targetDatasource);
        long handleParameter = InternalHandle.getHandle(patternsParameter);

        // Out parameter: native code may put an error message in error[0].
        String[] error = new String[1];
        // The native call returns a handle for the created dataset; the code below treats 0 as no
        // dataset.
        long result = ClusteringDistributionsNative.jni_HotSpotAnalyst(handleDatasetVector, handleDatasource, targetDatasetName, handleParameter, error);
        DatasetVector resultDataset = null;
        // Zero with an empty or absent message returns null without throwing, so callers must
        // check the result for null.
        if (result == 0) {
            if (error[0] != null && !error[0].isEmpty()) {
                throw new RuntimeException(error[0]);
            }
        } else {
            // The handle is wrapped with the target datasource as its owner and then added to that
            // datasource's Datasets through InternalDatasets.add.
            resultDataset = InternalDatasetVector.createInstance(result, targetDatasource);
            InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
        }
        // Placed after the native call because only handleParameter, not the object, was handed to
        // native code.
        InternalHandleDisposable.makeSureNativeObjectLive(patternsParameter);        // 防止提前释放
        return resultDataset;
    }

    /**
     * 聚类和异常值分析，标识出具有统计显著性的空间聚类和空间离群值。
     *
     * @param sourceDatasetVector     源数据集
     * @param targetDatasource        要生成结果数据集的数据源
     * @param targetDatasetName       要生成的结果数据集的名称，该名称在目标数据源中必须可用。
     * @param patternsParameter       聚类和异常值分析参数
     * @return 返回聚类和异常值分析的结果数据集
     */
    public static DatasetVector clusterOutlierAnalyst(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, PatternsParameter patternsParameter) {
        // Uses the same validation order, native-call pattern and result handling as
        // hotSpotAnalyst; only the native entry point differs.
        checkLicense();

        if (sourceDatasetVector == null||InternalHandle.getHandle(sourceDatasetVector)==0) {
            String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new NullPointerException(message);
        }

        if (targetDatasource == null||InternalHandle.getHandle(targetDatasource)==0) {
            String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new NullPointerException(message);
        }

        if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
            String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        if (targetDatasource == null||InternalHandle.getHandle(targetDatasource)==0) {
            String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new NullPointerException(message);
        }

        if (patternsParameter == null) {
            String message = InternalResource.loadString("patternsParameter", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT && sourceDatasetVector.getType() != DatasetType.LINE) {
            String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        long handleDatasetVector = InternalHandle.getHandle(sourceDatasetVector);
        long handleDatasource = InternalHandle.getHandle(targetDatasource);
        long handleParameter = InternalHandle.getHandle(patternsParameter);

        String[] error = new String[1];
        long result = ClusteringDistributionsNative.jni_ClusterOutlierAnalyst(handleDatasetVector, handleDatasource, targetDatasetName, handleParameter, error);
        DatasetVector resultDataset = null;
        if (result == 0) {
            if (error[0] != null && !error[0].isEmpty()) {
                throw new RuntimeException(error[0]);
            }
        } else {
            resultDataset = InternalDatasetVector.createInstance(result, targetDatasource);
            InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
        }
        InternalHandleDisposable.makeSureNativeObjectLive(patternsParameter);        // 防止提前释放
        return resultDataset;
    }

    /**
     * 优化的热点分析，按指定的聚合方法聚合输入要素后进行热点分析。
     *
     * @param sourceDatasetVector     源数据集，必须为点或面数据集
     * @param targetDatasource        要生成结果数据集的数据源
     * @param targetDatasetName       要生成的结果数据集的名称，该名称在目标数据源中必须可用。
     * @param optimizedParameter      优化的热点分析参数
     * @return 返回优化的热点分析的结果数据集
     */
    public static DatasetVector optimizedHotSpotAnalyst(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, OptimizedParameter optimizedParameter) {
        checkLicense();

        if (sourceDatasetVector == null||InternalHandle.getHandle(sourceDatasetVector)==0) {
            String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new NullPointerException(message);
        }

        if (targetDatasource == null||InternalHandle.getHandle(targetDatasource)==0) {
            String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new NullPointerException(message);
        }

        if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
            String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        if (targetDatasource == null||InternalHandle.getHandle(targetDatasource)==0) {
            String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new NullPointerException(message);
        }

        if (optimizedParameter == null) {
            String message = InternalResource.loadString("optimizedParameter", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        // Only region and point sources are accepted here, unlike hotSpotAnalyst, which also takes
        // line datasets.
        if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT) {
            String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        long handleDatasetVector = InternalHandle.getHandle(sourceDatasetVector);
        long handleDatasource = InternalHandle.getHandle(targetDatasource);
        // The parameter object is unpacked into plain values and handles; optimizedParameter
        // itself is never passed to native code, which is why no keep-alive call follows the
        // native step.
        String incidentField = optimizedParameter.getAssessmentFieldName();
        // The aggregation method enum is turned into the native integer code via
        // InternalEnum.getUGCValue.
        int aggregationMethodType = InternalEnum.getUGCValue(optimizedParameter.getAggregationMethod());
        long handleRegion = 0;
        // Bounding and aggregating polygons are optional: when a getter returns null its handle
        // stays 0, and that 0 is what native code receives.
        if (optimizedParameter.getBoundingPolygons() != null) {
            handleRegion = InternalHandle.getHandle(optimizedParameter.getBoundingPolygons());
        }
        long handleRegion1 = 0;
        if (optimizedParameter.getAggregatingPolygons() != null) {
            handleRegion1 = InternalHandle.getHandle(optimizedParameter.getAggregatingPolygons());
        }

        String[] error = new String[1];
        long result = ClusteringDistributionsNative.jni_OptimizedHotSpotAnalyst(handleDatasetVector, handleDatasource, targetDatasetName, incidentField, aggregationMethodType, handleRegion, handleRegion1, error);
        DatasetVector resultDataset = null;
        // As in the other methods, a zero handle with no message returns null, and a message
        // becomes a RuntimeException.
        if (result == 0) {
            if (error[0] != null && !error[0].isEmpty()) {
                throw new RuntimeException(error[0]);
            }
        } else {
            resultDataset = InternalDatasetVector.createInstance(result, targetDatasource);
            InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
        }
        return resultDataset;
    }

    /**
     * 基于密度的聚类（DBSCAN），按搜索半径对点数据集进行聚类。
     *
     * @param sourceDatasetVector     源点数据集
     * @param targetDatasource        要生成结果数据集的数据源
     * @param targetDatasetName       要生成的结果数据集的名称，该名称在目标数据源中必须可用。
     * @param minPileParameter        最小簇的点数目，不能小于 2。
     * @param searchDistance          搜索半径，不能为负数。
     * @param searchDistanceUnit      搜索半径的单位，非经纬度坐标系下不能为角度单位。
     * @return 返回聚类结果数据集。
     */
    public static DatasetVector densityBasedClustering(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName,
                                                       int minPileParameter, double searchDistance, Unit searchDistanceUnit) {
        // Runs the core as type 1 with clusterSensitivity 0; the sensitivity range check only
        // applies to type 3, so that 0 is never checked.
        return densityBasedClusteringCore(sourceDatasetVector, targetDatasource, targetDatasetName, minPileParameter,
                searchDistance, searchDistanceUnit, 0, 1);
    }

    /**
     * 层次结构的基于密度的聚类（HDBSCAN），不需要指定搜索半径。
     *
     * @param sourceDatasetVector     源点数据集
     * @param targetDatasource        要生成结果数据集的数据源
     * @param targetDatasetName       要生成的结果数据集的名称，该名称在目标数据源中必须可用。
     * @param minClusteredFeature     最小簇的点数目，不能小于 2。
     * @return 返回聚类结果数据集。
     */
    public static DatasetVector hierarchicalDensityBasedClustering(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName,
                                                                   int minClusteredFeature) {
        // Runs the core as type 2; the core skips the distance, unit and sensitivity checks for
        // this type, so the 0.0, Unit.METER and 0 passed here are not validated but are still sent
        // to native code.
        return densityBasedClusteringCore(sourceDatasetVector, targetDatasource, targetDatasetName, minClusteredFeature,
                0.0, Unit.METER, 0, 2);
    }

    /**
     * 基于排序的密度聚类（OPTICS）。
     *
     * @param sourceDatasetVector     源点数据集
     * @param targetDatasource        要生成结果数据集的数据源
     * @param targetDatasetName       要生成的结果数据集的名称，该名称在目标数据源中必须可用。
     * @param minClusteredFeature     最小簇的点数目，不能小于 2。
     * @param searchDistance          搜索半径，不能为负数。
     * @param searchDistanceUnit      搜索半径的单位，非经纬度坐标系下不能为角度单位。
     * @param clusterSensitivity      聚类敏感度，范围 [0, 100]，或为 -1。
     * @return 返回聚类结果数据集。
     */
    public static DatasetVector orderingDensityBasedClustering(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName,
                                                               int minClusteredFeature, double searchDistance, Unit searchDistanceUnit, int clusterSensitivity) {
        // Runs the core as type 3, the only type whose clusterSensitivity is range-checked.
        return densityBasedClusteringCore(sourceDatasetVector, targetDatasource, targetDatasetName, minClusteredFeature,
                searchDistance, searchDistanceUnit, clusterSensitivity, 3);
    }

    /**
     * anaType：1 为 DBSCAN，2 为 HDBSCAN，3 为 OPTICS。
     */
    private static DatasetVector densityBasedClusteringCore(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName,
                                                                   int minPileParameter, double searchDistance, Unit searchDistanceUnit, int clusterSensitivity, int anaType) {
        // Checks run in this order: license, source, target datasource, name availability, point
        // type, minimum count, then the checks that depend on anaType.
        checkLicense();

        if (sourceDatasetVector == null||InternalHandle.getHandle(sourceDatasetVector)==0) {
            String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new NullPointerException(message);
        }

        if (targetDatasource == null||InternalHandle.getHandle(targetDatasource)==0) {
            String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new NullPointerException(message);
        }

        if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
            String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        if (targetDatasource == null||InternalHandle.getHandle(targetDatasource)==0) {
            String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new NullPointerException(message);
        }

        // Only point datasets are accepted, a narrower set than the hot spot methods allow.
        if (sourceDatasetVector.getType() != DatasetType.POINT) {
            String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        // A minimum of 1 or less is rejected; 2 is the smallest count allowed.
        if (minPileParameter < 2) {
            String message = InternalResource.loadString("minPilePointCount", "Must_Larger_Than_One",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        // Type 2 skips this whole block, so its distance, unit and sensitivity arguments are never
        // checked.
        if (anaType != 2) {
            // Only negative distances fail; 0 passes.
            if (searchDistance < 0) {
                String message = InternalResource.loadString("searchDistance", "Global_ShouldGreaterThanZero",
                        "spatialstatistics_resources");
                throw new IllegalArgumentException(message);
            }

            // Second, minute, degree and radian units are allowed only when the source uses a
            // longitude/latitude coordinate system; for example, DEGREE on a projected source
            // throws, while METER passes for any source.
            if ((sourceDatasetVector.getPrjCoordSys().getType() != PrjCoordSysType.PCS_EARTH_LONGITUDE_LATITUDE) &&
            (searchDistanceUnit == Unit.SECOND || searchDistanceUnit == Unit.MINUTE || searchDistanceUnit == Unit.DEGREE || searchDistanceUnit == Unit.RADIAN)) {
                String message = InternalResource.loadString("unit", "CannotBeAngleUnit",
                        "spatialstatistics_resources");
                throw new IllegalArgumentException(message);
            }

            // -1 is accepted as it is; otherwise 0 to 100 inclusive passes, so 100 is allowed
            // while 101 or -2 throw.
            if (anaType == 3 && clusterSensitivity != -1 && (clusterSensitivity < 0 || clusterSensitivity > 100)) {
                String message = InternalResource.loadString("clusterSensitivity", "ArgumentValueOutOfRange",
                        "spatialstatistics_resources");
                throw new IllegalArgumentException(message);
            }
        }

        long handleDatasetVector = InternalHandle.getHandle(sourceDatasetVector);
        long handleDatasource = InternalHandle.getHandle(targetDatasource);

        String[] error = new String[1];
        // The unit is passed as its integer value(), and anaType tells the native side which of
        // the three algorithms to run.
        long result = ClusteringDistributionsNative.jni_DensityBasedClustering(handleDatasetVector, handleDatasource, targetDatasetName,
                minPileParameter, searchDistance, searchDistanceUnit.value(), clusterSensitivity, anaType, error);
        DatasetVector resultDataset = null;
        // A zero handle with no message returns null; a message becomes a RuntimeException.
        if (result == 0) {
            if (error[0] != null && !error[0].isEmpty()) {
                throw new RuntimeException(error[0]);
            }
        } else {
            // The new dataset is bound to the target datasource and then added to its Datasets, as
            // in the hot spot methods.
            resultDataset = InternalDatasetVector.createInstance(result, targetDatasource);
            InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
        }
        return resultDataset;
    }

    /*+
     * <p/>
     * 校验许可是否有效
     * <p/>
     */
    private static void checkLicense() {
        // -1 is only a starting value; verify() overwrites it before it is tested.
        int state = -1;
        // The static license is verified while holding its monitor, so concurrent calls in this
        // class check it one at a time.
        synchronized (license) {
            state = license.verify();
        }
        // Any state other than 0 is a failure and becomes an IllegalStateException with
        // License.getErrorMessage's text for that state.
        if (state != 0) {
            String mesage = License.getErrorMessage(state);
            throw new IllegalStateException(mesage);
        }
    }

    //region 进度条事件

    private static transient Vector steppedListeners;


    /**
     * The listener vector is created on first registration and shared by all methods of this
     * class; duplicates are ignored. Static synchronized means the class object is the lock.
     */
    public synchronized static void addSteppedListener(SteppedListener steppedListener) {
        if (steppedListeners == null) {
            steppedListeners = new Vector();
        }

        if (!steppedListeners.contains(steppedListener)) {
            steppedListeners.add(steppedListener);
        }
    }

    /**
     * Removing a listener that was never added, or before any listener exists, does nothing.
     */
    public synchronized static void removeSteppedListener(
            SteppedListener steppedListener) {
        if ((steppedListeners != null) && steppedListeners.contains(steppedListener)) {
            steppedListeners.remove(steppedListener);
        }
    }

    /**
     * This method is not synchronized; it takes the class lock only while cloning, so the snapshot
     * is consistent with concurrent add and remove calls. Listeners are then called without
     * holding the lock, in the order they were added.
     */
    protected static void fireStepped(SteppedEvent steppedEvent) {
        if (steppedListeners != null) {
            Vector listeners;
            synchronized (ClusteringDistributions.class) {
                listeners = (Vector) steppedListeners.clone();
            }
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((SteppedListener) listeners.elementAt(i)).stepped(steppedEvent);
            }
        }
    }

    /**
     * Called during a native run. After all listeners have seen the event, its cancel flag is
     * written back through cancelHandle, so any one listener can ask the run to stop. A
     * flag already set there stays set.
     */
    static void steppedCallBack(int steppedPercent, long remainTime,
                                String message1, String message2, long cancelHandle) {
        // The current flag is read before the listeners run, so it can be combined with their
        // answer afterwards.
        boolean cancelled = InternalToolkitSpatialStatistics.getHandleBooleanValue(cancelHandle);
        // A fresh Object is the sender on every call, so listeners cannot tell runs apart by
        // sender; the tag names this class instead.
        Object sender = new Object();
        String tag = "ClusteringDistributions";
        SteppedEvent steppedEvent = new SteppedEvent(sender, steppedPercent, remainTime, message1, message2, tag);
        fireStepped(steppedEvent);
        // Example: stored flag false and one listener cancels gives true; stored flag true and no
        // listener cancels still gives true.
        InternalToolkitSpatialStatistics.setHandleBooleanValue(cancelHandle, cancelled || steppedEvent.getCancel());
    }
    //endregion
}
