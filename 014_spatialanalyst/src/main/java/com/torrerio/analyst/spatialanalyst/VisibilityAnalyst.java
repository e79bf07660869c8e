/*
 * Runs visibility analysis on raster (grid) datasets by passing the work to native routines. It
 * covers line-of-sight tests between points, sight-line geometry, viewsheds from one or many
 * observers, and radar shield contour lines. Each public analysis checks the license first and
 * validates its handles, treating a zero handle like null. It then packs Point3D coordinates into
 * flat x, y, z double arrays, calls VisibilityAnalystNative, and wraps any nonzero result handle
 * as a dataset or geometry. Dataset results are registered in the target datasource. A static
 * GridAnalystSetting shared by every call can supply the output datasource, name prefixes and
 * progress flag. Progress events from steppedCallBack reach the listeners registered through
 * addSteppedListener.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoLine;
import com.torrerio.data.Point3D;
import com.torrerio.data.Point3Ds;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * VisibilityAnalyst类是可视性分析类，类中包含了求可视性分析计算的各种方法。本类支持LOS可视性分析以及可视域计算的各种操作。
 */

public class VisibilityAnalyst {
    /*
	 * 事件监听相关<br>
	 */
    private static transient Vector listeners;
    /*
     * 类使用许可
     */
    private static com.torrerio.License license = InternalToolkitSpatialAnalyst
            .verifyLicense(InternalToolkitSpatialAnalyst.managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));

    /**
     * Class-wide settings read by every analysis method, so changing them affects all later calls
     * from any thread. Null means no settings: output falls back to the source dataset's
     * datasource, no name prefix is added, and progress is off for the single-point viewshed.
     */
    private static GridAnalystSetting analystSetting;

    /**
     * The only constructor is private, so callers use the static methods. Running it resets the
     * shared settings to null.
     */
    private VisibilityAnalyst() {
        analystSetting = null;
    }

    /*
     * 可视性分析的环境设置<br>
     */

    /**
     * @return 返回栅格分析设置对象。
     */

    public static GridAnalystSetting getAnalystSetting() {
        // Returns the shared instance itself, not a copy. Changing the returned object therefore
        // changes the settings used by later analyses, and null is returned when nothing has been
        // set.
        return analystSetting;
    }

    /**
     * @param gridAnalystSetting 栅格分析环境设置对象。
     */
    public static void setAnalystSetting(GridAnalystSetting gridAnalystSetting) {
        // Null clears the shared settings entirely. Later calls then fall back to the source
        // dataset's datasource and add no name prefixes.
        if (gridAnalystSetting == null) {
            analystSetting = null;
        } else {
            // The caller's object is not kept. A private instance is created on first use and
            // reused afterwards, so later edits to the argument object do not reach this class,
            // though any objects its getters return may still be shared.
            if (analystSetting == null) {
                analystSetting = new GridAnalystSetting();
            }
            // Copies nine settings across one by one. A field that GridAnalystSetting gains later
            // is not carried over unless a matching line is added here.
            analystSetting.setBounds(gridAnalystSetting.getBounds());
            analystSetting.setBoundsType(gridAnalystSetting.getBoundsType());
            analystSetting.setCellSizeType(gridAnalystSetting.getCellSizeType());
            analystSetting.setCellSize(gridAnalystSetting.getCellSize());
            analystSetting.setOutputDatasource(gridAnalystSetting.getOutputDatasource());
            analystSetting.setGridOutputNamePrefix(gridAnalystSetting.getGridOutputNamePrefix());
            analystSetting.setVectorOutputNamePrefix(gridAnalystSetting.getVectorOutputNamePrefix());
            analystSetting.setValidRegion(gridAnalystSetting.getValidRegion());
            analystSetting.setShowProgress(gridAnalystSetting.isShowProgress());
        }
    }
    /*
     * 可视性分析的方法<br>
     */

    /**
     * @param sourceDataset 输入的分析数据集
     * @param fromPoint     第一点的坐标
     * @param toPoint       第二点的坐标
     * @return 判断两点间是否可视。若两点可视则结果的 isVisible 为True；否则，该属性为False 。如果两点不可视时，结果其余属性,即结果中 viewTargetX 、 viewTargetY 、 viewTargetPoint 以及 viewDistance 的返回值都是第一个被视线穿过的栅格点的相关相关数据。
     */
    public static VisibleResult isVisible(DatasetGrid sourceDataset, Point3D fromPoint, Point3D toPoint) {
        // The license check comes before any argument check, so a failed license raises
        // IllegalStateException even when the arguments are also invalid.
        checkLicense();
        String strTemp;
        // A dataset with handle 0 is rejected the same way as null, because the native side has
        // nothing to work on.
        if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
            strTemp = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(strTemp);
        }
        long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
        // Each point is flattened into a three-element array in x, y, z order, which is the layout
        // the native call receives.
        double[] dFromPoint = new double[3];
        double[] dToPoint = new double[3];
        dFromPoint[0] = fromPoint.getX();
        dFromPoint[1] = fromPoint.getY();
        dFromPoint[2] = fromPoint.getZ();
        dToPoint[0] = toPoint.getX();
        dToPoint[1] = toPoint.getY();
        dToPoint[2] = toPoint.getZ();
        // One-element and small arrays stand in for output parameters. After the native call they
        // hold, in order, the visibility flag, two integer indices, the x/y/z of a point and a
        // distance, which are read back below.
        boolean[] bView = new boolean[1];
        int[] index = new int[2];
        double[] position = new double[3];
        double[] distance = new double[1];

        VisibilityAnalystNative.jni_IsVisible(sourceDatasetHandle, dFromPoint, dToPoint, bView, index, position, distance);

        // Rebuilds a Point3D from the three position slots, so the result does not refer to the
        // native buffer.
        Point3D point = new Point3D();
        point.setX(position[0]);
        point.setY(position[1]);
        point.setZ(position[2]);
        // The two index values are passed in the order index[0], index[1], followed by the point
        // and distance. When the target is not visible, these describe the first blocking cell, as
        // the Javadoc states.
        return new com.torrerio.analyst.spatialanalyst.VisibleResult(bView[0], index[0], index[1], point, distance[0]);
    }

    /**
     * Builds a line-of-sight result as a vector dataset in a datasource instead of returning
     * in-memory lines. The output datasource and name are resolved with the same rules the
     * viewshed methods use.
     */
    private static DatasetVector createLineOfSightDataset(DatasetGrid grid, Point3D fromPoint, Point3D toPoint,
                                                          Datasource datasource, String datasetName) {
        checkLicense();

        String strTemp;
        if (grid == null || InternalHandleSpatialanalyst.getHandle(grid) == 0) {
            strTemp = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(strTemp);
        }
        // Output datasource choice, in order: the argument if it is live, otherwise the shared
        // setting's output datasource, otherwise the grid's own datasource.
        if (datasource == null || InternalHandleSpatialanalyst.getHandle(datasource) == 0) {
            if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                datasource = analystSetting.getOutputDatasource();
            } else {
                datasource = grid.getDatasource();
            }
        }
        // The datasource is checked again after the fallback, because the chosen fallback
        // datasource may itself have been disposed.
        if (InternalHandleSpatialanalyst.getHandle(datasource) == 0) {
            strTemp = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(strTemp);
        }
        if (null == datasetName) {
            strTemp = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new IllegalArgumentException(strTemp);
        }
        // The vector prefix is joined before the availability check, so the final name is the one
        // tested. For example, prefix "vis_" and name "line" give "vis_line".
        if (null != analystSetting && null != analystSetting.getVectorOutputNamePrefix()) {
            datasetName = analystSetting.getVectorOutputNamePrefix() + datasetName;
        }
        // The name must be usable in the target datasource. An unusable name raises
        // IllegalArgumentException, and nothing is created.
        if (!datasource.getDatasets().isAvailableDatasetName(datasetName)) {
            strTemp = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalid",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(strTemp);
        }
        DatasetVector datasetVector = null;

        long gridHandle = InternalHandleSpatialanalyst.getHandle(grid);
        long datasourceHandle = InternalHandleSpatialanalyst.getHandle(datasource);
        double[] dFromPoint = new double[3];
        double[] dToPoint = new double[3];
        dFromPoint[0] = fromPoint.getX();
        dFromPoint[1] = fromPoint.getY();
        dFromPoint[2] = fromPoint.getZ();
        dToPoint[0] = toPoint.getX();
        dToPoint[1] = toPoint.getY();
        dToPoint[2] = toPoint.getZ();

        // A zero handle from the native call leaves datasetVector null. In that case null is
        // returned, and nothing is added to the datasource.
        long handle = VisibilityAnalystNative.jni_LineOfSight(gridHandle, dFromPoint, dToPoint, datasourceHandle, datasetName);
        if (handle != 0) {
            // A nonzero handle is wrapped and registered in the datasource's dataset collection,
            // so the new dataset can be found there immediately.
            datasetVector = InternalDatasetVector.createInstance(handle, datasource);
            InternalDatasets.add(datasource.getDatasets(), datasetVector);
        }
        return datasetVector;
    }

    /**
     * @param sourceDataset 输入的分析数据集
     * @param fromPoint     第一点的坐标
     * @param toPoint       第二点的坐标
     * @return 返回表示两点之间视线的线对象数组。
     */
    public static GeoLine[] lineOfSight(DatasetGrid sourceDataset, Point3D fromPoint, Point3D toPoint) {
        // Returns lines only in memory; no dataset or datasource is involved, so no output name or
        // prefix applies.
        GeoLine[] geoLines = null;
        checkLicense();
        String strTemp;
        if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
            strTemp = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(strTemp);
        }
        double[] dFromPoint = new double[3];
        double[] dToPoint = new double[3];
        dFromPoint[0] = fromPoint.getX();
        dFromPoint[1] = fromPoint.getY();
        dFromPoint[2] = fromPoint.getZ();
        dToPoint[0] = toPoint.getX();
        dToPoint[1] = toPoint.getY();
        dToPoint[2] = toPoint.getZ();

        // The native call returns one geometry handle per line. The output array size follows the
        // handle count, so an empty handle array gives an empty GeoLine array.
        long[] handles = VisibilityAnalystNative.jni_LineOfSightGeoLine(InternalHandleSpatialanalyst.getHandle(sourceDataset), dFromPoint, dToPoint);
        int count = handles.length;
        geoLines = new GeoLine[count];
        for (int i = 0; i < count; i++) {
            // Each handle is wrapped through the geometry factory and cast to GeoLine, on the
            // assumption that every returned handle is a line.
            geoLines[i] = (GeoLine) InternalGeometrySpatialanalyst.createInstance(handles[i]);
        }
        return geoLines;
    }

    /**
     * @param sourceDataset 输入的分析数据集
     * @param fromPoints    第一点的坐标集合
     * @param toPoints      第二点的坐标集合
     * @return 判断两点集间各个点是否可视。若两点可视，那么结果的 isVisible 为True；否则，该属性为False 。如果两点不可视时，结果其余属性,即结果中 viewTargetX 、 viewTargetY 、 viewTargetPoint 以及 viewDistance 的返回值都是第一个被视线穿过的栅格点的相关相关数据
     */
    public static VisibleResult[] isVisible(DatasetGrid sourceDataset, Point3Ds fromPoints, Point3Ds toPoints) {
        VisibleResult[] visibleResults = null;
        checkLicense();
        String strTemp;
        if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
            strTemp = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(strTemp);
        }
        long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
        // Points are flattened three doubles per point. For 2 observers, dFromPoints has 6
        // entries: x0, y0, z0, x1, y1, z1.
        double[] dFromPoints = new double[fromPoints.getCount() * 3];
        double[] dToPoints = new double[toPoints.getCount() * 3];

        for (int i = 0; i < fromPoints.getCount(); i++) {
            dFromPoints[i * 3] = fromPoints.getItem(i).getX();
            dFromPoints[i * 3 + 1] = fromPoints.getItem(i).getY();
            dFromPoints[i * 3 + 2] = fromPoints.getItem(i).getZ();
        }
        for (int i = 0; i < toPoints.getCount(); i++) {
            dToPoints[i * 3] = toPoints.getItem(i).getX();
            dToPoints[i * 3 + 1] = toPoints.getItem(i).getY();
            dToPoints[i * 3 + 2] = toPoints.getItem(i).getZ();
        }
        // One result is produced for every (from, to) pair. For example, 2 from-points and 3
        // to-points give 6 results.
        int result_count = fromPoints.getCount() * toPoints.getCount();

        // Output buffers are sized from the pair count: one flag and one distance per pair, two
        // indices per pair, and three position values per pair. With 6 pairs, index has 12 entries
        // and position has 18.
        boolean[] bViews = new boolean[result_count];
        int[] index = new int[result_count * 2];
        double[] position = new double[result_count * 3];
        double[] distances = new double[result_count];

        VisibilityAnalystNative.jni_IsVisible(sourceDatasetHandle, dFromPoints, dToPoints, bViews, index, position, distances);
        visibleResults = new VisibleResult[result_count];
        // Result i reads bViews[i], index[2i] and index[2i+1], position[3i] through
        // position[3i+2], and distances[i]. The pairing order of i is whatever order the native
        // call fills the buffers in.
        for (int i = 0; i < result_count; i++) {
            Point3D point = new Point3D();
            point.setX(position[i * 3]);
            point.setY(position[i * 3 + 1]);
            point.setZ(position[i * 3 + 2]);
            visibleResults[i] = new com.torrerio.analyst.spatialanalyst.VisibleResult(bViews[i], index[i * 2], index[i * 2 + 1], point, distances[i]);
        }
        return visibleResults;
    }

    /**
     * 按照给定的开始观测水平角度、水平视角、观测半径，确定的观测范围；根据该范围内的各个点是否可视的情况来形成一个以观测点为中心的观测区域；该观测区域生成一个栅格数据集。
     *
     * @param sourceDataset    输入的数据集;
     * @param viewPoint        观察点坐标
     * @param startAngle       水平开始角, 表示待计算栅格区域的基准方向位置[方向角]
     * @param viewAngle        水平视角, 表示待计算栅格区域的方向宽度
     * @param viewRadius       观测半径
     * @param targetDatasource 保存结果数据集的数据源
     * @param targetDatasetName      结果数据集名称
     * @return 返回结果栅格数据集
     */
    public static DatasetGrid calculateViewShed(DatasetGrid sourceDataset, Point3D viewPoint, double startAngle, double viewAngle,
                                                double viewRadius, Datasource targetDatasource, String targetDatasetName) {
        // Convenience overload that runs the single-observer viewshed with no per-call progress
        // listener.
        return calculateViewShed(sourceDataset, viewPoint, startAngle, viewAngle, viewRadius, targetDatasource, targetDatasetName, (SteppedListener) null);
    }

    /**
     * 按照给定的开始观测水平角度、水平视角、观测半径，确定的观测范围；根据该范围内的各个点是否可视的情况来形成一个以观测点为中心的观测区域；该观测区域生成一个栅格数据集。
     *
     * @param sourceDataset    输入的数据集;
     * @param viewPoint        观察点坐标
     * @param startAngle       水平开始角, 表示待计算栅格区域的基准方向位置[方向角]
     * @param viewAngle        水平视角, 表示待计算栅格区域的方向宽度
     * @param viewRadius       观测半径
     * @param targetDatasource 保存结果数据集的数据源
     * @param targetDatasetName      结果数据集名称
     * @param listeners        指定进度条回调函数。
     * @return 返回结果栅格数据集
     */
    public static DatasetGrid calculateViewShed(DatasetGrid sourceDataset, Point3D viewPoint, double startAngle, double viewAngle,
                                                double viewRadius, Datasource targetDatasource, String targetDatasetName, SteppedListener... listeners) {
        // The try/finally ensures that the per-call listeners given to SteppedHelper are removed
        // again, even when validation or the native call throws.
        try {
            SteppedHelper.addListeners(listeners);
            checkLicense();
            String strTemp;
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
                strTemp = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strTemp);
            }
            // Same output-datasource fallback as the vector case: a live argument, then the
            // setting's output datasource, then the source dataset's datasource.
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                    targetDatasource = analystSetting.getOutputDatasource();
                } else {
                    targetDatasource = sourceDataset.getDatasource();
                }
            }
            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                strTemp = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(strTemp);
            }
            if (null == targetDatasetName) {
                strTemp = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(strTemp);
            }
            // A grid result takes the grid prefix, not the vector prefix, and the prefix is joined
            // before the name check.
            if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName;
            }
            if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
                strTemp = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalid",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(strTemp);
            }
            // Progress is off unless shared settings exist and enable it. In this overload,
            // passing listeners does not by itself turn progress on.
            boolean isProgress = false;
            if (null != analystSetting) {
                isProgress = analystSetting.isShowProgress();
            }
            DatasetGrid datasetGrid = null;

            long gridHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
            long datasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
            double[] dViewPoint = new double[3];

            dViewPoint[0] = viewPoint.getX();
            dViewPoint[1] = viewPoint.getY();
            dViewPoint[2] = viewPoint.getZ();

            // Angles and radius are passed through unchanged, with no range checks in Java. The
            // result is a new grid dataset, or a zero handle if nothing was produced.
            long handle = VisibilityAnalystNative.jni_CalculateViewShed(gridHandle, dViewPoint, startAngle, viewAngle, viewRadius, datasourceHandle, targetDatasetName, isProgress);
            if (handle != 0) {
                // A nonzero handle is wrapped and registered in the target datasource. A zero
                // handle leads to a null return.
                datasetGrid = InternalDatasetGrid.createInstance(handle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), datasetGrid);
            }
            return datasetGrid;
        } finally {
            SteppedHelper.removeListeners(listeners);
        }
    }

    /**
     * 根据多个观察点计算可视域，结果保存为栅格数据集。
     *
     * @param sourceDataset    输入的数据集
     * @param viewPoints       观察点集
     * @param startAngles      各个视点水平视角的起始角度数组
     * @param viewAngles       各个视点水平视角数组
     * @param viewRadiuses     观测半径数组
     * @param targetDatasource 结果数据源
     * @param targetDatasetName      结果数据集
     * @param viewShedType     可视域类型，参见ViewShedType
     * @return 返回结果数据集。
     */
    public static DatasetGrid calculateViewShed(DatasetGrid sourceDataset, Point3Ds viewPoints, double[] startAngles, double[] viewAngles, double[] viewRadiuses,
                                                Datasource targetDatasource, String targetDatasetName, ViewShedType viewShedType) {
        // Convenience overload for the multi-observer viewshed with no per-call progress listener.
        return calculateViewShed(sourceDataset, viewPoints, startAngles, viewAngles, viewRadiuses, targetDatasource, targetDatasetName, viewShedType,
                (SteppedListener) null);
    }

    /**
     * 根据多个观察点计算可视域，结果保存为栅格数据集。
     *
     * @param sourceDataset    输入的数据集
     * @param viewPoints       观察点集
     * @param startAngles      各个视点水平视角的起始角度数组
     * @param viewAngles       各个视点水平视角数组
     * @param viewRadiuses     观测半径数组
     * @param targetDatasource 结果数据源
     * @param targetDatasetName      结果数据集
     * @param viewShedType     可视域类型，参见ViewShedType
     * @param listeners        指定进度条回调函数
     * @return 返回结果数据集。
     */
    public static DatasetGrid calculateViewShed(DatasetGrid sourceDataset, Point3Ds viewPoints, double[] startAngles, double[] viewAngles, double[] viewRadiuses, Datasource targetDatasource, String targetDatasetName, ViewShedType viewShedType, SteppedListener... listeners) {
        // The try/finally removes the per-call listeners from SteppedHelper however the method
        // exits.
        try {
            SteppedHelper.addListeners(listeners);
            checkLicense();
            String strTemp;
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
                strTemp = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strTemp);
            }
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                    targetDatasource = analystSetting.getOutputDatasource();
                } else {
                    targetDatasource = sourceDataset.getDatasource();
                }
            }
            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                strTemp = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(strTemp);
            }
            if (null == targetDatasetName) {
                strTemp = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(strTemp);
            }
            if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName;
            }
            if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
                strTemp = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalid",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(strTemp);
            }
            // Progress starts on here, unlike in the single-point overload. Shared settings then
            // override that default, and the next check turns it off when the listener array is
            // null or empty.
            boolean isProgress = true;
            if (null != analystSetting) {
                isProgress = analystSetting.isShowProgress();
            }
            if (listeners == null || listeners.length == 0) {
                isProgress = false;
            }

            long gridHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
            long datasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
            // All observers are flattened into one array, three values each, in the same order as
            // viewPoints. The angle and radius arrays are passed as given and are read against
            // this order by the native call.
            double[] dViewPoints = new double[viewPoints.getCount() * 3];
            for (int i = 0; i < viewPoints.getCount(); i++) {
                dViewPoints[3 * i] = viewPoints.getItem(i).getX();
                dViewPoints[3 * i + 1] = viewPoints.getItem(i).getY();
                dViewPoints[3 * i + 2] = viewPoints.getItem(i).getZ();
            }
            DatasetGrid datasetGrid = null;
            // The viewshed type is passed as its integer value, together with the progress flag
            // worked out above.
            long handle = VisibilityAnalystNative.jni_CalculateViewShed2(gridHandle, dViewPoints, startAngles, viewAngles, viewRadiuses, datasourceHandle, targetDatasetName, viewShedType.value(), isProgress);
            if (handle != 0) {
                // The result is handled like the single-point case: a nonzero handle is wrapped
                // and registered, and a zero handle returns null.
                datasetGrid = InternalDatasetGrid.createInstance(handle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), datasetGrid);
            }
            return datasetGrid;
        } finally {
            SteppedHelper.removeListeners(listeners);
        }
    }

    /*
     * 可视性分析的事件<br>
     */

    /**
     * 添加计算过程事件的监听器。
     *
     * @param l 当分析计算正在进行中，会触发该事件。
     */
    public static synchronized void addSteppedListener(SteppedListener l) {
        // The listener list is created lazily. It is synchronized on the class, together with
        // removal, so concurrent adds do not race on creation.
        if (listeners == null) {
            listeners = new Vector();
        }
        // Duplicates are ignored using equals. Adding the same listener twice still delivers each
        // event to it only once.
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    /**
     * 删除计算过程事件的监听器。
     *
     * @param l 当分析计算正在进行中，会触发该事件。
     */
    public static synchronized void removeSteppedListener(SteppedListener l) {
        // Removing a listener that was never added, or removing before any listener was added,
        // does nothing.
        if (listeners != null && listeners.contains(l)) {
            listeners.remove(l);
        }
    }

    /**
     * 触发分析过程事件的方法。
     *
     * @param event 当分析计算正在进行中，会触发该事件。
     */
    protected static void fireStepped(SteppedEvent event) {
        // Nothing happens while no listener has ever been added.
        if (listeners != null) {
            // Events are delivered from a copy of the list. A listener that adds or removes
            // listeners during delivery changes only later events, not this loop.
            Vector tmpListeners = (Vector) listeners.clone();
            int count = tmpListeners.size();
            for (int i = 0; i < count; i++) {
                ((SteppedListener) tmpListeners.elementAt(i)).stepped(event);
            }
        }
    }

    /**
     * Bridges one progress step into a SteppedEvent for the listeners registered through
     * addSteppedListener. It then writes the cancel decision back through the given handle.
     */
    static void steppedCallBack(int nPercent, long remainTime, String title, String message, long nbHandleCancel) {
        String operation = "VisibilityAnalyst";
        // Reads the current cancel flag first, so a cancel that was already requested is not lost
        // when the event is fired.
        boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(nbHandleCancel);
        // The event's sender is a fresh plain Object, not this class or the dataset, so listeners
        // cannot tell callers apart through the sender.
        Object sender = new Object();
        SteppedEvent event = new SteppedEvent(sender, nPercent, remainTime,
                title, message, operation);
        SteppedHelper.fire(listeners, event);
        // The new flag is the old flag OR the event's cancel state. Once cancel is set, a later
        // step never clears it.
        InternalToolkitSpatialAnalyst.setHandleBooleanValue(nbHandleCancel, cancelled || event.getCancel());
    }

    /**
     * 根据指定的视觉点位置在栅格数据集上创建出一张雷达等值线图，描述出指定的视觉点的雷达信号所能到达的范围。
     *
     * @param sourceDataset    输入的数据集;本计算方法计算一点的雷达等值线；
     * @param viewPoint        视点的位置;目标点的位置。视点坐标的Z值必须大于0，否则无法计算。
     * @param startAngle       水平开始角, 表示待计算栅格区域的基准方向位置[方向角]
     * @param viewAngle        水平视角, 表示待计算栅格区域的方向宽度
     * @param viewRadius       观测半径
     * @param interval         表示结果线数据集中，分析的间隔，必须大于0。
     * @param targetDatasource 保存结果数据集的数据源
     * @param targetDatasetName      结果数据集名称
     * @return 返回值 雷达等值线结果，类型是一个线对象数据集。
     * @exception IllegalArgumentException 视点坐标的Z值小于等于0。分析间隔小于等于0。
     */
    public static DatasetVector radarShieldAngle(DatasetGrid sourceDataset, Point3D viewPoint, double startAngle, double viewAngle,
                                                 double viewRadius, Datasource targetDatasource, String targetDatasetName, double interval) {
        // Convenience overload of the single-grid radar contour with no per-call listener. The
        // untyped null is passed as the varargs array itself.
        return radarShieldAngle(sourceDataset, viewPoint, startAngle, viewAngle, viewRadius, targetDatasource, targetDatasetName, interval, null);
    }

    /**
     * 根据指定的视觉点位置在栅格数据集上创建出一张雷达等值线图，描述出指定的视觉点的雷达信号所能到达的范围。
     *
     * @param sourceDataset    输入的数据集;本计算方法计算一点的雷达等值线；
     * @param viewPoint        视点的位置;目标点的位置。视点坐标的Z值必须大于0，否则无法计算。
     * @param startAngle       水平开始角, 表示待计算栅格区域的基准方向位置[方向角]
     * @param viewAngle        水平视角, 表示待计算栅格区域的方向宽度
     * @param viewRadius       观测半径
     * @param interval         表示结果线数据集中，分析的间隔，必须大于0。
     * @param targetDatasource 保存结果数据集的数据源
     * @param targetDatasetName      结果数据集名称
     * @param listeners        设置进度条
     * @return 返回值 雷达等值线结果，类型是一个线对象数据集。
     * @exception IllegalArgumentException 视点坐标的Z值小于等于0。分析间隔小于等于0。
     */
    public static DatasetVector radarShieldAngle(DatasetGrid sourceDataset, Point3D viewPoint, double startAngle, double viewAngle,
                                                 double viewRadius, Datasource targetDatasource, String targetDatasetName, double interval, SteppedListener... listeners) {
        // The try/finally removes the per-call listeners from SteppedHelper on every exit path.
        try {
            SteppedHelper.addListeners(listeners);
            checkLicense();

            String strTemp;
            // Observer height and interval are checked before the dataset. A viewpoint with Z of
            // 0.0 fails here with IllegalArgumentException even when sourceDataset is also null.
            if (viewPoint.getZ() <= 0.0) {
                strTemp = InternalResourceSpatialanalyst.loadString("viewPoint", "Global_ShouldGreaterThanZero",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(strTemp);
            }
            // The interval must be strictly positive, so 0.0 is rejected as well as negative
            // values.
            if (interval <= 0.0) {
                strTemp = InternalResourceSpatialanalyst.loadString("interval", "Global_ShouldGreaterThanZero",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(strTemp);
            }
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {

                strTemp = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strTemp);
            }
            // Same output-datasource fallback as the other single-dataset methods: a live
            // argument, then the setting's output datasource, then the source dataset's
            // datasource.
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                    targetDatasource = analystSetting.getOutputDatasource();
                } else {
                    targetDatasource = sourceDataset.getDatasource();
                }
            }
            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                strTemp = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(strTemp);
            }
            if (null == targetDatasetName) {
                strTemp = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(strTemp);
            }
            // The vector output prefix is what gets prepended to this vector result's name.
            if (null != analystSetting && null != analystSetting.getVectorOutputNamePrefix()) {
                targetDatasetName = analystSetting.getVectorOutputNamePrefix() + targetDatasetName;
            }
            if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
                strTemp = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalid",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(strTemp);
            }
            DatasetVector datasetVector = null;
            long gridHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
            long datasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
            double[] dViewPoint = new double[3];
            dViewPoint[0] = viewPoint.getX();
            dViewPoint[1] = viewPoint.getY();
            dViewPoint[2] = viewPoint.getZ();

            // The interval travels to the native call together with the angles and radius. A
            // nonzero handle becomes a new line dataset in the target datasource.
            long handle = VisibilityAnalystNative.jni_RadarShieldAngle(gridHandle, dViewPoint, startAngle, viewAngle, viewRadius, datasourceHandle, targetDatasetName, interval);
            if (handle != 0) {
                datasetVector = InternalDatasetVector.createInstance(handle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), datasetVector);
            }
            return datasetVector;
        } finally {
            SteppedHelper.removeListeners(listeners);
        }
    }

    /**
     * 根据指定的视觉点位置在多个栅格数据集上创建出一张雷达等值线图，描述出指定的视觉点的雷达信号所能到达的范围。
     *
     * @param sourceDatasets   输入的数据集;本计算方法适合多个数据集源计算一点的雷达等值线；
     * @param viewPoint        视点的位置;目标点的位置。视点坐标的Z值必须大于0，否则无法计算。
     * @param startAngle       水平开始角, 表示待计算栅格区域的基准方向位置[方向角]
     * @param viewAngle        水平视角, 表示待计算栅格区域的方向宽度
     * @param viewRadius       观测半径
     * @param interval         表示结果线数据集中，分析的间隔，必须大于0。
     * @param targetDatasource 保存结果数据集的数据源
     * @param targetDatasetName      结果数据集名称
     * @return 返回值 雷达等值线结果，类型是一个线对象数据集。
     * @exception IllegalArgumentException 视点坐标的Z值小于等于0。分析间隔小于等于0。数据集个数小于2。
     */
    public static DatasetVector radarShieldAngle(DatasetGrid[] sourceDatasets, Point3D viewPoint, double startAngle, double viewAngle,
                                                 double viewRadius, Datasource targetDatasource, String targetDatasetName, double interval) {
        // Convenience overload of the multi-grid radar contour with no per-call listener.
        return radarShieldAngle(sourceDatasets, viewPoint, startAngle, viewAngle, viewRadius, targetDatasource, targetDatasetName, interval, (SteppedListener) null);
    }

    /**
     * 根据指定的视觉点位置在多个栅格数据集上创建出一张雷达等值线图，描述出指定的视觉点的雷达信号所能到达的范围。
     *
     * @param sourceDatasets   输入的数据集;本计算方法适合多个数据集源计算一点的雷达等值线；
     * @param viewPoint        视点的位置;目标点的位置。视点坐标的Z值必须大于0，否则无法计算。
     * @param startAngle       水平开始角, 表示待计算栅格区域的基准方向位置[方向角]
     * @param viewAngle        水平视角, 表示待计算栅格区域的方向宽度
     * @param viewRadius       观测半径
     * @param interval         表示结果线数据集中，分析的间隔，必须大于0。
     * @param targetDatasource 保存结果数据集的数据源
     * @param targetDatasetName      结果数据集名称
     * @param listeners        设置进度条
     * @return 返回值 雷达等值线结果，类型是一个线对象数据集。
     * @exception IllegalArgumentException 视点坐标的Z值小于等于0。分析间隔小于等于0。数据集个数小于2。
     */
    public static DatasetVector radarShieldAngle(DatasetGrid[] sourceDatasets, Point3D viewPoint, double startAngle, double viewAngle,
                                                 double viewRadius, Datasource targetDatasource, String targetDatasetName, double interval, SteppedListener... listeners) {
        // The try/finally keeps the per-call listeners registered only for the duration of this
        // call.
        try {
            SteppedHelper.addListeners(listeners);
            checkLicense();
            String strTemp;
            // Height and interval are validated before the dataset array, in the same order as the
            // single-grid version.
            if (viewPoint.getZ() <= 0.0) {
                strTemp = InternalResourceSpatialanalyst.loadString("viewPoint", "Global_ShouldGreaterThanZero",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(strTemp);
            }
            if (interval <= 0.0) {
                strTemp = InternalResourceSpatialanalyst.loadString("interval", "Global_ShouldGreaterThanZero",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(strTemp);
            }
            if (sourceDatasets == null) {
                strTemp = InternalResourceSpatialanalyst.loadString("sourceDatasets", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strTemp);
            }
            // At least two grids are required. A one-element array throws IllegalArgumentException
            // even though its single grid would be valid.
            if (sourceDatasets.length < 2) {
                strTemp = InternalResourceSpatialanalyst.loadString("sourceDatasets", "DatasetsCountLessThanTwo",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(strTemp);
            }
            long[] srcHandles = new long[sourceDatasets.length];
            // Each element is checked in order. The first null or disposed grid stops the loop
            // with NullPointerException, before any native work starts.
            for (int i = 0; i < sourceDatasets.length; i++) {
                if (sourceDatasets[i] == null || InternalHandleSpatialanalyst.getHandle(sourceDatasets[i]) == 0) {
                    strTemp = InternalResourceSpatialanalyst.loadString("sourceDatasets", "Global_ArgumentNull",
                            "spatialanalyst_resources");
                    throw new NullPointerException(strTemp);
                }
                srcHandles[i] = InternalHandleSpatialanalyst.getHandle(sourceDatasets[i]);
            }
            // Unlike the single-grid methods, there is no fallback to the settings or source
            // datasource. A missing or disposed target datasource throws NullPointerException.
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                strTemp = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strTemp);
            }
            if (null == targetDatasetName) {
                strTemp = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(strTemp);
            }
            // The vector prefix applies here as well, joined before the availability check.
            if (null != analystSetting && null != analystSetting.getVectorOutputNamePrefix()) {
                targetDatasetName = analystSetting.getVectorOutputNamePrefix() + targetDatasetName;
            }
            if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
                strTemp = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(strTemp);
            }

            long targetHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
            DatasetVector datasetVector = null;
            double[] dViewPoint = new double[3];
            dViewPoint[0] = viewPoint.getX();
            dViewPoint[1] = viewPoint.getY();
            dViewPoint[2] = viewPoint.getZ();
            // All grid handles go to the native call in array order. The result is handled like
            // the single-grid case: a nonzero handle is wrapped and registered, and zero returns
            // null.
            long handle = VisibilityAnalystNative.jni_RadarShieldAngleArr(srcHandles, dViewPoint, startAngle, viewAngle, viewRadius, targetHandle, targetDatasetName, interval);
            if (handle != 0) {
                datasetVector = InternalDatasetVector.createInstance(handle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), datasetVector);
            }
            return datasetVector;
        } finally {
            SteppedHelper.removeListeners(listeners);
        }
    }

    /*
     * 校验类使用许可，未通过时抛出 IllegalStateException
     */
    private static void checkLicense() {
        // Starts at -1 so that only an explicit 0 from verify counts as success.
        int nResult = -1;
        // verify runs while holding the license object's lock, so concurrent analyses check the
        // license one at a time.
        synchronized (license) {
            nResult = license.verify();
        }
        // Any nonzero result is turned into the license's error message and thrown as
        // IllegalStateException. Every analysis method calls this before touching its arguments.
        if (nResult != 0) {
            String strInfo = com.torrerio.License.getErrorMessage(nResult);
            throw new IllegalStateException(strInfo);
        }
    }
} // class VisibilityAnalyst
