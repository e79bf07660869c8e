/*
 * Runs spatial clustering analyses on vector datasets by checking inputs in Java and handing raw
 * native handles to ClusteringDistributionsNative. Hot spot, cluster/outlier and optimized hot
 * spot analyses get back a native dataset handle, which is wrapped and registered in the target
 * datasource. The three density-based variants all go through one private helper that takes an
 * integer method code. K-means and mean shift return cluster centres as points, and their dataset
 * overloads write those centres into a new point dataset with a Cluster_ID field. Each public
 * analysis checks the shared license first and keeps the given listeners registered with
 * SteppedHelper until the call ends, while native progress comes back through steppedCallBack to
 * the static listener Vector.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.License;
import com.torrerio.data.CursorType;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.DatasetVectorInfo;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldInfo;
import com.torrerio.data.FieldInfos;
import com.torrerio.data.FieldType;
import com.torrerio.data.GeoPoint;
import com.torrerio.data.Point2D;
import com.torrerio.data.PrjCoordSysType;
import com.torrerio.data.Recordset;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.Unit;

import java.util.Vector;

/**
 * <p>
 * 聚类分析。
 * </p>
 * <p>
 * 聚类分析是研究如何对样品或变量进行量化分类的分析方法，也称群分析。
 * 聚类分析把一个没有类别标记的样本集按照某种准则划分成若干子集（类），
 * 使相似的样本归为一类，而把不相似的样本划分到不同的类中。聚类分析源于许多研究领域，
 * 包括数据挖掘、机器学习、模式识别、图像分析以及生物信息。聚类分析可以用来帮助人类了解事物之间的差异与联系，
 * 从而指导人类更好的区分与认识世界。聚类的结果可以用着色、聚簇、边界或多边形覆盖、球面表达等形式表现出来。
 * </p>
 */
public class ClusteringDistributions {

    /**
     * Shared license object, resolved once when the class loads; checkLicense locks on it so that
     * concurrent analyses never call verify at the same time.
     */
    private static License license = InternalToolkitSpatialStatistics.verifyLicense(InternalToolkitSpatialStatistics.managerProducts(InternalToolkitSpatialStatistics.getSpatialAnalystProducts()));

    /**
     * Private constructor so the class cannot be instantiated; every member is static and used
     * through the class name.
     */
    private ClusteringDistributions() {

    }

///////////////////////////////////////
    // 根据热点/冷点分析进行聚类
    ///////////////////////////////////////

    /**
     * 根据热点/冷点分析进行聚类。
     * @param sourceDatasetVector 输入数据集。
     * @param targetDatasource 输出数据源。
     * @param targetDatasetName 指定输出数据集名。
     * @param patternsParameter Getis-Ord Gi*热点分析的参数设置。
     * @return 生成的结果数据集。
     * @deprecated
     */
    @Deprecated
    public static DatasetVector hotSpotAnalyst(DatasetVector sourceDatasetVector, Datasource targetDatasource,
                                               String targetDatasetName, PatternsParameter patternsParameter) {
        // Casting null to SteppedListener makes the varargs array hold one null element, rather
        // than passing a null array to the listener overload.
        return hotSpotAnalyst(sourceDatasetVector, targetDatasource, targetDatasetName, patternsParameter,
                (SteppedListener) null);
    }

