/*
 * Static entry point to a native hydrology engine that fills sinks, derives flow direction,
 * accumulation and length, and delineates basins, pour points, watersheds and stream networks from
 * grid datasets, and also builds quadrilateral meshes. Almost every public method follows the same
 * path: it validates its Java arguments in a fixed order, turns each wrapper into a native handle,
 * calls one HydrologyAnalystNative function, and wraps a non-zero returned handle in a dataset.
 * That dataset is added to the target datasource's collection before it is returned, and a zero
 * handle gives null. The dataset-producing methods, apart from the quad-mesh builder, register
 * caller listeners with SteppedHelper for the length of the call and remove them in a finally
 * block. The native side reports progress through steppedCallBack, which fires the class-level
 * listener list and writes back any cancel request. When targetDatasource is null, those methods
 * use the datasource of their main input grid instead.
 */
package com.torrerio.analyst.terrainanalyst;

import com.torrerio.License;
import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.InternalHandleDisposable;
import com.torrerio.data.Point2Ds;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * @ function: 水文分析类，提供一系列分析水流特征的方法，包括四方网构建、洼地填平、水流方向、水流长度、流域分析和水流分析等。 <br>
 */
public class HydrologyAnalyst {
    /**
     * The private constructor blocks instantiation, so every operation is reached through the
     * static methods.
     */
    private HydrologyAnalyst() {

    }

    // 功能描述: 根据四方网参数构建四方网 <br>
    // 参数说明:QuadMeshParameter 构建四方网 <br>

    public static GeoRegion[] buildQuadMesh(QuadMeshParameter quadMeshParameter) {
        // 参数检查
        checkQuadMeshParameter(quadMeshParameter);
        // The native builder returns one handle per mesh cell region, or null when it produces
        // nothing; the Java side owns the wrapping of those handles.
        long result[];
        // The four corner points are flattened into eight doubles in the order left-bottom,
        // right-bottom, right-top, left-top, each as x then y; the native signature depends on
        // this order.
        result = HydrologyAnalystNative.jni_BuildQuadMeshRegions(InternalHandle.getHandle(quadMeshParameter.getQuadMeshRegion()),
                quadMeshParameter.getRowCount(), quadMeshParameter.getColCount(),
                quadMeshParameter.getLeftBottomPoint().getX(),
                quadMeshParameter.getLeftBottomPoint().getY(),
                quadMeshParameter.getRightBottomPoint().getX(),
                quadMeshParameter.getRightBottomPoint().getY(),
                quadMeshParameter.getRightTopPoint().getX(),
                quadMeshParameter.getRightTopPoint().getY(),
                quadMeshParameter.getLeftTopPoint().getX(),
                quadMeshParameter.getLeftTopPoint().getY());
        // Called after the native call returns so that quadMeshParameter stays reachable, and its
        // region handle stays valid, for as long as native code may still read it.
        InternalHandleDisposable.makeSureNativeObjectLive(quadMeshParameter);
        GeoRegion[] regions = null;
        // A null handle array becomes an empty array, so callers of this overload get a
        // zero-length result and never null.
        if (result == null) {
            regions = new GeoRegion[0];
        } else {
            regions = new GeoRegion[result.length];
            for (int i = 0; i < regions.length; i++) {
                // Each handle is wrapped as a geometry and cast to GeoRegion, so the cast relies
                // on the native builder returning only region geometries.
                regions[i] = (GeoRegion) InternalGeometry.createInstance(result[i]);
            }
        }

        return regions;
    }