    /**
     * 根据热点/冷点分析进行聚类。
     * 源数据集须为点、线或面数据集。
     * @param sourceDatasetVector 输入数据集。
     * @param targetDatasource 输出数据源。
     * @param targetDatasetName 指定输出数据集名。
     * @param patternsParameter Getis-Ord Gi*热点分析的参数设置。
     * @return 生成的结果数据集。
     */
    public static DatasetVector hotSpotAnalyst(DatasetVector sourceDatasetVector, Datasource targetDatasource,
                                               String targetDatasetName, PatternsParameter patternsParameter, SteppedListener... listeners) {
        // The try/finally makes sure the listeners added below are removed again, whether
        // validation throws, the native call returns 0 or a dataset comes back.
        try {
            // The license is checked before any argument, so an invalid license fails with
            // IllegalStateException even when the arguments are also bad.
            checkLicense();

            // Listeners are registered only for the length of this call, so progress from this
            // analysis reaches them; the finally block takes them off again.
            SteppedHelper.addListeners(listeners);

            // A wrapper whose native handle is 0 has no native object behind it, so it is rejected
            // the same way as a null reference.
            if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
                String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new NullPointerException(message);
            }

            if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
                String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new NullPointerException(message);
            }
            // The output name is checked against the target datasource's datasets before any
            // native work, so a taken or invalid name fails here and not part way through the
            // analysis.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
                String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
                throw new IllegalArgumentException(message);
            }

            if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
                String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new NullPointerException(message);
            }

            if (patternsParameter == null) {
                String message = InternalResource.loadString("patternsParameter", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new IllegalArgumentException(message);
            }
            // Only region, point and line datasets are accepted; other vector types such as text
            // or tabular are rejected before the native call.
            if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT && sourceDatasetVector.getType() != DatasetType.LINE) {
                String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
                throw new IllegalArgumentException(message);
            }

            long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
            long targetSource = InternalHandle.getHandle(targetDatasource);

            // One-element array that acts as an out-parameter the native side may fill; nothing
            // here reads it after the call.
            String[] errorMessage = new String[1];
            // The native routine receives only raw handles plus the output name, and returns the
            // handle of the dataset it created, or 0.
            long handle = ClusteringDistributionsNative.jni_HotSpotAnalyst(sourceHandle, targetSource, targetDatasetName, InternalHandle.getHandle(patternsParameter), errorMessage);
            DatasetVector result = null;
            // A 0 handle means the native analysis produced no dataset; the method returns null
            // instead of throwing, and any text in errorMessage is dropped.
            if (handle == 0) {
                return null;
            }
            // The native dataset is wrapped with its owning datasource and then added to that
            // datasource's Datasets collection, so Java lookups of the new name find this same
            // instance.
            result = InternalDatasetVector.createInstance(handle, targetDatasource);
            InternalDatasets.add(targetDatasource.getDatasets(), result);


            // 保证参数的本地对象在本地调用结束前不被回收
            com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(patternsParameter);

            return result;
        } finally {
            // Removes exactly the listeners added at the start of the call; this still runs when
            // checkLicense or an argument check throws.
            SteppedHelper.removeListeners(listeners);
        }
    }

    /**
     * 聚类和异常值分析。
     * @param sourceDatasetVector 输入数据集。
     * @param targetDatasource 输出数据源。
     * @param targetDatasetName 指定输出数据集名。
     * @param patternsParameter Anselin Local Moran's I的参数设置。
     * @return 生成的结果数据集。
     * @deprecated
     */
    @Deprecated
    public static DatasetVector clusterOutlierAnalyst(DatasetVector sourceDatasetVector, Datasource targetDatasource,
                                                      String targetDatasetName, PatternsParameter patternsParameter) {
        // Same null-listener forwarding as the deprecated hot spot overload.
        return clusterOutlierAnalyst(sourceDatasetVector, targetDatasource, targetDatasetName, patternsParameter,
                (SteppedListener) null);
    }

    /**
     * 聚类和异常值分析。
     * 源数据集须为点、线或面数据集。
     * @param sourceDatasetVector 输入数据集。
     * @param targetDatasource 输出数据源。
     * @param targetDatasetName 指定输出数据集名。
     * @param patternsParameter Anselin Local Moran's I的参数设置。
     * @return 生成的结果数据集。
     */
    public static DatasetVector clusterOutlierAnalyst(DatasetVector sourceDatasetVector, Datasource targetDatasource,
                                                      String targetDatasetName, PatternsParameter patternsParameter, SteppedListener... listeners) {
        // Follows the same order as hotSpotAnalyst: license, listener registration, argument
        // checks, native call, then wrapping and registering the result.
        try {
            checkLicense();
            SteppedHelper.addListeners(listeners);

            if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
                String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new NullPointerException(message);
            }

            if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
                String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new NullPointerException(message);
            }
            if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
                String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
                throw new IllegalArgumentException(message);
            }

            if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
                String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new NullPointerException(message);
            }

            if (patternsParameter == null) {
                String message = InternalResource.loadString("patternsParameter", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new IllegalArgumentException(message);
            }
            // Region, point and line sources are allowed here too, matching the hot spot analysis.
            if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT && sourceDatasetVector.getType() != DatasetType.LINE) {
                String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
                throw new IllegalArgumentException(message);
            }

            long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
            long targetSource = InternalHandle.getHandle(targetDatasource);


            String[] errorMessage = new String[1];
            DatasetVector result = null;
            // The native call gets the PatternsParameter's own handle, which is why that object is
            // kept alive explicitly after the call.
            long handle = ClusteringDistributionsNative.jni_ClusterOutlierAnalyst(sourceHandle, targetSource, targetDatasetName, InternalHandle.getHandle(patternsParameter), errorMessage);

            // A 0 handle returns null; no dataset is wrapped or added.
            if (handle == 0) {
                return null;
            }
            result = InternalDatasetVector.createInstance(handle, targetDatasource);
            InternalDatasets.add(targetDatasource.getDatasets(), result);

            // 保证参数的本地对象在本地调用结束前不被回收
            com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(patternsParameter);
            return result;
        } finally {
            // Listener cleanup happens on every exit path, including the early null return.
            SteppedHelper.removeListeners(listeners);
        }
    }

    /**
     * 优化热点分析。
     * @param sourceDatasetVector 输入数据集。
     * @param targetDatasource 输出数据源。
     * @param targetDatasetName 指定输出数据集名。
     * @param optimizedParameter 优化热点分析参数设置。
     * @return 生成的结果数据集。
     * @deprecated
     */
    @Deprecated
    public static DatasetVector optimizedHotSpotAnalyst(DatasetVector sourceDatasetVector, Datasource targetDatasource,
                                                        String targetDatasetName, OptimizedParameter optimizedParameter) {
        // Forwards to the listener overload with a one-element array holding null.
        return optimizedHotSpotAnalyst(sourceDatasetVector, targetDatasource, targetDatasetName, optimizedParameter,
                (SteppedListener) null);
    }

    /**
     * 优化热点分析。
     * 源数据集须为点或面数据集。
     * @param sourceDatasetVector 输入数据集。
     * @param targetDatasource 输出数据源。
     * @param targetDatasetName 指定输出数据集名。
     * @param optimizedParameter 优化热点分析参数设置。
     * @return 生成的结果数据集。
     */
    public static DatasetVector optimizedHotSpotAnalyst(DatasetVector sourceDatasetVector, Datasource targetDatasource,
                                                        String targetDatasetName, OptimizedParameter optimizedParameter, SteppedListener... listeners) {
        // Same license, listener and target checks as the other analyses, but with a narrower set
        // of source types.
        try {
            checkLicense();
            SteppedHelper.addListeners(listeners);

            if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
                String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new NullPointerException(message);
            }

            if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
                String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new NullPointerException(message);
            }
            if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
                String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
                throw new IllegalArgumentException(message);
            }

            if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
                String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new NullPointerException(message);
            }

            if (optimizedParameter == null) {
                String message = InternalResource.loadString("optimizedParameter", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new IllegalArgumentException(message);
            }
            // Unlike the other two analyses, line datasets are rejected here; only region or point
            // sources pass.
            if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT) {
                String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
                throw new IllegalArgumentException(message);
            }

            long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
            long targetSource = InternalHandle.getHandle(targetDatasource);
            // 评估字段名称
            String assessmentFieldName = optimizedParameter.getAssessmentFieldName();
            // 聚合方式
            int aggregationMethod = InternalEnum.getUGCValue(optimizedParameter.getAggregationMethod());
            // 要素边框
            long boundsPolygoneHandle = 0;
            // Bounding polygons are optional; when absent, the handle stays 0 and that 0 is what
            // the native routine receives.
            if (optimizedParameter.getBoundingPolygons() != null) {
                boundsPolygoneHandle = InternalHandle.getHandle(optimizedParameter.getBoundingPolygons());
            }
            // 要聚合的面
            long agregatingPolygonHandle = 0;
            // Aggregating polygons are optional in the same way, and 0 is passed when none are
            // set.
            if (optimizedParameter.getAggregatingPolygons() != null) {
                agregatingPolygonHandle = InternalHandle.getHandle(optimizedParameter.getAggregatingPolygons());
            }

            String[] errorMessage = new String[1];
            // Only values and dataset handles taken from optimizedParameter are passed, not the
            // parameter object's own handle, and no keep-alive call follows.
            long handle = ClusteringDistributionsNative.jni_OptimizedHotSpotAnalyst(sourceHandle, targetSource, targetDatasetName, assessmentFieldName, aggregationMethod, boundsPolygoneHandle, agregatingPolygonHandle, errorMessage);

            DatasetVector result = null;
            // A 0 handle leads to a null return with no dataset registered.
            if (handle == 0) {
                return null;
            }

            result = InternalDatasetVector.createInstance(handle, targetDatasource);
            InternalDatasets.add(targetDatasource.getDatasets(), result);
            // On success the wrapped dataset has already been added to the target datasource's
            // Datasets before it is returned.
            return result;
        } finally {
            SteppedHelper.removeListeners(listeners);
        }
    }

///////////////////////////////////////
    // 基于密度的聚类
    ///////////////////////////////////////

    private static DatasetVector runDensityBasedClustering(DatasetVector sourceDatasetVector, Datasource targetDatasource,
                                                           String targetDatasetName, int minPointSize, double searchingDistance,
                                                           Unit unit, int clusterSensitivity, int clusterMethod, SteppedListener... listeners) {
        // Shared body for all density-based clustering; the public wrappers pass clusterMethod 1
        // for densityBasedClustering, 2 for hierarchicalDensityBasedClustering and 3 for
        // orderingDensityBasedClustering.
        try {
            checkLicense();
            SteppedHelper.addListeners(listeners);

            if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
                String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new NullPointerException(message);
            }

            if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
                String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new NullPointerException(message);
            }
            if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
                String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
                throw new IllegalArgumentException(message);
            }
            if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
                String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new NullPointerException(message);
            }

            // Density clustering works on point datasets only; region and line sources are
            // rejected.
            if (sourceDatasetVector.getType() != DatasetType.POINT) {
                String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
                throw new IllegalArgumentException(message);

            }
            // At least two points are needed to form a cluster: 2 passes, and 1 or 0 throws
            // IllegalArgumentException.
            if (minPointSize < 2) {
                String message = InternalResource.loadString("minPilePointCount", "Must_Larger_Than_One", "spatialstatistics_resources");
                throw new IllegalArgumentException(message);
            }

            // With method 2 the search distance, unit and sensitivity are not checked at all,
            // which is why the hierarchical wrappers can pass a fixed 0.0 and METER.
            if (clusterMethod != 2) {
                // 层次密度聚类时不检查以下参数
                if (searchingDistance < 0) {
                    String message = InternalResource.loadString("searchDistance", "Global_ShouldGreaterThanZero", "spatialstatistics_resources");
                    throw new IllegalArgumentException(message);
                }
                // Angular units (second, minute, degree, radian) are allowed only when the source
                // uses a longitude/latitude system; for example, a projected dataset with
                // Unit.DEGREE throws here.
                if ((sourceDatasetVector.getPrjCoordSys().getType() != PrjCoordSysType.PCS_EARTH_LONGITUDE_LATITUDE) &&
                        (unit == Unit.SECOND || unit == Unit.MINUTE || unit == Unit.DEGREE || unit == Unit.RADIAN)) {
                    String message = InternalResource.loadString("unit", "CannotBeAngleUnit", "spatialstatistics_resources");
                    throw new IllegalArgumentException(message);
                }
                // Sensitivity is checked only for method 3: -1, 0, 50 and 100 pass, while -2 or
                // 101 throw.
                if (clusterMethod == 3 && (clusterSensitivity != -1 && (clusterSensitivity < 0 || clusterSensitivity > 100))) {
                    // -1 表示默认值，其余取值须在 [0, 100] 内
                    String message = InternalResource.loadString("clusterSensitivity", "ArgumentValueOutOfRange", "spatialstatistics_resources");
                    throw new IllegalArgumentException(message);
                }
            }

            // Raw handles are read only after all checks pass, so a rejected call never reaches
            // native code.
            long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
            long targetSource = InternalHandle.getHandle(targetDatasource);
            DatasetVector result = null;
            String[] errorMessage = new String[1];
            // unit.value() turns the enum into the native integer, and clusterMethod is passed as
            // is, so the native side makes the final choice of algorithm.
            long handle = ClusteringDistributionsNative.jni_DensityBasedClustering(sourceHandle, targetSource,
                    targetDatasetName, minPointSize, searchingDistance, unit.value(), clusterSensitivity, clusterMethod, errorMessage);
            // A 0 handle gives a null result without throwing.
            if (handle == 0) {
                return null;
            }
            // The wrapped result is registered in the target Datasets, as with the other
            // dataset-producing analyses.
            result = InternalDatasetVector.createInstance(handle, targetDatasource);
            InternalDatasets.add(targetDatasource.getDatasets(), result);
            return result;
        } finally {
            // Listener cleanup for every density variant happens here in one place.
            SteppedHelper.removeListeners(listeners);
        }
    }

    /**
     * 基于密度的聚类。通过指定分析的最小聚类点数 minPilePointCount 和搜索距离 searchDistance 进行聚类。
     * @param sourceDatasetVector 输入数据集。
     * @param targetDatasource 输出数据源。
     * @param targetDatasetName 指定输出数据集名。
     * @param minPilePointCount 聚类的最少点数。
     * @param searchDistance 搜索距离。
     * @param unit 搜索距离的单位。
     * @return 生成的结果数据集。
     * @deprecated
     */
    @Deprecated
    public static DatasetVector densityBasedClustering(DatasetVector sourceDatasetVector, Datasource targetDatasource,
                                                       String targetDatasetName, int minPilePointCount, double searchDistance, Unit unit) {
        // Plain density clustering: sensitivity is fixed at 0, which method 1 never checks, and
        // the method code is 1.
        return runDensityBasedClustering(sourceDatasetVector, targetDatasource, targetDatasetName, minPilePointCount, searchDistance,
                unit, 0, 1, (SteppedListener) null);
    }

    /**
     * 层次密度聚类。不需要指定搜索距离。
     * @param sourceDatasetVector 输入数据集。
     * @param targetDatasource 输出数据源。
     * @param targetDatasetName 指定输出数据集名。
     * @param minPilePointCount 聚类的最少点数。
     * @return 生成的结果数据集。
     * @deprecated
     */
    @Deprecated
    public static DatasetVector hierarchicalDensityBasedClustering(DatasetVector sourceDatasetVector, Datasource targetDatasource,
                                                                   String targetDatasetName, int minPilePointCount) {
        // Hierarchical clustering passes 0.0 and METER for distance and unit; the helper skips
        // those checks when the method code is 2.
        return runDensityBasedClustering(sourceDatasetVector, targetDatasource, targetDatasetName, minPilePointCount, 0.0d, Unit.METER,
                0, 2, (SteppedListener) null);
    }

    /**
     * 基于排序的密度聚类。
     * @param sourceDatasetVector 输入数据集。
     * @param targetDatasource 输出数据源。
     * @param targetDatasetName 指定输出数据集名。
     * @param minPilePointCount 聚类的最少点数。
     * @param searchDistance 搜索距离。
     * @param unit 搜索距离的单位。
     * @param clusterSensitivity 聚类灵敏度。
     * @return 生成的结果数据集。
     * @deprecated
     */
    @Deprecated
    public static DatasetVector orderingDensityBasedClustering(DatasetVector sourceDatasetVector, Datasource targetDatasource,
                                                               String targetDatasetName, int minPilePointCount, double searchDistance, Unit unit, int clusterSensitivity) {
        // Ordering-based clustering passes the caller's sensitivity through, and the helper
        // range-checks it because the method code is 3.
        return runDensityBasedClustering(sourceDatasetVector, targetDatasource, targetDatasetName, minPilePointCount, searchDistance,
                unit, clusterSensitivity, 3, (SteppedListener) null);
    }

    /**
     * 基于密度的聚类。通过指定分析的最小聚类点数 minPilePointCount 和搜索距离 searchDistance 进行聚类。
     * @param sourceDatasetVector 输入数据集。
     * @param targetDatasource 输出数据源。
     * @param targetDatasetName 指定输出数据集名。
     * @param minPilePointCount 聚类的最少点数。
     * @param searchDistance 搜索距离。
     * @param unit 搜索距离的单位。
     * @return 生成的结果数据集。
     */
    public static DatasetVector densityBasedClustering(DatasetVector sourceDatasetVector, Datasource targetDatasource,
                                                       String targetDatasetName, int minPilePointCount, double searchDistance, Unit unit,
                                                       SteppedListener... listeners) {
        // Same as the deprecated overload but with the caller's listeners forwarded to the helper.
        return runDensityBasedClustering(sourceDatasetVector, targetDatasource, targetDatasetName, minPilePointCount, searchDistance,
                unit, 0, 1, listeners);
    }

    /**
     * 层次密度聚类。不需要指定搜索距离。
     * @param sourceDatasetVector 输入数据集。
     * @param targetDatasource 输出数据源。
     * @param targetDatasetName 指定输出数据集名。
     * @param minPilePointCount 聚类的最少点数。
     * @return 生成的结果数据集。
     */
    public static DatasetVector hierarchicalDensityBasedClustering(DatasetVector sourceDatasetVector, Datasource targetDatasource,
                                                                   String targetDatasetName, int minPilePointCount, SteppedListener... listeners) {
        // Method code 2, so only the source type, target name and minimum point count are
        // validated.
        return runDensityBasedClustering(sourceDatasetVector, targetDatasource, targetDatasetName, minPilePointCount, 0.0d, Unit.METER,
                0, 2, listeners);
    }

    /**
     * 基于排序的密度聚类。
     * @param sourceDatasetVector 输入数据集。
     * @param targetDatasource 输出数据源。
     * @param targetDatasetName 指定输出数据集名。
     * @param minPilePointCount 聚类的最少点数。
     * @param searchDistance 搜索距离。
     * @param unit 搜索距离的单位。
     * @param clusterSensitivity 聚类灵敏度。
     * @return 生成的结果数据集。
     */
    public static DatasetVector orderingDensityBasedClustering(DatasetVector sourceDatasetVector, Datasource targetDatasource,
                                                               String targetDatasetName, int minPilePointCount,
                                                               double searchDistance, Unit unit, int clusterSensitivity,
                                                               SteppedListener... listeners) {
        // Method code 3, so the helper checks the distance, the unit and a sensitivity of -1 or 0
        // to 100.
        return runDensityBasedClustering(sourceDatasetVector, targetDatasource, targetDatasetName, minPilePointCount, searchDistance,
                unit, clusterSensitivity, 3, listeners);
    }

    /////////////////////
    // 基于划分的聚类
    /////////////////////

    /**
     * 基于划分的聚类。
     * @param sourceDatasetVector 输入数据集。
     * @param parameter KMeans 聚类参数。
     * @param listeners the listeners
     * @return Point2D
     */
    public static Point2D[] kmeans(DatasetVector sourceDatasetVector, KMeansParameter parameter, SteppedListener... listeners) {
        // Returns the cluster centres computed by native k-means and creates no dataset; the
        // dataset overload builds on this method.
        try {
            checkLicense();
            SteppedHelper.addListeners(listeners);

            if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
                String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new NullPointerException(message);
            }

            // Region, point and line sources are accepted for k-means.
            if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT && sourceDatasetVector.getType() != DatasetType.LINE) {
                String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
                throw new IllegalArgumentException(message);
            }

            // The cluster count must be at least 1, so 0 or a negative value stops the call before
            // native work.
            if (parameter.getKClusters() <= 0) {
                String message = InternalResource.loadString("parameter.getKClusters()", "GlobalGreaterThanZero", "spatialstatistics_resources");
                throw new NullPointerException(message);
            }

            // The initialisation method enum is converted to the native integer code.
            int kmeansMethod = InternalEnum.getUGCValue(parameter.getKMeasInitMethod());

            long handle = InternalHandle.getHandle(sourceDatasetVector);
            String[] errorMessage = new String[1];
            // Native k-means returns a flat coordinate array, or null on failure.
            double[] coordinates = ClusteringDistributionsNative.jni_KMeans(handle, parameter.getKClusters(), kmeansMethod, errorMessage);
            // A null array is passed on as a null result and not treated as an error.
            if (coordinates == null) {
                return null;
            }

            // 本地结果按 x, y 交替存放
            Point2D[] clusterPoints = new Point2D[coordinates.length / 2];
            // Each centre takes two consecutive entries, so [10, 20, 30, 40] becomes (10,20) and
            // (30,40); with an odd length, integer division drops the last value.
            for (int i = 0; i < clusterPoints.length; i++) {
                clusterPoints[i] = new Point2D(coordinates[2 * i], coordinates[2 * i + 1]);
            }

            return clusterPoints;
        } finally {
            SteppedHelper.removeListeners(listeners);
        }
    }

    /**
     * 基于划分的聚类。
     * @param sourceDatasetVector 输入数据集。
     * @param targetDatasource 输出数据源。
     * @param targetDatasetName 指定输出数据集名。
     * @param parameter KMeans 聚类参数。
     * @param listeners the listeners
     * @return 聚类结果
     */
    public static DatasetVector kmeans(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName,
                                       KMeansParameter parameter, SteppedListener... listeners) {
        // The source and target are checked here before any computing; the license check and
        // listener handling happen inside the Point2D-returning kmeans called below.
        if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
            String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
            throw new NullPointerException(message);
        }
        if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
            String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
            throw new NullPointerException(message);
        }
        // The output name is checked before k-means runs, so a taken name fails without the
        // clustering cost.
        if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
            String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        DatasetVector resultDataset = null;
        // Centres are computed first; the output dataset is created only when at least one centre
        // comes back.
        Point2D[] points = kmeans(sourceDatasetVector, parameter, listeners);
        // When there are no centres, no dataset is created and the method returns null.
        if (points != null && points.length > 0) {
            DatasetVectorInfo vectorInfo = new DatasetVectorInfo(targetDatasetName, DatasetType.POINT);
            // The point dataset is created through the Datasets collection, so it is already
            // registered in the target datasource.
            resultDataset = targetDatasource.getDatasets().create(vectorInfo);
            if (resultDataset == null) {
                return null;
            }

            // The centres are in the source's coordinate space, so the output dataset takes the
            // source's projection.
            resultDataset.setPrjCoordSys(sourceDatasetVector.getPrjCoordSys());
            // 创建字段
            String fieldName = "Cluster_ID";

            // The Cluster_ID field is added to the new dataset before any records are written, so
            // each new record can have it set.
            FieldInfos fieldInfos = resultDataset.getFieldInfos();
            FieldInfo fieldInfo = new FieldInfo();
            fieldInfo.setName(fieldName);
            fieldInfo.setCaption(fieldName);
            // INT32 holds the centre index, which starts at 0 for the first centre.
            fieldInfo.setType(FieldType.INT32);
            fieldInfos.add(fieldInfo);

            // 添加对象
            Recordset recordset = resultDataset.getRecordset(false, CursorType.DYNAMIC);
            // If no recordset can be opened, the method returns null even though the empty dataset
            // was already created.
            if (recordset == null) {
                return null;
            }

            // All inserts go into one batch that begins here and is written by update() after the
            // loop.
            recordset.getBatch().begin();
            for (int j = 0; j < points.length; j++) {
                recordset.addNew(new GeoPoint(points[j].getX(), points[j].getY()));
                // Each record's Cluster_ID is its position in the centres array, so three centres
                // get IDs 0, 1 and 2.
                recordset.setFieldValue(fieldName, j);
            }
            recordset.getBatch().update();
            // The recordset is released after the batch is written; the dataset itself stays open
            // and is returned.
            recordset.dispose();
        }
        return resultDataset;
    }

    //////////////////////
    // 基于位移的聚类
    /////////////////////

    /**
     * 基于位移的聚类。
     * @param sourceDatasetVector 输入数据集。
     * @param parameter 均值偏移聚类参数。
     * @param listeners the listeners
     * @return Point2D
     */

    public static Point2D[] meanShift(DatasetVector sourceDatasetVector, MeanShiftParameter parameter, SteppedListener... listeners) {
        // Returns mean-shift cluster centres as points; the dataset overload calls this and writes
        // the points out.
        try {
            checkLicense();
            SteppedHelper.addListeners(listeners);

            if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
                String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
                throw new NullPointerException(message);
            }

            // Region, point and line sources are accepted, as for k-means.
            if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT && sourceDatasetVector.getType() != DatasetType.LINE) {
                String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
                throw new IllegalArgumentException(message);
            }

            // A bandwidth of -1 is let through as a special value; any other value must be above
            // 0, so 0 or -0.5 stops the call.
            if ((!(parameter.getBandWidth() == -1)) && (parameter.getBandWidth() <= 0)) {
                String message = InternalResource.loadString("parameter.getBandWidth", "GlobalGreaterThanZero", "spatialstatistics_resources");
                throw new NullPointerException(message);
            }

            // Optional starting seeds are split into parallel X and Y arrays for the native call;
            // when no seeds are given or the array is empty, both arrays stay null.
            Point2D[] initClusterSeeds = parameter.getInitClusterSeeds();
            double[] cluterX = null;
            double[] cluterY = null;
            if (initClusterSeeds != null && initClusterSeeds.length > 0) {
                cluterX = new double[initClusterSeeds.length];
                cluterY = new double[initClusterSeeds.length];
                for (int i = 0; i < initClusterSeeds.length; i++) {
                    cluterX[i] = initClusterSeeds[i].getX();
                    cluterY[i] = initClusterSeeds[i].getY();
                }
            }

            long handle = InternalHandle.getHandle(sourceDatasetVector);
            String[] errorMessage = new String[1];
            // The bandwidth is passed unchanged, -1 included, along with the seed arrays or nulls.
            double[] coordinates = ClusteringDistributionsNative.jni_MeanShift(handle, parameter.getBandWidth(), cluterX, cluterY, errorMessage);
            // A null coordinate array means native mean shift gave no result, and null is
            // returned.
            if (coordinates == null) {
                return null;
            }

            // 本地结果按 x, y 交替存放
            Point2D[] clusterPoints = new Point2D[coordinates.length / 2];
            // Same x/y pair decoding as k-means: entry 2i is the X value and entry 2i+1 is the Y
            // value of centre i.
            for (int i = 0; i < clusterPoints.length; i++) {
                clusterPoints[i] = new Point2D(coordinates[2 * i], coordinates[2 * i + 1]);
            }

            return clusterPoints;
        } finally {
            SteppedHelper.removeListeners(listeners);
        }
    }

    /**
     * 基于位移的聚类。
     * @param sourceDatasetVector 输入数据集。
     * @param targetDatasource 输出数据源。
     * @param targetDatasetName 指定输出数据集名。
     * @param parameter 均值偏移聚类参数。
     * @param listeners the listeners
     * @return 聚类结果
     */
    public static DatasetVector meanShift(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName,
                                          MeanShiftParameter parameter, SteppedListener... listeners) {
        // Checks the source and target up front; the inner meanShift call does the license check
        // and handles the listeners.
        if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
            String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
            throw new NullPointerException(message);
        }
        if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
            String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
            throw new NullPointerException(message);
        }
        if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
            String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        DatasetVector resultDataset = null;
        // The centres are computed first, and an empty or null result means no dataset is created
        // and null is returned.
        Point2D[] points = meanShift(sourceDatasetVector, parameter, listeners);
        if (points != null && points.length > 0) {
            DatasetVectorInfo vectorInfo = new DatasetVectorInfo(targetDatasetName, DatasetType.POINT);
            // The output dataset is created in, and registered with, the target datasource.
            resultDataset = targetDatasource.getDatasets().create(vectorInfo);
            if (resultDataset == null) {
                return null;
            }

            // The output points use the source dataset's projection.
            resultDataset.setPrjCoordSys(sourceDatasetVector.getPrjCoordSys());
            // 创建字段
            String fieldName = "Cluster_ID";

            FieldInfos fieldInfos = resultDataset.getFieldInfos();
            FieldInfo fieldInfo = new FieldInfo();

            fieldInfo.setName(fieldName);
            fieldInfo.setCaption(fieldName);
            fieldInfo.setType(FieldType.INT32);
            // The Cluster_ID field exists before the recordset is opened, so the loop below can
            // set it.
            fieldInfos.add(fieldInfo);

            // 添加对象
            Recordset recordset = resultDataset.getRecordset(false, CursorType.DYNAMIC);
            // Returns null without removing the dataset just created when no recordset is
            // available.
            if (recordset == null) {
                return null;
            }

            // Batch mode wraps all of the point inserts, which update() then writes at once.
            recordset.getBatch().begin();
            for (int j = 0; j < points.length; j++) {
                recordset.addNew(new GeoPoint(points[j].getX(), points[j].getY()));
                // The cluster ID is the 0-based index of the centre in the returned array.
                recordset.setFieldValue(fieldName, j);
            }
            recordset.getBatch().update();
            // The recordset is disposed once the batch is written, and the dataset is returned to
            // the caller.
            recordset.dispose();
        }
        return resultDataset;
    }

    /**
     * Called first by every analysis except the two dataset-writing overloads, which reach it
     * through their Point2D versions.
     */
    private static void checkLicense() {
        int verify = -1;
        // verify runs while holding the shared license's lock, so threads calling at the same time
        // check it one after another.
        synchronized (license) {
            verify = license.verify();
        }
        // Any result other than 0 is turned into its message by License.getErrorMessage and thrown
        // as IllegalStateException.
        if (verify != 0) {
            String errorMessage = License.getErrorMessage(verify);
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Class-wide list of listeners that steppedCallBack and fireStepped send events to; it stays
     * null until the first listener is added.
     */
    private static transient Vector steppedListeners;

    /**
     * @param l SteppedListener 接口 <br>
     * <p> 参数： <br>
     * l：SteppedListener 监听器。 <br>
     * 说明： <br>
     * 注册指定的 SteppedListener。 <br>
     */
    public static synchronized void addSteppedListener(SteppedListener l) {
        // The Vector is created on first registration, so before that both fireStepped and
        // steppedCallBack see null.
        if (steppedListeners == null) {
            steppedListeners = new Vector();
        }
        // A listener that is already registered is not added again, so a single
        // removeSteppedListener call fully unregisters it.
        if (!steppedListeners.contains(l)) {
            steppedListeners.add(l);
        }
    }

    /**
     * @param l SteppedListener 移除对指定的 SteppedListener 的注册 <br>
     * <p> 参数： <br>
     * l：SteppedListener 接口 <br>
     * 说明： <br>
     * 移除对指定的 SteppedListener的注册。 <br>
     */
    public static synchronized void removeSteppedListener(SteppedListener l) {
        // Removing a listener that was never added, or removing one before any were added, does
        // nothing.
        if (steppedListeners != null && steppedListeners.contains(l)) {
            steppedListeners.remove(l);
        }
    }

    /**
     * Calls stepped on each listener in the static Vector in order of registration, and does
     * nothing when none has been added.
     */
    protected static void fireStepped(SteppedEvent spe) {
        if (steppedListeners != null) {
            int n;
            Vector listeners = steppedListeners;
            // The size is read once before the loop, and each listener is then fetched by index.
            n = listeners.size();
            for (int i = 0; i < n; i++) {
                SteppedListener client = (SteppedListener) (listeners
                        .elementAt(i));
                client.stepped(spe);
            }
        }
    }

    /**
     * Entry point for native progress reports: cancelHandle points to a native boolean that is
     * read and then written back after listeners have seen the event.
     */
    static void steppedCallBack(int percent, long remainTime, String title,
                                String message, long cancelHandle) {
        String eventName = "ClusteringDistributions";
        // The current native cancel flag is read first so that a cancel already in place is kept
        // when the flag is written back.
        boolean cancelled = InternalToolkitSpatialStatistics.getHandleBooleanValue(cancelHandle);

        // Each event gets a fresh Object as its source, and the event name is fixed, so listeners
        // cannot tell which analysis is reporting from the source.
        Object source = new Object();
        SteppedEvent spe = new SteppedEvent(source, percent, remainTime, title, message, eventName);
        // Fires only to the static steppedListeners Vector passed here; the result is null-safe
        // only as far as SteppedHelper.fire handles a null list.
        SteppedHelper.fire(steppedListeners, spe);
        // 回写给c++
        InternalToolkitSpatialStatistics.setHandleBooleanValue(cancelHandle, cancelled || spe.getCancel());
    }

}