    /**
     * Writes the mesh into a new vector dataset instead of returning in-memory regions. Unlike the
     * grid methods below, it does not fall back to a default datasource and takes no progress
     * listeners, so a null targetDatasource is an error here.
     */
    public static DatasetVector buildQuadMesh(QuadMeshParameter quadMeshParameter, Datasource targetDatasource,
                                              String resultGridName) {
        // 参数检查
        checkQuadMeshParameter(quadMeshParameter);
        // The null test comes first and short-circuits, so getHandle is never called on a null
        // reference; a handle of 0 marks a wrapper whose native object has been disposed.
        if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
            throw new IllegalArgumentException(InternalResource.loadString(
                    "targetDatasource",
                    "Global_ArgumentNull",
                    "terrainanalyst_resources"));
        }
        // The name is checked on the Java side before any native work starts, so a name that is
        // already taken or not allowed fails fast with a readable message and no dataset is
        // created.
        if (!targetDatasource.getDatasets().isAvailableDatasetName(resultGridName)) {
            throw new IllegalArgumentException(InternalResource.loadString(
                    "resultGridName",
                    "Global_DatasetNameInvalid",
                    "terrainanalyst_resources"));
        }
        long datasetHandle = 0;
        // Same flattened corner order as the in-memory overload, followed by the names of the row
        // and column fields the native side writes into each cell record.
        datasetHandle = HydrologyAnalystNative.jni_BuildQuadMeshDataset(InternalHandle.getHandle(quadMeshParameter.getQuadMeshRegion()),
                quadMeshParameter.getRowCount(), quadMeshParameter.getColCount(),
                quadMeshParameter.getLeftBottomPoint().getX(),
                quadMeshParameter.getLeftBottomPoint().getY(),
                quadMeshParameter.getRightBottomPoint().getX(),
                quadMeshParameter.getRightBottomPoint().getY(),
                quadMeshParameter.getRightTopPoint().getX(),
                quadMeshParameter.getRightTopPoint().getY(),
                quadMeshParameter.getLeftTopPoint().getX(),
                quadMeshParameter.getLeftTopPoint().getY(),
                quadMeshParameter.getRowField(),
                quadMeshParameter.getColField(),
                InternalHandle.getHandle(targetDatasource), resultGridName);
        // Keeps quadMeshParameter reachable until the native dataset build has finished reading
        // its region handle.
        InternalHandleDisposable.makeSureNativeObjectLive(quadMeshParameter);
        DatasetVector resultDataset = null;
        // A zero handle means the native side created nothing; the method then returns null and
        // adds nothing to the datasource.
        if (datasetHandle != 0) {
            resultDataset = InternalDatasetVector.createInstance(datasetHandle, targetDatasource);
            // Registers the new wrapper in the target datasource's dataset collection so that it
            // is listed there together with datasets already open.
            InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
        }
        return resultDataset;
    }

    /**
     * Shared by both buildQuadMesh overloads. The checks run in a fixed order and the first
     * failure decides the message: a null parameter, a null region, a row or column count below 2
     * (a count of 1 is rejected, 2 passes), then each corner point that reports itself empty.
     */
    private static void checkQuadMeshParameter(QuadMeshParameter quadMeshParameter) {
        if (quadMeshParameter == null) {
            throw new IllegalArgumentException(InternalResource.loadString(
                    "quadMeshParameter",
                    "Global_ArgumentNull",
                    "terrainanalyst_resources"));
        }
        if (quadMeshParameter.getQuadMeshRegion() == null) {
            throw new IllegalArgumentException(InternalResource.loadString(
                    "quadMeshRegion",
                    "Global_ArgumentNull",
                    "terrainanalyst_resources"));
        }
        // At least two rows and two columns are required; with rowCount 1 the method throws here
        // before the column count is looked at.
        if (quadMeshParameter.getRowCount() < 2) {
            throw new IllegalArgumentException(InternalResource.loadString(
                    "rowCount",
                    "QuadMeshParameter_ArgumentShouldEqualsOrGreaterThanTwo",
                    "terrainanalyst_resources"));
        }
        if (quadMeshParameter.getColCount() < 2) {
            throw new IllegalArgumentException(InternalResource.loadString(
                    "colCount",
                    "QuadMeshParameter_ArgumentShouldEqualsOrGreaterThanTwo",
                    "terrainanalyst_resources"));
        }
        // The corners are checked in the same left-bottom, right-bottom, right-top, left-top order
        // in which they are later passed to native code.
        if (quadMeshParameter.getLeftBottomPoint().isEmpty()) {
            throw new IllegalArgumentException(InternalResource.loadString(
                    "leftBottomPoint",
                    "QuadMeshParameter_ArgumentPointIsEmpty",
                    "terrainanalyst_resources"));
        }
        if (quadMeshParameter.getRightBottomPoint().isEmpty()) {
            throw new IllegalArgumentException(InternalResource.loadString(
                    "rightBottomPoint",
                    "QuadMeshParameter_ArgumentPointIsEmpty",
                    "terrainanalyst_resources"));
        }
        if (quadMeshParameter.getRightTopPoint().isEmpty()) {
            throw new IllegalArgumentException(InternalResource.loadString(
                    "rightTopPoint",
                    "QuadMeshParameter_ArgumentPointIsEmpty",
                    "terrainanalyst_resources"));
        }
        if (quadMeshParameter.getLeftTopPoint().isEmpty()) {
            throw new IllegalArgumentException(InternalResource.loadString(
                    "leftTopPoint",
                    "QuadMeshParameter_ArgumentPointIsEmpty",
                    "terrainanalyst_resources"));
        }
    }

    /**
     * Lowers the surface grid along the line features of streamDataset by dropHeight and writes
     * the result as a new grid. It requires a live LINE dataset, a strictly positive drop height,
     * and the same projection on both inputs.
     */
    public static DatasetGrid reconditionDEM(DatasetGrid surfaceGrid, DatasetVector streamDataset, double dropHeight,
                                             Datasource targetDatasource, String resultGridName, SteppedListener... steppedListener) {
        // Listeners are added inside the try, before any validation, so the finally block removes
        // them again even when a check below throws.
        try {
            // The same caller-supplied listener array is later passed to removeListeners, so the
            // add and remove calls are balanced for every exit path.
            SteppedHelper.addListeners(steppedListener);

            if (null == surfaceGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "surfaceGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            // A handle of 0 means the wrapper still exists but its native object has been
            // disposed, which is reported apart from a null argument.
            long gridHandle = InternalHandle.getHandle(surfaceGrid);
            if (0 == gridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "surfaceGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            if (null == streamDataset) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "streamDataset",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            long streamHandle = InternalHandle.getHandle(streamDataset);
            if (0 == streamHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "streamDataset",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // Only line datasets are accepted; a point or region stream dataset is rejected with
            // an unsupported-type message.
            if (streamDataset.getType() != DatasetType.LINE) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "streamDataset",
                        "UnSupportedDatasetType",
                        "terrainanalyst_resources"));
            }

            // The test is <= 0, so a drop height of 0 is rejected along with negative values; 0.5
            // passes.
            if (dropHeight <= 0) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "dropHeight",
                        "Global_ShouldGreaterThanZero",
                        "terrainanalyst_resources"));
            }

            // Compares the two coordinate systems with equals after the type and height checks, so
            // a grid and a stream dataset in different projections are refused before any native
            // work.
            if (!streamDataset.getPrjCoordSys().equals(surfaceGrid.getPrjCoordSys())) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "surfaceGrid and streamDataset",
                        "Projection_Not_Same",
                        "terrainanalyst_resources"));
            }

            // A null target falls back to the surface grid's own datasource, so the result is
            // written next to the input.
            if (null == targetDatasource) {
                targetDatasource = surfaceGrid.getDatasource();
            }

            // The handle is read after the fallback, so a disposed fallback datasource is caught
            // by the same check as a disposed explicit one.
            long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
            if (0 == targetDatasourceHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "targetDatasource",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // The result name must be available in whichever datasource was finally chosen, the
            // fallback one included.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(resultGridName)) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "resultGridName",
                        "Global_DatasetNameInvalid",
                        "terrainanalyst_resources"));
            }

            // All inputs are passed as plain handles and values; the native side creates the
            // result grid in the target datasource under resultGridName.
            long datasetHandle = HydrologyAnalystNative.jni_ReconditionDEM(
                    gridHandle, streamHandle, dropHeight, targetDatasourceHandle, resultGridName);

            // Stays null when the native call returns 0, so callers must handle a null result.
            DatasetGrid resultDataset = null;
            if (datasetHandle != 0) {
                resultDataset = InternalDatasetGrid.createInstance(datasetHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }

            return resultDataset;

        } finally {
            // Runs on success, on a validation exception and on any native failure, so no listener
            // stays registered after the call.
            SteppedHelper.removeListeners(steppedListener);
        }

    }

    // 功能描述: 给数字高程模型DEM中的凹地填平 <br>
    // 参数说明:DatasetGrid 数字高程模型DEM DatasetVector
    // 指定真实洼地的数据集（可选） Datasource 结果数据集所在的数据源

    @Deprecated
    public static DatasetGrid fillSink(DatasetGrid surfaceGrid, Datasource targetDatasource, String resultGridName) {
        // Deprecated form with no listeners. The cast makes null a single SteppedListener and
        // selects the varargs overload; without it the call would be ambiguous with the overload
        // whose fourth parameter is a DatasetVector.
        return fillSink(surfaceGrid, targetDatasource, resultGridName, (SteppedListener) null);
    }

    public static DatasetGrid fillSink(DatasetGrid surfaceGrid, Datasource targetDatasource, String resultGridName,
                                       SteppedListener... steppedListener) {
        // Forwards null as realSinkVector, which the full overload turns into a sink handle of 0,
        // and passes the listener array on unchanged.
        return fillSink(surfaceGrid, targetDatasource, resultGridName, null, steppedListener);
    }

    /**
     * Full sink-filling implementation; realSinkVector is optional and, when present, must be a
     * POINT or REGION dataset.
     */
    public static DatasetGrid fillSink(DatasetGrid surfaceGrid, Datasource targetDatasource, String resultGridName,
                                       DatasetVector realSinkVector, SteppedListener... steppedListener) {
        try {
            SteppedHelper.addListeners(steppedListener);

            // Validation order is surface grid null, surface grid disposed, target datasource,
            // result name, then the optional sink dataset; the first failing check decides the
            // message.
            if (null == surfaceGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "surfaceGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            long gridHandle = InternalHandle.getHandle(surfaceGrid);
            if (0 == gridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "surfaceGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // A null target falls back to the surface grid's datasource, the same rule the other
            // grid operations use.
            if (null == targetDatasource) {
                targetDatasource = surfaceGrid.getDatasource();
            }

            long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
            if (0 == targetDatasourceHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "targetDatasource",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            if (!targetDatasource.getDatasets().isAvailableDatasetName(resultGridName)) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "resultGridName",
                        "Global_DatasetNameInvalid",
                        "terrainanalyst_resources"));
            }

            // 0 is the value the native side receives when no sink dataset is supplied.
            long realSinkHandle = 0;
            if (realSinkVector != null) {
                // Point and region datasets are both accepted; any other type, a LINE dataset for
                // example, throws below.
                if (realSinkVector.getType() == DatasetType.POINT
                        || realSinkVector.getType() == DatasetType.REGION) {
                    realSinkHandle = InternalHandle.getHandle(realSinkVector);
                } else {
                    throw new IllegalArgumentException(InternalResource.loadString(
                            "realSinkVector",
                            "UnSupportedDatasetType",
                            "terrainanalyst_resources"));
                }
            }

            // The sink handle is passed last; the native call returns the handle of the filled
            // grid, or 0.
            long datasetHandle = HydrologyAnalystNative.jni_FillSink(gridHandle, targetDatasourceHandle, resultGridName, realSinkHandle);

            // A null result is returned when the native call yields 0, and nothing is registered
            // in that case.
            DatasetGrid resultDataset = null;
            if (datasetHandle != 0) {
                resultDataset = InternalDatasetGrid.createInstance(datasetHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }

            return resultDataset;
        } finally {
            // Runs on every exit path, so listeners added at the start never outlive the call.
            SteppedHelper.removeListeners(steppedListener);
        }
    }

    public static DatasetGrid fillSink(DatasetGrid surfaceGrid, Datasource targetDatasource, String resultGridName,
                                       DatasetVector realSinkVector) {
        // No-listener convenience form; the cast again selects the varargs overload over the
        // DatasetVector overload.
        return fillSink(surfaceGrid, targetDatasource, resultGridName, realSinkVector, (SteppedListener) null);
    }

    // 功能描述: 计算填平洼地之后的流向数据 <br>
    // 参数说明:DatasetGrid 网格数据集 是否沿边缘流出 <br>

    /**
     * @param surfaceGrid      网格数据集
     * @param forceFlowAtEdge  是否沿边缘流出
     * @param targetDatasource 结果数据集所在的数据源
     */
    public static DatasetGrid flowDirection(DatasetGrid surfaceGrid, boolean forceFlowAtEdge, Datasource targetDatasource,
                                            String resultGridName, String dropGridName, SteppedListener... steppedListener) {
        // This overload also writes a second grid named dropGridName, which is registered in the
        // target datasource but not returned; callers reach it through the datasource's dataset
        // collection by that name.
        try {
            SteppedHelper.addListeners(steppedListener);

            if (null == surfaceGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "surfaceGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            // Validation order is surface grid null, surface grid disposed, target datasource,
            // result name, then drop name; the first failure decides the message.
            long gridHandle = InternalHandle.getHandle(surfaceGrid);
            if (0 == gridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "surfaceGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // A null target falls back to the surface grid's datasource, and both output grids go
            // there.
            if (null == targetDatasource) {
                targetDatasource = surfaceGrid.getDatasource();
            }

            long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
            if (0 == targetDatasourceHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "targetDatasource",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // The result name must be available in the datasource that will hold it.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(resultGridName)) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "resultGridName",
                        "Global_DatasetNameInvalid",
                        "terrainanalyst_resources"));
            }

            // The drop-grid name is checked separately, with the same rule as the result name.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(dropGridName)) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "dropGridName",
                        "Global_DatasetNameInvalid",
                        "terrainanalyst_resources"));
            }

            long datasetHandles[];
            // The second argument is true here, together with a drop-grid name, while the overload
            // without a drop grid passes false and null. forceFlowAtEdge is passed through
            // unchanged.
            datasetHandles = HydrologyAnalystNative.jni_FlowDirection(gridHandle, true, forceFlowAtEdge,
                    targetDatasourceHandle, dropGridName, resultGridName);

            // Element 0 is the direction grid and element 1 the drop grid; the indexing relies on
            // the native side returning an array of at least two handles.
            long flowHandle = datasetHandles[0];
            DatasetGrid resultDataset = null;
            // A zero direction handle leaves resultDataset null, but the drop handle below is
            // still examined on its own.
            if (flowHandle != 0) {
                resultDataset = InternalDatasetGrid.createInstance(flowHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }

            // The drop grid is wrapped and added to the datasource only so that it is registered
            // there; the local wrapper is not kept.
            long dropHandle = datasetHandles[1];
            if (dropHandle != 0) {
                DatasetGrid tmpDataset = InternalDatasetGrid.createInstance(dropHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), tmpDataset);
            }
            // Only the direction grid is returned, and it may be null even when a drop grid was
            // created.
            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(steppedListener);
        }
    }

    /**
     * No-listener convenience form of the drop-grid overload; the cast sends the call to the
     * varargs version.
     */
    public static DatasetGrid flowDirection(DatasetGrid surfaceGrid, boolean forceFlowAtEdge, Datasource targetDatasource,
                                            String resultGridName, String dropGridName) {
        return flowDirection(surfaceGrid, forceFlowAtEdge, targetDatasource, resultGridName, dropGridName, (SteppedListener) null);
    }


    /**
     * Deprecated form without listeners or drop grid. The cast to SteppedListener is needed: a
     * bare null would fit both the String dropGridName overload and the varargs overload, and the
     * call would not compile.
     */
    @Deprecated
    public static DatasetGrid flowDirection(DatasetGrid surfaceGrid, boolean forceFlowAtEdge, Datasource targetDatasource,
                                            String resultGridName) {
        return flowDirection(surfaceGrid, forceFlowAtEdge, targetDatasource, resultGridName, (SteppedListener) null);
    }

    /**
     * Direction-only overload; it passes false and a null name to native code, so no drop grid is
     * requested by name.
     */
    public static DatasetGrid flowDirection(DatasetGrid surfaceGrid, boolean forceFlowAtEdge, Datasource targetDatasource,
                                            String resultGridName, SteppedListener... steppedListener) {
        // Listeners are added inside the try so that the finally block always removes them.
        try {
            SteppedHelper.addListeners(steppedListener);

            if (null == surfaceGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "surfaceGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            long gridHandle = InternalHandle.getHandle(surfaceGrid);
            if (0 == gridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "surfaceGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // A null target falls back to the surface grid's datasource.
            if (null == targetDatasource) {
                targetDatasource = surfaceGrid.getDatasource();
            }

            long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
            if (0 == targetDatasourceHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "targetDatasource",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // Only the result name is checked here, since this overload supplies no drop-grid
            // name.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(resultGridName)) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "resultGridName",
                        "Global_DatasetNameInvalid",
                        "terrainanalyst_resources"));
            }

            long datasetHandles[];
            // The flag is false and the drop name is null, the counterpart of the call in the
            // drop-grid overload.
            datasetHandles = HydrologyAnalystNative.jni_FlowDirection(gridHandle, false, forceFlowAtEdge,
                    targetDatasourceHandle, null, resultGridName);

            // The returned array is indexed as in the drop-grid overload, so it must still hold
            // two elements.
            long flowHandle = datasetHandles[0];
            DatasetGrid resultDataset = null;
            if (flowHandle != 0) {
                resultDataset = InternalDatasetGrid.createInstance(flowHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }

            // The drop handle is still checked; if the native side returns one anyway, it is
            // registered in the datasource but not returned.
            long dropHandle = datasetHandles[1];
            if (dropHandle != 0) {
                DatasetGrid tmpDataset = InternalDatasetGrid.createInstance(dropHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), tmpDataset);
            }
            // Returns the direction grid, or null when the native direction handle was 0.
            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(steppedListener);
        }
    }

    // 功能描述: 根据流向数据计算流量 <br>
    // 参数说明:DatasetGrid 存储流向的数据集 DatasetGrid 存储权重的数据集
    // Datasource 所在的数据源 <br>

    /**
     * @param directionGrid    存储流向的数据集
     * @param weightGrid       存储权重的数据集
     * @param targetDatasource 结果数据集所在的数据源
     */
    public static DatasetGrid flowAccumulation(DatasetGrid directionGrid, DatasetGrid weightGrid, Datasource targetDatasource,
                                               String resultGridName, SteppedListener... steppedListener) {
        // Listeners are registered before validation, so removal in finally matches them on every
        // path.
        try {
            SteppedHelper.addListeners(steppedListener);

            // The direction grid is required and must be live; the weight grid that follows is
            // optional.
            if (null == directionGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            long gridHandle = InternalHandle.getHandle(directionGrid);
            if (0 == gridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // 0 is passed to native code in place of a weight grid when weightGrid is null.
            long weightGridHandle = 0;
            if (null != weightGrid) {
                // A non-null weight grid contributes its handle; only its size is checked below,
                // not whether its native object is still live.
                weightGridHandle = InternalHandle.getHandle(weightGrid);

                // Both width and height must match the direction grid; a 100 x 80 direction grid
                // with a 100 x 81 weight grid throws here.
                if (weightGrid.getWidth() != directionGrid.getWidth()
                        || directionGrid.getHeight() != weightGrid.getHeight()) {
                    throw new IllegalArgumentException(InternalResource.loadString(
                            "weightGrid",
                            "WidthAndHeightInvalid",
                            "terrainanalyst_resources"));
                }
            }


            // Here the fallback datasource is the direction grid's, not the weight grid's.
            if (null == targetDatasource) {
                targetDatasource = directionGrid.getDatasource();
            }

            // The handle is read after the fallback, so a disposed fallback datasource is also
            // rejected.
            long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
            if (0 == targetDatasourceHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "targetDatasource",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // The result name is checked in the datasource that will hold the new grid.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(resultGridName)) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "resultGridName",
                        "Global_DatasetNameInvalid",
                        "terrainanalyst_resources"));
            }

            // Passes the optional weight handle, which may be 0, together with the direction
            // handle.
            long datasetHandle = HydrologyAnalystNative.jni_FlowAccumulation(gridHandle, weightGridHandle,
                    targetDatasourceHandle, resultGridName);

            // Returns null when the native call yields 0.
            DatasetGrid resultDataset = null;
            if (datasetHandle != 0) {
                resultDataset = InternalDatasetGrid.createInstance(datasetHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }

            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(steppedListener);
        }
    }

    public static DatasetGrid flowAccumulation(DatasetGrid directionGrid, DatasetGrid weightGrid, Datasource targetDatasource,
                                               String resultGridName) {
        // No-listener form; the cast routes the null to the varargs overload.
        return flowAccumulation(directionGrid, weightGrid, targetDatasource, resultGridName, (SteppedListener) null);
    }

    // 功能描述: 根据流向计算流长 <br>
    // 参数说明:DatasetGrid directionGrid,
    // DatasetGrid weightGrid, boolean upStream,
    // Datasource targetDatasource, String resultGridName <br>

    public static DatasetGrid flowLength(DatasetGrid directionGrid, DatasetGrid weightGrid, boolean upStream,
                                         Datasource targetDatasource, String resultGridName, SteppedListener... steppedListener) {
        // Same listener bracketing as the other grid operations; upStream is passed to native code
        // unchanged.
        try {
            SteppedHelper.addListeners(steppedListener);

            // The direction grid must be non-null and live before anything else is checked.
            if (null == directionGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            long gridHandle = InternalHandle.getHandle(directionGrid);
            if (0 == gridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // The weight grid is optional and, unlike in flowAccumulation, its width and height
            // are not compared with the direction grid here.
            long weightGridHandle = 0;
            if (null != weightGrid) {
                weightGridHandle = InternalHandle.getHandle(weightGrid);
            }

            // A null target falls back to the direction grid's datasource.
            if (null == targetDatasource) {
                targetDatasource = directionGrid.getDatasource();
            }

            long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
            if (0 == targetDatasourceHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "targetDatasource",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // The result name must be available in the chosen datasource.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(resultGridName)) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "resultGridName",
                        "Global_DatasetNameInvalid",
                        "terrainanalyst_resources"));
            }

            // Passes the direction handle, the optional weight handle (0 when absent), upStream,
            // the datasource handle and the name.
            long datasetHandle = HydrologyAnalystNative.jni_FlowLength(gridHandle, weightGridHandle, upStream,
                    targetDatasourceHandle, resultGridName);

            // A zero handle gives a null result and nothing is registered.
            DatasetGrid resultDataset = null;
            if (datasetHandle != 0) {
                resultDataset = InternalDatasetGrid.createInstance(datasetHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }

            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(steppedListener);
        }
    }

    public static DatasetGrid flowLength(DatasetGrid directionGrid, DatasetGrid weightGrid, boolean upStream,
                                         Datasource targetDatasource, String resultGridName) {
        // No-listener form; the cast selects the varargs overload.
        return flowLength(directionGrid, weightGrid, upStream, targetDatasource, resultGridName, (SteppedListener) null);
    }

    // 功能描述: 根据流向数据计算流域 <br>
    // 参数说明:DatasetGrid 流向的网格数据集 Datasource 所在的数据源
    // <br>

    /**
     * @param directionGrid    流向的网格数据集
     * @param targetDatasource 结果数据集所在的数据源
     */
    public static DatasetGrid basin(DatasetGrid directionGrid, Datasource targetDatasource, String resultGridName,
                                    SteppedListener... steppedListener) {
        // Needs only a live direction grid; the resulting basin grid is written to the target
        // datasource.
        try {
            SteppedHelper.addListeners(steppedListener);

            if (null == directionGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            // A disposed direction grid fails here before the datasource is resolved.
            long gridHandle = InternalHandle.getHandle(directionGrid);
            if (0 == gridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // A null target falls back to the direction grid's datasource.
            if (null == targetDatasource) {
                targetDatasource = directionGrid.getDatasource();
            }

            long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
            if (0 == targetDatasourceHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "targetDatasource",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // The name is checked only after the datasource is known, since availability depends
            // on it.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(resultGridName)) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "resultGridName",
                        "Global_DatasetNameInvalid",
                        "terrainanalyst_resources"));
            }

            // The native call receives only the direction handle besides the output location.
            long datasetHandle = HydrologyAnalystNative.jni_Basin(gridHandle, targetDatasourceHandle, resultGridName);

            // Returns null when the native call yields 0.
            DatasetGrid resultDataset = null;
            if (datasetHandle != 0) {
                resultDataset = InternalDatasetGrid.createInstance(datasetHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }

            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(steppedListener);
        }
    }

    public static DatasetGrid basin(DatasetGrid directionGrid, Datasource targetDatasource, String resultGridName) {
        // No-listener form; the cast selects the varargs overload.
        return basin(directionGrid, targetDatasource, resultGridName, (SteppedListener) null);
    }

    // 功能描述: 选出流水集中的点 <br>
    // 参数说明:DatasetGrid 流向的网格数据集 DatasetGrid
    // 流量的网格数据集 int 汇水区域的阈值 Datasource 所在的数据源 <br>

    /**
     * @param directionGrid     流向的网格数据集
     * @param accumulationGrid, 流量的网格数据集
     * @param areaLimit,        汇水区域的阈值
     * @param targetDatasource  结果数据集所在的数据源
     */
    public static DatasetGrid pourPoints(DatasetGrid directionGrid, DatasetGrid accumulationGrid, int areaLimit,
                                         Datasource targetDatasource, String resultGridName, SteppedListener... steppedListener) {
        // Both the direction grid and the accumulation grid must be non-null and live; areaLimit
        // is passed through without any range check.
        try {
            SteppedHelper.addListeners(steppedListener);

            if (null == directionGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            // Each grid gets a null check followed by a disposed check, in the order direction
            // grid, then accumulation grid.
            long gridHandle = InternalHandle.getHandle(directionGrid);
            if (0 == gridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            if (null == accumulationGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "accumulationGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            long accumulationGridHandle = InternalHandle.getHandle(accumulationGrid);
            if (0 == accumulationGridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "accumulationGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // The fallback uses the direction grid's datasource, not the accumulation grid's.
            if (null == targetDatasource) {
                targetDatasource = directionGrid.getDatasource();
            }

            long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
            if (0 == targetDatasourceHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "targetDatasource",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // Name availability is checked against the datasource chosen above.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(resultGridName)) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "resultGridName",
                        "Global_DatasetNameInvalid",
                        "terrainanalyst_resources"));
            }

            // This method calls the native function jni_SnapPourPoints, with areaLimit between the
            // two grid handles and the output location.
            long datasetHandle = HydrologyAnalystNative.jni_SnapPourPoints(gridHandle, accumulationGridHandle,
                    areaLimit, targetDatasourceHandle,
                    resultGridName);

            // A zero handle gives a null result and no registration.
            DatasetGrid resultDataset = null;
            if (datasetHandle != 0) {
                resultDataset = InternalDatasetGrid.createInstance(datasetHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }

            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(steppedListener);
        }
    }

    public static DatasetGrid pourPoints(DatasetGrid directionGrid, DatasetGrid accumulationGrid, int areaLimit,
                                         Datasource targetDatasource, String resultGridName) {
        // No-listener form; the cast selects the varargs overload.
        return pourPoints(directionGrid, accumulationGrid, areaLimit, targetDatasource, resultGridName, (SteppedListener) null);
    }


    // 功能描述: 根据指定的流域值，计算最佳的流域位置 <br>
    // 参数说明:Dataset
    // pourPointDataset 用于查找最佳流域位置的点数据集 DatasetGrid
    // accumulationGrid 流量数据集 double snapDistance 捕捉距离 String pourPointField <br>

    @Deprecated
    public static DatasetGrid snapPourPoint(Dataset pourPointDataset, DatasetGrid accumulationGrid, double snapDistance,
                                            String pourPointField, Datasource targetDatasource, String resultGridName) {
        // Deprecated form without listeners, forwarding through the varargs overload by way of the
        // cast.
        return snapPourPoint(pourPointDataset, accumulationGrid, snapDistance,
                pourPointField, targetDatasource, resultGridName, (SteppedListener) null);
    }

    /**
     * pourPointDataset is typed as a general Dataset and its type is not checked here;
     * snapDistance and pourPointField are also passed on without Java-side checks.
     */
    public static DatasetGrid snapPourPoint(Dataset pourPointDataset, DatasetGrid accumulationGrid, double snapDistance,
                                            String pourPointField, Datasource targetDatasource, String resultGridName, SteppedListener... steppedListener) {
        try {
            SteppedHelper.addListeners(steppedListener);

            if (null == pourPointDataset) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "pourPointDataset",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            // Source dataset first, accumulation grid second: each is checked for null and then
            // for a disposed native object.
            long pourPointDatasetHandle = InternalHandle.getHandle(pourPointDataset);
            if (0 == pourPointDatasetHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "pourPointDataset",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            if (null == accumulationGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "accumulationGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            long accumulationGridHandle = InternalHandle.getHandle(accumulationGrid);
            if (0 == accumulationGridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "accumulationGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // Unlike most methods here, the fallback target is the accumulation grid's datasource,
            // since no direction grid is involved.
            if (null == targetDatasource) {
                targetDatasource = accumulationGrid.getDatasource();
            }


            // The handle of the possibly substituted datasource is checked for disposal.
            long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
            if (0 == targetDatasourceHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "targetDatasource",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // The name must be available in the chosen datasource.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(resultGridName)) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "resultGridName",
                        "Global_DatasetNameInvalid",
                        "terrainanalyst_resources"));
            }

            // Calls jni_AdjustPourPoint with the snap distance and the field name; the result is a
            // grid registered like the others.
            long datasetHandle = HydrologyAnalystNative.jni_AdjustPourPoint(pourPointDatasetHandle, accumulationGridHandle,
                    snapDistance, pourPointField, targetDatasourceHandle,
                    resultGridName);

            // Returns null when the native call yields 0.
            DatasetGrid resultDataset = null;
            if (datasetHandle != 0) {
                resultDataset = InternalDatasetGrid.createInstance(datasetHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }

            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(steppedListener);
        }
    }


    /**
     * Point-based watershed: each pour point is given as coordinates rather than as a grid, and at
     * least one point is required.
     */
    public static DatasetGrid watershed(DatasetGrid directionGrid, Point2Ds pourPoints, Datasource targetDatasource,
                                        String resultGridName, SteppedListener... steppedListener) {
        try {
            SteppedHelper.addListeners(steppedListener);

            if (null == directionGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            // The direction grid must be live before the pour points are examined.
            long gridHandle = InternalHandle.getHandle(directionGrid);
            if (0 == gridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // A null point collection and an empty one are reported with different messages.
            if (null == pourPoints) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "pourPoints",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            // The count is read once and reused for the arrays below; a count of 0 throws.
            int pointCount = pourPoints.getCount();
            if (pointCount <= 0) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "pourPoints",
                        "PointsCountShouldGreaterThanZero",
                        "terrainanalyst_resources"));
            }

            // A null target falls back to the direction grid's datasource.
            if (null == targetDatasource) {
                targetDatasource = directionGrid.getDatasource();
            }

            long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
            if (0 == targetDatasourceHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "targetDatasource",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // The name check runs only after every input check has passed.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(resultGridName)) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "resultGridName",
                        "Global_DatasetNameInvalid",
                        "terrainanalyst_resources"));
            }

            // The points are unpacked into two parallel arrays indexed alike; for the points (1,2)
            // and (3,4), pX is {1,3} and pY is {2,4}.
            double[] pX = new double[pointCount];
            double[] pY = new double[pointCount];
            for (int i = 0; i < pointCount; i++) {
                pX[i] = pourPoints.getItem(i).getX();
                pY[i] = pourPoints.getItem(i).getY();
            }

            // The native side receives the coordinate arrays instead of a handle to the Point2Ds
            // object.
            long datasetHandle = HydrologyAnalystNative.jni_WatershedPoint2Ds(gridHandle, pX, pY, targetDatasourceHandle,
                    resultGridName);

            // A zero handle gives a null result and nothing is registered.
            DatasetGrid resultDataset = null;
            if (datasetHandle != 0) {
                resultDataset = InternalDatasetGrid.createInstance(datasetHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }

            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(steppedListener);
        }
    }
    

    public static DatasetGrid watershed(DatasetGrid directionGrid, Point2Ds pourPoints, Datasource targetDatasource,
                                        String resultGridName) {
        // No-listener form; the cast selects the varargs overload.
        return watershed(directionGrid, pourPoints, targetDatasource, resultGridName, (SteppedListener) null);
    }

    /**
     * Grid-based watershed: the pour points come as a live grid rather than a point list.
     */
    public static DatasetGrid watershed(DatasetGrid directionGrid, DatasetGrid pourPointsGrid, Datasource targetDatasource,
                                        String resultGridName, SteppedListener... steppedListener) {
        try {
            SteppedHelper.addListeners(steppedListener);

            if (null == directionGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            // Direction grid first, then the pour-point grid; each has a null check and a disposed
            // check.
            long gridHandle = InternalHandle.getHandle(directionGrid);
            if (0 == gridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            if (null == pourPointsGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "pourPointsGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            long pourPointsGridHandle = InternalHandle.getHandle(pourPointsGrid);
            if (0 == pourPointsGridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "pourPointsGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // The fallback datasource is the direction grid's, not the pour-point grid's.
            if (null == targetDatasource) {
                targetDatasource = directionGrid.getDatasource();
            }

            long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
            if (0 == targetDatasourceHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "targetDatasource",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // The result name must be available in the chosen datasource.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(resultGridName)) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "resultGridName",
                        "Global_DatasetNameInvalid",
                        "terrainanalyst_resources"));
            }

            // Both grid handles go to native code together with the output location.
            long datasetHandle = HydrologyAnalystNative.jni_WatershedDatasetGrid(gridHandle, pourPointsGridHandle, targetDatasourceHandle,
                    resultGridName);

            // Returns null when the native call yields 0.
            DatasetGrid resultDataset = null;
            if (datasetHandle != 0) {
                resultDataset = InternalDatasetGrid.createInstance(datasetHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }

            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(steppedListener);
        }
    }

    public static DatasetGrid watershed(DatasetGrid directionGrid, DatasetGrid pourPointsGrid, Datasource targetDatasource,
                                        String resultGridName) {
        // No-listener form; the cast selects the varargs overload.
        return watershed(directionGrid, pourPointsGrid, targetDatasource, resultGridName, (SteppedListener) null);
    }

    // 功能描述: 将流网栅格数据转为带方向属性的线数据集 <br>
    // 参数说明:DatasetGrid 存储水流汇集栅格信息的数据集 DatasetGrid
    // 存储水流流向信息的数据集 Datasource 所在的数据源 StreamOrderType 排序的顺序
    // <br>

    /**
     * @param streamGrid            存储水流汇集栅格信息的数据集
     * @param directionGrid         存储水流流向信息的数据集
     * @param targetDatasource,     所在的数据源
     * @param resultDatasetName,    结果数据集名（输入流网的名字）
     * @param orderType,            StreamOrderType，排序的顺序
     */
    public static DatasetVector streamToLine(DatasetGrid streamGrid, DatasetGrid directionGrid, Datasource targetDatasource,
                                             String resultDatasetName, StreamOrderType orderType, SteppedListener... steppedListener) {
        // Unlike most methods here, the result is a vector dataset built from the stream and
        // direction grids, with orderType converted to its integer value for native code.
        try {
            SteppedHelper.addListeners(steppedListener);

            if (null == streamGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "streamGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            // The stream grid is checked first, then the direction grid, each for null and for
            // disposal.
            long streamGridHandle = InternalHandle.getHandle(streamGrid);
            if (0 == streamGridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "streamGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            if (null == directionGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            long directionGridHandle = InternalHandle.getHandle(directionGrid);
            if (0 == directionGridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // A null target falls back to the direction grid's datasource, not the stream grid's.
            if (null == targetDatasource) {
                targetDatasource = directionGrid.getDatasource();
            }

            long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
            if (0 == targetDatasourceHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "targetDatasource",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // The vector result name is checked with the same availability rule as the grid names.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(resultDatasetName)) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "resultDatasetName",
                        "Global_DatasetNameInvalid",
                        "terrainanalyst_resources"));
            }

            // orderType is passed as orderType.value(), the numeric form the native function
            // takes.
            long datasetHandle = HydrologyAnalystNative.jni_StreamToLine(streamGridHandle, directionGridHandle,
                    targetDatasourceHandle, resultDatasetName, orderType.value());
            DatasetVector resultDataset = null;
            if (datasetHandle != 0) {
                // The handle is wrapped as a vector dataset, matching the declared return type,
                // and then registered.
                resultDataset = InternalDatasetVector.createInstance(datasetHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }

            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(steppedListener);
        }
    }

    public static DatasetVector streamToLine(DatasetGrid streamGrid, DatasetGrid directionGrid, Datasource targetDatasource,
                                             String resultDatasetName, StreamOrderType orderType) {
        // No-listener form; the cast selects the varargs overload.
        return streamToLine(streamGrid, directionGrid, targetDatasource, resultDatasetName, orderType, (SteppedListener) null);
    }

    // 功能描述: 将流网栅格转换为带编码信息的水流段数据集 <br>
    // 参数说明:DatasetGrid 存储水流汇集栅格信息的数据集
    // DatasetGrid 存储水流流向信息的数据集
    // Datasource 所在的数据源 <br>
    public static DatasetGrid streamLink(DatasetGrid streamGrid, DatasetGrid directionGrid, Datasource targetDatasource,
                                         String resultGridName, SteppedListener... steppedListener) {

        // The same listener bracketing and validation sequence as streamToLine, but the result is
        // a grid and no order type is involved.
        try {
            SteppedHelper.addListeners(steppedListener);

            if (null == streamGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "streamGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            // The stream grid is checked first, then the direction grid.
            long streamGridHandle = InternalHandle.getHandle(streamGrid);
            if (0 == streamGridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "streamGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            if (null == directionGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            long directionGridHandle = InternalHandle.getHandle(directionGrid);
            if (0 == directionGridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // A null target falls back to the direction grid's datasource.
            if (null == targetDatasource) {
                targetDatasource = directionGrid.getDatasource();
            }

            long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
            if (0 == targetDatasourceHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "targetDatasource",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // The name must be available in the chosen datasource.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(resultGridName)) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "resultGridName",
                        "Global_DatasetNameInvalid",
                        "terrainanalyst_resources"));
            }
            // Only the two grid handles and the output location are passed.
            long datasetHandle = HydrologyAnalystNative.jni_StreamLink(streamGridHandle, directionGridHandle,
                    targetDatasourceHandle, resultGridName);
            // Returns null when the native call yields 0.
            DatasetGrid resultDataset = null;
            if (datasetHandle != 0) {
                resultDataset = InternalDatasetGrid.createInstance(datasetHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }
            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(steppedListener);
        }
    }

    public static DatasetGrid streamLink(DatasetGrid streamGrid, DatasetGrid directionGrid, Datasource targetDatasource,
                                         String resultGridName) {
        // No-listener form; the cast selects the varargs overload.
        return streamLink(streamGrid, directionGrid, targetDatasource, resultGridName, (SteppedListener) null);
    }


    // 功能描述: 对栅格化的水流数据进行编号 <br>
    // 参数说明:DatasetGrid 存储水流汇集栅格信息的数据集 DatasetGrid
    // 存储水流流向信息的数据集 StreamOrderType Datasource 所在的数据源 <br>

    /**
     * @param streamGrid       存储水流汇集栅格信息的数据集
     * @param directionGrid    存储水流流向信息的数据集
     * @param orderType        序列的类型
     * @param targetDatasource 结果数据集所在的数据源
     */
    public static DatasetGrid streamOrder(DatasetGrid streamGrid, DatasetGrid directionGrid, StreamOrderType orderType, Datasource targetDatasource,
                                          String resultGridName, SteppedListener... steppedListener) {
        // Grid counterpart of streamToLine's ordering: the same two input grids plus an order
        // type, producing an ordered grid.
        try {
            SteppedHelper.addListeners(steppedListener);

            if (null == streamGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "streamGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            // The stream grid is checked first, then the direction grid.
            long streamGridHandle = InternalHandle.getHandle(streamGrid);
            if (0 == streamGridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "streamGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            if (null == directionGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            long directionGridHandle = InternalHandle.getHandle(directionGrid);
            if (0 == directionGridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // A null target falls back to the direction grid's datasource.
            if (null == targetDatasource) {
                targetDatasource = directionGrid.getDatasource();
            }

            long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
            if (0 == targetDatasourceHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "targetDatasource",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // The name must be available in the chosen datasource.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(resultGridName)) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "resultGridName",
                        "Global_DatasetNameInvalid",
                        "terrainanalyst_resources"));
            }

            // The order type is passed by its integer value, between the two grid handles and the
            // output location.
            long datasetHandle = HydrologyAnalystNative.jni_StreamOrder(streamGridHandle, directionGridHandle, orderType.value(),
                    targetDatasourceHandle, resultGridName);
            // Returns null when the native call yields 0.
            DatasetGrid resultDataset = null;
            if (datasetHandle != 0) {
                resultDataset = InternalDatasetGrid.createInstance(datasetHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }
            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(steppedListener);
        }
    }

    public static DatasetGrid streamOrder(DatasetGrid streamGrid, DatasetGrid directionGrid, StreamOrderType orderType, Datasource targetDatasource,
                                          String resultGridName) {
        // No-listener form; the cast selects the varargs overload.
        return streamOrder(streamGrid, directionGrid, orderType, targetDatasource, resultGridName, (SteppedListener) null);
    }

    // 功能描述: 计算最大流长 <br>
    // 参数说明:DatasetGrid directionGrid,
    // DatasetVector regionDataset, String
    // regionIDField,
    // Datasource targetDatasource, String resultDatasetName <br>
    public static DatasetVector longestFlowPath(DatasetGrid directionGrid, DatasetVector regionDataset, String regionIDField,
                                                Datasource targetDatasource, String resultDatasetName, SteppedListener... steppedListener) {
        // Produces a vector dataset from a live direction grid and a live region dataset;
        // regionIDField must be a non-empty field name.
        try {
            SteppedHelper.addListeners(steppedListener);

            if (null == directionGrid) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            // The direction grid is checked before the region dataset.
            long directionGridHandle = InternalHandle.getHandle(directionGrid);
            if (0 == directionGridHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "directionGrid",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // The error messages for the region dataset name the argument catchmentDataset.
            if (null == regionDataset) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "catchmentDataset",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }

            long catchmentDatasetHandle = InternalHandle.getHandle(regionDataset);
            if (0 == catchmentDatasetHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "catchmentDataset",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // A null target falls back to the direction grid's datasource.
            if (null == targetDatasource) {
                targetDatasource = directionGrid.getDatasource();
            }

            long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
            if (0 == targetDatasourceHandle) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "targetDatasource",
                        "Global_ArgumentObjectHasBeenDisposed",
                        "terrainanalyst_resources"));
            }

            // The name is checked before the field, so when both are wrong the name error is
            // reported.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(resultDatasetName)) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "resultDatasetName",
                        "Global_DatasetNameInvalid",
                        "terrainanalyst_resources"));
            }
            // A null field and an empty one ("") are both rejected, with the argument named
            // catchmentIDField in the message.
            if (null == regionIDField || regionIDField.isEmpty()) {
                throw new IllegalArgumentException(InternalResource.loadString(
                        "catchmentIDField",
                        "Global_ArgumentNull",
                        "terrainanalyst_resources"));
            }
            // The field name goes to native code as a string together with both input handles.
            long datasetHandle = HydrologyAnalystNative.jni_LongestFlowPath(directionGridHandle, catchmentDatasetHandle, regionIDField,
                    targetDatasourceHandle, resultDatasetName);
            // A zero handle gives a null result and nothing is registered.
            DatasetVector resultDataset = null;
            if (datasetHandle != 0) {
                resultDataset = InternalDatasetVector.createInstance(datasetHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }

            return resultDataset;
        } finally {
            // Runs on every exit path, so the listeners added at the start are always removed.
            SteppedHelper.removeListeners(steppedListener);
        }
    }

    /**
     * Verifies the shared license object and throws IllegalStateException carrying the license
     * error message when the result is not 0.
     */
    private static void checkLicense() {
        int verifyResult = -1;
        // Locks on the shared license object so that concurrent callers run verify one at a time.
        synchronized (license) {
            verifyResult = license.verify();
        }
        // 判断是否有license
        if (verifyResult != 0) {
            String message = License.getErrorMessage(verifyResult);
            throw new IllegalStateException(message);
        }
    }

    /**
     * Created once, when the class is initialised, from the product list the terrain-analyst
     * toolkit supplies; checkLicense locks on this object.
     */
    private static License license = InternalToolkitTerrainAnalyst.verifyLicense(InternalToolkitTerrainAnalyst
            .managerProducts(InternalToolkitTerrainAnalyst.getSpatialAnalystProducts()));

    /**
     * Class-level listener list that steppedCallBack fires; it is created lazily and stays null
     * until the first listener is added.
     */
    private static transient Vector steppedListeners;

    /**
     * Synchronised on the class so that lazy creation and the contains-then-add step are not
     * interleaved; adding the same listener twice keeps a single entry.
     */
    public synchronized static void addSteppedListener(SteppedListener listener) {
        if (steppedListeners == null) {
            steppedListeners = new Vector();
        }
        // The contains check prevents duplicate registration, so each listener receives each event
        // at most once.
        if (!steppedListeners.contains(listener)) {
            steppedListeners.add(listener);
        }
    }

    /**
     * Synchronised like addSteppedListener; removing a listener that was never added, or removing
     * before any add, does nothing.
     */
    public synchronized static void removeSteppedListener(SteppedListener listener) {
        if (steppedListeners != null && steppedListeners.contains(listener)) {
            steppedListeners.remove(listener);
        }
    }

    /**
     * Calls each listener in registration order with the same event, and does nothing while the
     * list has never been created.
     */
    protected static void fireStepped(SteppedEvent e) {
        if (steppedListeners != null) {
            Vector listeners = steppedListeners;
            // The size is read once before the loop, so the loop runs over the count of listeners
            // present at that moment.
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((SteppedListener) listeners.elementAt(i)).stepped(e);
            }
        }
    }

    /**
     * Progress reports from the native side arrive here. The event goes to the class-level
     * listener list through SteppedHelper. Whatever cancel flag the listeners leave on the event
     * is then written back through handleCancel, which is how a listener asks the running native
     * operation to stop; a flag already set there stays set. The write-back must follow the fire
     * call, or a cancel set by a listener would be lost.
     */
    static void steppedCallBack(int percent, long remainTime, String title, String message, long handleCancel) {
        // Name of the event source reported to listeners, identifying this class as the origin of
        // the progress.
        String sourceName = "HydrologyAnalyst";
        // Read before listeners run so that a cancel already recorded natively can be combined
        // with the listeners' answer afterwards.
        boolean cancelled = InternalToolkitTerrainAnalyst.getHandleBooleanValue(handleCancel);
        // The constructor is private and every method is static, so a new plain object stands in
        // as the event source.
        Object obj = new Object();
        SteppedEvent event = new SteppedEvent(obj, percent, remainTime, title, message, sourceName);
        // The event goes to the class-level list kept by addSteppedListener, not to the per-call
        // arrays passed to SteppedHelper.addListeners.
        SteppedHelper.fire(steppedListeners, event);
        // The value written back is the OR of the old flag and the event flag: false and true
        // gives true, true and false stays true, and false and false stays false.
        InternalToolkitTerrainAnalyst.setHandleBooleanValue(handleCancel, cancelled || event.getCancel());
    }
}
