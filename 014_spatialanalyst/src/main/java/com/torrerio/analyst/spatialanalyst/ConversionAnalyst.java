/*
 * Converts data between vector, raster and volume forms. Each method checks its arguments in Java,
 * passes native handles to ConversionAnalystNative, and wraps any nonzero handle it gets back as a
 * dataset or geometry. Each conversion except the two boundary queries verifies the license first,
 * and the listener overloads register their listeners with SteppedHelper for the length of the
 * call and remove them in a finally block. The static analystSetting is shared by all calls: it
 * supplies a fallback output datasource, clip region and cell size, plus name prefixes, bounds and
 * a progress flag. When the native call produces nothing, the result is null rather than an
 * exception.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.DatasetVolume;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldInfo;
import com.torrerio.data.FieldInfos;
import com.torrerio.data.FieldType;
import com.torrerio.data.GeoLine;
import com.torrerio.data.GeoLine3D;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.GeoRegion3D;
import com.torrerio.data.InternalHandleDisposable;
import com.torrerio.data.Rectangle2D;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * <p>
 * 提供数据格式的相互转换分析，包括矢量转栅格、栅格转矢量、提取区域、栅格细化、点集转栅格体等转换分析。
 * </p>
 */
/**
 * The ConversionAnalyst class provides a series of methods for converting from vector data to grid data, and from grid
 * data to vector data, as well as extract regions and grid thinning.
 * When performing the format conversion operation, the ConversionAnalyst class can write the analysis results to
 * the target data source specified by the user, to the output data source of the analyst setting, or to the data
 * source of the source dataset.
 */
public class ConversionAnalyst {
    /**
     * Listeners added through addSteppedListener. The vector is created on the first add, never
     * holds duplicates, and is read by fireStepped and steppedCallBack; the add and remove methods
     * lock on the class while using it.
     */
    private static transient Vector listeners;
    /**
     * Resolved once when the class is initialized; checkLicense locks on this object and verifies
     * it before each conversion runs.
     */
    private static License license = InternalToolkitSpatialAnalyst.verifyLicense(InternalToolkitSpatialAnalyst
            .managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));
    /**
     * Environment shared by every call in the process. When null, there is no fallback output
     * datasource, valid region or cell size, and no name prefix is added. Only setAnalystSetting
     * fills it, and it copies into an instance it owns.
     */
    private static GridAnalystSetting analystSetting;

    /**
     * Private, so the class is used only through its static methods; it also sets the shared
     * static setting to null.
     */
    private ConversionAnalyst() {
        analystSetting = null;
    }

    /**
     * 获取栅格分析环境设置。
     *
     * @return 栅格分析环境。
     */
    public static GridAnalystSetting getAnalystSetting() {
        // Returns the held instance itself, so changing its properties affects every later
        // analysis until setAnalystSetting replaces or clears it.
        return analystSetting;
    }

    /**
     * 设置栅格分析环境。若不设置，则默认为空。
     *
     * @param value 栅格分析环境。
     */
    public static void setAnalystSetting(GridAnalystSetting value) {
        // A null argument clears the environment. Otherwise the held instance is created on first
        // use and then overwritten property by property, so the caller's object is never stored
        // and later calls reuse the same instance.
        if (value == null) {
            analystSetting = null;
        } else {
            if (analystSetting == null) {
                analystSetting = new GridAnalystSetting();
            }
            // These are the values the conversion methods read later: output datasource, grid and
            // vector name prefixes, valid region, bounds, bounds type, cell size and progress
            // flag.
            analystSetting.setBounds(value.getBounds());
            analystSetting.setBoundsType(value.getBoundsType());
            analystSetting.setCellSizeType(value.getCellSizeType());
            analystSetting.setCellSize(value.getCellSize());
            analystSetting.setOutputDatasource(value.getOutputDatasource());
            analystSetting.setGridOutputNamePrefix(value.getGridOutputNamePrefix());
            analystSetting.setVectorOutputNamePrefix(value.getVectorOutputNamePrefix());
            analystSetting.setValidRegion(value.getValidRegion());
            analystSetting.setShowProgress(value.isShowProgress());
        }
    }

    /**
     * 将矢量数据集转为栅格数据集。
     *
     * @param parameter 数据集导出为栅格数据集的参数信息。
     * @return 转换生成的栅格数据集。
     */
    public static DatasetGrid vectorToRaster(ConversionAnalystParameter parameter) {
        // Casting null to SteppedListener makes the varargs array hold one null element rather
        // than being empty; see the listener-count check in the full overload.
        return vectorToRaster(parameter, (SteppedListener) null);
    }

    /**
     * 将矢量数据集转为栅格数据集。
     *
     * @param parameter 数据集导出为栅格数据集的参数信息。
     * @param steppedListener 进度条变化事件。
     * @return 转换生成的栅格数据集。
     */
    public static DatasetGrid vectorToRaster(ConversionAnalystParameter parameter, SteppedListener... steppedListener) {
        try {
            // Registered before any check, so that listeners are attached during the native call;
            // the finally block removes the same array even when validation throws.
            SteppedHelper.addListeners(steppedListener);

            // 检测License版本
            checkLicense();

            // 检查参数
            if (parameter == null) {
                String tag = "parameter";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(exceptionInfo);
            }

            // 检查源数据集的合理性
            Dataset sourceDataset = parameter.getSourceDataset();
            // A zero native handle is treated the same as a null dataset.
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
                String tag = "srcDataset";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(exceptionInfo);
            }

            // Only point, line and region datasets can be rasterized; a GRID or IMAGE source, for
            // example, is rejected here.
            if (sourceDataset.getType() != DatasetType.POINT && sourceDataset.getType() != DatasetType.LINE
                    && sourceDataset.getType() != DatasetType.REGION) {
                String tag = "srcDataset DatasetType";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "GlobalUnsportedType",
                        "spatialanalyst_resources");
                throw new NullPointerException(exceptionInfo);
            }

            // 检查目标数据source
            Datasource targetDatasource = parameter.getTargetDatasource();
            // The target datasource is chosen in this order: the parameter's, if it is non-null
            // with a nonzero handle; then the environment's output datasource; then the datasource
            // that holds the source dataset.
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                if (analystSetting == null || analystSetting.getOutputDatasource() == null) {
                    targetDatasource = sourceDataset.getDatasource();
                } else {
                    targetDatasource = analystSetting.getOutputDatasource();
                }
            }

            // Checked again because the fallback datasource can itself carry a zero handle; that
            // case is reported as a disposed object.
            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                String tag = "targetDatasource";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag,
                        "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(exceptionInfo);
            }

            // 检查目标数据集名称的合法性
            String targetDatasetName = parameter.getTargetDatasetName();

            if (null == targetDatasetName) {
                String tag = "targetDatasetName";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(exceptionInfo);
            }

            // The grid prefix is added before the name check, so availability is tested on the
            // final name; with prefix "grid_" and name "dem", the dataset is created as
            // "grid_dem".
            if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName;
            }

            // Fails when the target's dataset collection does not accept the prefixed name, before
            // any native work starts.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
                String tag = "targetDatasetName";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "GlobalDatasetNameInvalid",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(exceptionInfo);
            }

            // 变量的定义及初始化
            double cellSize = parameter.getCellSize();
            // Defaults used when no environment is set: progress on, a rectangle of all zeros for
            // bounds, and the INTERSECTION bounds type.
            boolean isShowProgressBar = true;
            Rectangle2D bounds = new Rectangle2D(0, 0, 0, 0);
            int boundsType = BoundsType.INTERSECTION.value();
            if (null != analystSetting) {
                isShowProgressBar = analystSetting.isShowProgress();
                boundsType = analystSetting.getBoundsType().value();
                bounds = analystSetting.getBounds();
                // A parameter cell size of zero or less falls back to the environment's; for
                // example, 0 with a setting of 30 gives 30. Without an environment, the
                // parameter's value reaches native code unchanged.
                if (cellSize <= 0) {
                    cellSize = analystSetting.getCellSize();

                }
            }

            // Progress is switched off only when the array is null or empty. The one-argument
            // overload passes an array holding one null element, whose length is 1, so it keeps
            // the environment's flag or the default.
            if (steppedListener == null || steppedListener.length == 0) {
                isShowProgressBar = false;
            }

            String valueField = parameter.getValueFieldName();
            // The value field supplies cell values; null or empty is rejected before any handle is
            // read.
            if (null == valueField || valueField.isEmpty()) {
                String tag = "ValueFieldName";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(exceptionInfo);
            }

            long srcDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
            long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);

            // 获得裁剪区域的句柄
            long regionHandle = 0;
            // The parameter's clip region takes precedence over the environment's valid region; if
            // neither is set, the handle stays 0.
            GeoRegion clipRegion = parameter.getClipRegion();
            if (clipRegion != null) {
                regionHandle = InternalHandleSpatialanalyst.getHandle(clipRegion);
            } else if (analystSetting != null && analystSetting.getValidRegion() != null) {
                regionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
            }

            // 调用本地接口执行矢量转栅格操作
            long datasetGridHandle;
            // Bounds are passed as left, bottom, right, top, and the pixel format is mapped to its
            // native integer code through InternalEnum; the all-touched flag is the last argument.
            datasetGridHandle = ConversionAnalystNative.jni_VectorToRaster(srcDatasetHandle, valueField, cellSize,
                    InternalEnum.getUGCValue(parameter.getPixelFormat()), parameter.getNoValue(), regionHandle,
                    targetDatasourceHandle, targetDatasetName, isShowProgressBar, boundsType, bounds.getLeft(),
                    bounds.getBottom(), bounds.getRight(), bounds.getTop(), parameter.isAllTouched());

            DatasetGrid result = null;
            // Only a nonzero handle is wrapped, and the wrapper is registered in the target's
            // dataset collection; a zero handle makes the method return null without throwing.
            if (datasetGridHandle != 0) {
                result = InternalDatasetGrid.createInstance(datasetGridHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), result);
            }
            // Refers to parameter after the native call, so it stays reachable while the handles
            // taken from it are in use.
            InternalHandleDisposable.makeSureNativeObjectLive(parameter);
            return result;
        } finally {
            // Runs after success, a failed check or an exception from native code alike, so the
            // listeners passed in are detached when this call ends.
            SteppedHelper.removeListeners(steppedListener);
        }

    }

    /**
     * 将指定的栅格数据集转换为矢量数据集。
     *
     * @param parameter 导出栅格数据集到矢量数据集的参数信息。
     * @return 生成的矢量数据集。
     */
    public static DatasetVector rasterToVector(ConversionAnalystParameter parameter) {
        // Delegates with an array holding one null listener; progress then follows the
        // environment, and is on by default.
        return rasterToVector(parameter, (SteppedListener) null);
    }

    /**
     * 将指定的栅格数据集转换为矢量数据集。
     *
     * @param parameter 导出栅格数据集到矢量数据集的参数信息。
     * @param steppedListener 进度条变化事件。
     * @return 生成的矢量数据集。
     */
    public static DatasetVector rasterToVector(ConversionAnalystParameter parameter,
            SteppedListener... steppedListener) {

        try {
            // Listeners are registered before validation so that the finally block can always
            // remove the same array.
            SteppedHelper.addListeners(steppedListener);
            // 检测License版本
            checkLicense();

            // 合理性检查
            if (parameter == null) {
                String tag = "parameter";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(exceptionInfo);
            }

            if (parameter.getSourceDataset() == null
                    || InternalHandleSpatialanalyst.getHandle(parameter.getSourceDataset()) == 0) {
                String tag = "getSourceDataset";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(exceptionInfo);
            }

            // Only IMAGE and GRID sources can be converted to vectors.
            if (parameter.getSourceDataset().getType() != DatasetType.IMAGE
                    && parameter.getSourceDataset().getType() != DatasetType.GRID) {
                String tag = "sourceDataset";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentTypeInvalid",
                        "spatialanalyst_resources");
                throw new NullPointerException(exceptionInfo);
            }

            // 检查目标数据source
            Datasource targetDatasource = parameter.getTargetDatasource();
            // Same fallback order as vectorToRaster: the parameter's datasource, then the
            // environment's output datasource, then the source dataset's own datasource.
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                if (analystSetting == null || analystSetting.getOutputDatasource() == null) {
                    targetDatasource = parameter.getSourceDataset().getDatasource();
                } else {
                    targetDatasource = analystSetting.getOutputDatasource();
                }
            }

            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                String tag = "targetDatasource";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag,
                        "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(exceptionInfo);
            }

            // 检查目标数据集名称的合法性
            String targetDatasetName = parameter.getTargetDatasetName();
            if (null == targetDatasetName) {
                String tag = "targetDatasetName";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(exceptionInfo);
            } else {
                // Vector results take the vector prefix, not the grid prefix used by the
                // raster-producing methods; the prefixed name is both the one checked and the one
                // created.
                if (null != analystSetting && null != analystSetting.getVectorOutputNamePrefix()) {
                    targetDatasetName = analystSetting.getVectorOutputNamePrefix() + targetDatasetName;
                }

                if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
                    String tag = "targetDatasetName";
                    String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "GlobalDatasetNameInvalid",
                            "spatialanalyst_resources");
                    throw new IllegalArgumentException(exceptionInfo);
                }
            }

            // Progress is on by default, comes from the environment when one is set, and is
            // switched off only when the listener array is null or has length 0.
            boolean isShowProgressBar = true;
            if (null != analystSetting) {
                isShowProgressBar = analystSetting.isShowProgress();
            }

            if (steppedListener == null || steppedListener.length == 0) {
                isShowProgressBar = false;
            }

            String valueField = parameter.getValueFieldName();
            // Null and empty names are rejected here first, so isSystemFieldName is never given
            // null.
            if (valueField == null || valueField.length() == 0) {
                String tag = "valueField";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "StringIsNullOrEmpty",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(exceptionInfo);
            }
            // Reserved names such as "SmID" or "T.SmArea" cannot serve as the value field and
            // raise UnsupportedOperationException; "SmUserID" is allowed.
            if (valueField != null && isSystemFieldName(valueField)) {
                String tag = "valueField";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "FieldInfos_Unsupported",
                        "spatialanalyst_resources");
                throw new UnsupportedOperationException(exceptionInfo);
            }

            // 变量定义区
            long srcDatasetHandle = InternalHandleSpatialanalyst.getHandle(parameter.getSourceDataset());

            // 获得裁剪区域的句柄
            long clipRegionHandle = 0;
            // The parameter's clip region wins over the environment's valid region; if neither is
            // set, 0 is passed.
            if (parameter.getClipRegion() != null) {
                clipRegionHandle = InternalHandleSpatialanalyst.getHandle(parameter.getClipRegion());
            } else if (analystSetting != null && analystSetting.getValidRegion() != null) {
                clipRegionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
            }

            // 目标数据源以及数据集
            long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
            // Enum parameters are turned into native integer codes by InternalEnum before being
            // passed to native code.
            int targetDatasetType = InternalEnum.getUGCValue(parameter.getTargetDatasetType());

            // 栅格值参数
            long specifiedValue = parameter.getSpecifiedValue();
            // The specified value and the back-or-no value each come with their own tolerance;
            // both values are longs, so a fractional cell value cannot be expressed here.
            double specifiedValueTolerance = parameter.getSpecifiedValueTolerance();
            long backOrNoValue = parameter.getBackOrNoValue();
            double backOrNoValueTolerance = parameter.getBackOrNoValueTolerance();

            // 平滑参数
            int smoothMethod = InternalEnum.getUGCValue(parameter.getSmoothMethod());
            // Smoothing method and degree are passed as given; the degree is not range-checked in
            // this method.
            int smoothDegree = parameter.getSmoothDegree();

            // 调用本地接口执行栅格转矢量操作
            long datasetVectorHandle;
            // One native call receives the value settings, the thinning flag and the smoothing
            // settings, and returns a vector dataset handle or 0.
            datasetVectorHandle = ConversionAnalystNative.jni_RasterToVector(srcDatasetHandle, targetDatasetType,
                    valueField, specifiedValue, specifiedValueTolerance, clipRegionHandle, backOrNoValue,
                    backOrNoValueTolerance, parameter.isThinRaster(), smoothMethod, smoothDegree,
                    targetDatasourceHandle, targetDatasetName, isShowProgressBar);

            DatasetVector result = null;
            // A nonzero handle is wrapped as a DatasetVector and registered with the target's
            // dataset collection; 0 gives null.
            if (datasetVectorHandle != 0) {
                result = InternalDatasetVector.createInstance(datasetVectorHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), result);
            }
            // Keeps parameter referenced until after the native call that used its source and clip
            // region handles.
            InternalHandleDisposable.makeSureNativeObjectLive(parameter);
            return result;
        } finally {
            SteppedHelper.removeListeners(steppedListener);
        }
    }

    /**
     * 对指定的栅格数据集进行区域提取，返回提取得到的面对象。
     *
     * @param sourceDataset 需要进行提取操作的指定栅格数据集，可为栅格数据集或者影像数据集。
     * @param geoLineIn 参与提取的内侧线对象。
     * @param geoLineOut 参与提取的外侧线对象。
     * @param lineWidth 线宽，必须大于 0。
     * @param boundWidth 边界宽度，必须大于 0。
     * @return 提取得到的面对象。
     */
    public static GeoRegion extractRegion(Dataset sourceDataset, GeoLine geoLineIn, GeoLine geoLineOut,
            int lineWidth, int boundWidth) {
        // The license is verified before any argument check; this method takes no listeners and
        // reports no progress.
        checkLicense();

        if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
            String tag = "sourceDataset";
            String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                    "spatialanalyst_resources");
            throw new NullPointerException(exceptionInfo);
        }

        // Region extraction accepts the same source types as thinning and raster-to-vector
        // conversion: IMAGE or GRID.
        if (sourceDataset.getType() != DatasetType.IMAGE && sourceDataset.getType() != DatasetType.GRID) {
            String tag = "sourceDataset";
            String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentTypeInvalid",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(exceptionInfo);
        }

        if (geoLineIn == null || InternalHandleSpatialanalyst.getHandle(geoLineIn) == 0) {
            String tag = "geoLineIn";
            String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                    "spatialanalyst_resources");
            throw new NullPointerException(exceptionInfo);
        }

        if (geoLineOut == null || InternalHandleSpatialanalyst.getHandle(geoLineOut) == 0) {
            String tag = "geoLineOut";
            String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                    "spatialanalyst_resources");
            throw new NullPointerException(exceptionInfo);
        }

        // Both widths must be at least 1; for example, 0 is rejected here and 1 passes.
        if (lineWidth < 1) {
            String tag = "lineWidth";
            String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ShouldGreaterThanZero",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(exceptionInfo);
        }

        if (boundWidth < 1) {
            String tag = "boundWidth";
            String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ShouldGreaterThanZero",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(exceptionInfo);
        }

        GeoRegion result = null;
        long regionHandle = 0;

        // The source dataset and both lines are passed as handles; the result is a single
        // geometry, not a dataset, so nothing is added to any datasource.
        regionHandle = ConversionAnalystNative.jni_ExtractRegion(InternalHandleSpatialanalyst.getHandle(sourceDataset),
                InternalHandleSpatialanalyst.getHandle(geoLineIn), InternalHandleSpatialanalyst.getHandle(geoLineOut),
                lineWidth, boundWidth);

        // A zero handle gives null; otherwise the object built by the geometry factory is cast to
        // GeoRegion.
        if (regionHandle != 0) {
            result = (GeoRegion) InternalGeometrySpatialanalyst.createInstance(regionHandle);
        }

        return result;

    }

    /**
     * 将输入的栅格进行细化，生成单像元宽度的中心线。
     *
     * @param sourceDataset 需要操作的源数据集，必须为图像数据集或者栅格数据集。
     * @param downValue 背景值或无值。
     * @param tolerance 背景值或无值的容差。
     * @param targetDatasource 细化后保存细化栅格数据集的数据源。
     * @param targetDatasetName 栅格数据集的名称。
     * @return 栅格细化后的新数据集。
     */
    public static Dataset thinRaster(Dataset sourceDataset, long downValue, double tolerance,
            Datasource targetDatasource, String targetDatasetName) {
        // Delegates with an array holding one null listener; this thinning overload never reads
        // the array's length when deciding progress.
        return thinRaster(sourceDataset, downValue, tolerance, targetDatasource, targetDatasetName,
                ((SteppedListener) null));
    }

    /**
     * 将输入的栅格进行细化，生成单像元宽度的中心线。
     *
     * @param sourceDataset 需要操作的源数据集，必须为图像数据集或者栅格数据集。
     * @param downValue 背景值或无值。
     * @param tolerance 背景值或无值的容差。
     * @param targetDatasource 细化后保存细化栅格数据集的数据源。
     * @param targetDatasetName 栅格数据集的名称。
     * @param steppedListener 进度条变化事件。
     * @return 栅格细化后的新数据集。
     */
    public static Dataset thinRaster(Dataset sourceDataset, long downValue, double tolerance,
            Datasource targetDatasource, String targetDatasetName, SteppedListener... steppedListener) {

        try {
            SteppedHelper.addListeners(steppedListener);
            // The license is checked after listeners are added, so the finally block still removes
            // them if verification throws.
            checkLicense();

            // 源数据集合理性检查
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
                String tag = "sourceDataset";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(exceptionInfo);
            }

            // Only IMAGE and GRID sources can be thinned.
            if (sourceDataset.getType() != DatasetType.IMAGE && sourceDataset.getType() != DatasetType.GRID) {
                String tag = "sourceDataset";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentTypeInvalid",
                        "spatialanalyst_resources");
                throw new NullPointerException(exceptionInfo);
            }

            // 检查目标数据source是否合理
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                // Target fallback order matches the other methods: the given datasource, then the
                // environment's output datasource, then the datasource of the source.
                if (analystSetting == null || analystSetting.getOutputDatasource() == null) {
                    targetDatasource = sourceDataset.getDatasource();
                } else {
                    targetDatasource = analystSetting.getOutputDatasource();
                }
            }

            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                String tag = "targetDatasource";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag,
                        "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(exceptionInfo);
            }

            // 检查目标数据集名称的合法性
            if (null == targetDatasetName) {
                String tag = "targetDatasetName";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(exceptionInfo);
            } else {
                // Thinned output always takes the grid prefix, even when the source is an image
                // and the result is an image dataset.
                if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                    targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName;
                }

                if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
                    String tag = "targetDatasetName";
                    String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "GlobalDatasetNameInvalid",
                            "spatialanalyst_resources");
                    throw new IllegalArgumentException(exceptionInfo);
                }
            }

            // Unlike vectorToRaster and rasterToVector, progress is off by default and the
            // listener array is not consulted; only an environment with progress enabled turns it
            // on.
            boolean isShowProgress = false;
            if (null != analystSetting) {
                isShowProgress = analystSetting.isShowProgress();
            }

            // 获得参数句柄
            long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);

            // 调用本地接口执行栅格细化操作
            long datasetHandle;
            // downValue and its tolerance are the background-or-no value, passed straight to
            // native code together with the progress flag.
            datasetHandle = ConversionAnalystNative.jni_ThinRaster(InternalHandleSpatialanalyst.getHandle(sourceDataset),
                    downValue, tolerance, targetDatasourceHandle, targetDatasetName, isShowProgress);

            Dataset result = null;
            if (datasetHandle != 0) {
                // The wrapper type follows the source type: a GRID source yields a DatasetGrid and
                // an IMAGE source a DatasetImage, since this overload has no option to change the
                // output kind.
                DatasetType sourceType = sourceDataset.getType();
                if (sourceType == DatasetType.GRID) {
                    result = InternalDatasetGrid.createInstance(datasetHandle, targetDatasource);
                } else if (sourceType == DatasetType.IMAGE) {
                    result = InternalDatasetImage.createInstance(datasetHandle, targetDatasource);
                } else {
                    return null;
                }
                // Registers the wrapped result with the target datasource's dataset collection.
                InternalDatasets.add(targetDatasource.getDatasets(), result);
            }
            return result;
        } finally {
            SteppedHelper.removeListeners(steppedListener);
        }

    }


    /**
     * 将输入的二值栅格进行细化，生成单像元宽度的中心线。
     *
     * @param sourceDataset 需要操作的源数据集。
     * @param targetDatasource 细化后保存细化栅格数据集的数据源。
     * @param targetDatasetName 栅格数据集的名称。
     * @param backgroundValue 背景值。
     * @param isSaveAsGrid 影像数据集的细化结果是否保存为栅格数据集。
     * @return 栅格细化后的新数据集。
     */
    public static Dataset thinRaster(Dataset sourceDataset, Datasource targetDatasource, String targetDatasetName,
            long backgroundValue, boolean isSaveAsGrid) {
        // Binary-thinning variant; delegates with an array holding one null listener.
        return thinRaster(sourceDataset, targetDatasource, targetDatasetName, backgroundValue, isSaveAsGrid,
                ((SteppedListener) null));
    }

    /**
     * 将输入的二值栅格进行细化，生成单像元宽度的中心线。
     *
     * @param sourceDataset 需要操作的源数据集。
     * @param targetDatasource 细化后保存细化栅格数据集的数据源。
     * @param targetDatasetName 栅格数据集的名称。
     * @param backgroundValue 背景值。
     * @param isSaveAsGrid 影像数据集的细化结果是否保存为栅格数据集。
     * @param steppedListener 进度条变化事件。
     * @return 栅格细化后的新数据集。
     */
    public static Dataset thinRaster(Dataset sourceDataset, Datasource targetDatasource, String targetDatasetName,
            long backgroundValue, boolean isSaveAsGrid, SteppedListener... steppedListener) {
        try {
            SteppedHelper.addListeners(steppedListener);
            // The license is verified after the listeners are registered, so the finally block
            // still detaches them on failure.
            checkLicense();

            // 源数据集合理性检查
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
                String tag = "sourceDataset";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(exceptionInfo);
            }

            if (sourceDataset.getType() != DatasetType.IMAGE && sourceDataset.getType() != DatasetType.GRID) {
                String tag = "sourceDataset";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentTypeInvalid",
                        "spatialanalyst_resources");
                throw new NullPointerException(exceptionInfo);
            }

            // 检查目标数据source是否合理
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                // Same target fallback order as the other conversions.
                if (analystSetting == null || analystSetting.getOutputDatasource() == null) {
                    targetDatasource = sourceDataset.getDatasource();
                } else {
                    targetDatasource = analystSetting.getOutputDatasource();
                }
            }

            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                String tag = "targetDatasource";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag,
                        "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(exceptionInfo);
            }

            // 检查目标数据集名称的合法性
            if (null == targetDatasetName) {
                String tag = "targetDatasetName";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(exceptionInfo);
            } else {
                // The grid prefix is used whatever the output kind turns out to be.
                if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                    targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName;
                }

                if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
                    String tag = "targetDatasetName";
                    String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "GlobalDatasetNameInvalid",
                            "spatialanalyst_resources");
                    throw new IllegalArgumentException(exceptionInfo);
                }
            }

            // 获得参数句柄
            long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);

            // 调用本地接口执行栅格细化操作
            long datasetHandle;
            // Unlike the other thinning overload, no progress flag is passed; backgroundValue and
            // isSaveAsGrid go straight to native code.
            datasetHandle = ConversionAnalystNative.jni_ThinRasterBinary(InternalHandleSpatialanalyst.getHandle(sourceDataset),
                    targetDatasourceHandle, targetDatasetName, backgroundValue, isSaveAsGrid);

            Dataset result = null;

            if (datasetHandle != 0) {
                DatasetType sourceType = sourceDataset.getType();
                // Wrapper choice: a GRID source gives a DatasetGrid; an IMAGE source gives a
                // DatasetGrid when isSaveAsGrid is true and a DatasetImage otherwise. isSaveAsGrid
                // has no effect on wrapping a GRID source.
                if (sourceType == DatasetType.GRID) {
                    result = InternalDatasetGrid.createInstance(datasetHandle, targetDatasource);
                } else if (sourceType == DatasetType.IMAGE) {
                    if (isSaveAsGrid) {
                        result = InternalDatasetGrid.createInstance(datasetHandle, targetDatasource);
                    } else {
                        result = InternalDatasetImage.createInstance(datasetHandle, targetDatasource);
                    }
                } else {
                    return null;
                }
                InternalDatasets.add(targetDatasource.getDatasets(), result);
            }
            return result;
        } finally {
            SteppedHelper.removeListeners(steppedListener);
        }

    }

    /**
     * 返回输入栅格数据集的 3D 边界面。
     *
     * @param sourceDataset 源栅格数据集。
     * @return 栅格数据集边界的 3D 面对象。
     */
    public static GeoRegion3D rasterBoundaryRegion(Dataset sourceDataset) {
        // Neither the license nor the dataset type is checked here; the dataset only has to be
        // non-null with a nonzero handle, and a failure throws IllegalArgumentException.
        if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
            String tag = "sourceDataset";
            String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(exceptionInfo);
        }

        GeoRegion3D result = null;
        // Native code returns a 3D geometry handle, or 0, which gives null.
        long geometryHandle = ConversionAnalystNative
                .jni_RasterBoundaryRegion3D(InternalHandleSpatialanalyst.getHandle(sourceDataset));
        if (geometryHandle != 0) {
            result = (GeoRegion3D) InternalGeometrySpatialanalyst.createInstance(geometryHandle);
        }

        return result;
    }

    /**
     * 返回输入栅格数据集的 3D 边界线。
     *
     * @param sourceDataset 源栅格数据集。
     * @return 栅格数据集边界的 3D 线对象。
     */
    public static GeoLine3D rasterBoundaryLine(Dataset sourceDataset) {
        // Same check as rasterBoundaryRegion; only the native call and the result type differ.
        if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
            String tag = "sourceDataset";
            String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(exceptionInfo);
        }

        GeoLine3D result = null;
        long geometryHandle = ConversionAnalystNative
                .jni_RasterBoundaryLine3D(InternalHandleSpatialanalyst.getHandle(sourceDataset));
        if (geometryHandle != 0) {
            result = (GeoLine3D) InternalGeometrySpatialanalyst.createInstance(geometryHandle);
        }

        return result;
    }

    /**
     * 三维点数据集导出为栅格体数据集。
     *
     * @param parameter 数据集导出为栅格体的参数信息。
     * @param sliceCount 栅格体的切片数，必须大于 0。
     * @param startHeight 第一层栅格切片的起始高度。
     * @param interval 每一层栅格间的高度差值。
     * @return 返回栅格体数据集。
     */
    public static DatasetVolume point3DToRaster(ConversionAnalystParameter parameter, int sliceCount,
            double startHeight, double interval) {
        // Delegates with an array holding one null listener.
        return point3DToRaster(parameter, sliceCount, startHeight, interval, ((SteppedListener) null));
    }

    /**
     * 三维点数据集导出为栅格体数据集。
     *
     * @param parameter 数据集导出为栅格体的参数信息。
     * @param sliceCount 栅格体的切片数，必须大于 0。
     * @param startHeight 第一层栅格切片的起始高度。
     * @param interval 每一层栅格间的高度差值。
     * @param steppedListener 进度条改变事件。
     * @return 返回栅格体数据集。
     */
    public static DatasetVolume point3DToRaster(ConversionAnalystParameter parameter, int sliceCount,
            double startHeight, double interval, SteppedListener... steppedListener) {

        try {
            SteppedHelper.addListeners(steppedListener);
            // The license is checked inside the try block, so a failure still removes the
            // registered listeners.
            checkLicense();

            // 检查参数
            if (parameter == null) {
                String tag = "parameter";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(exceptionInfo);
            }

            // 检查源数据集的合理性
            Dataset sourceDataset = parameter.getSourceDataset();
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
                String tag = "srcDataset";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(exceptionInfo);
            }

            // Only POINT3D sources are accepted; plain POINT datasets are handled by
            // vectorToRaster.
            if (sourceDataset.getType() != DatasetType.POINT3D) {
                String tag = "srcDataset DatasetType";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "GlobalUnsportedType",
                        "spatialanalyst_resources");
                throw new NullPointerException(exceptionInfo);
            }

            // At least one slice is required; startHeight and interval are not checked, so a zero
            // or negative interval reaches native code as given.
            if (sliceCount < 1) {
                String tag = "sliceCount";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ShouldGreaterThanZero",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(exceptionInfo);
            }

            // 检查目标数据source
            Datasource targetDatasource = parameter.getTargetDatasource();
            // Target fallback order matches the other conversions.
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                if (analystSetting == null || analystSetting.getOutputDatasource() == null) {
                    targetDatasource = sourceDataset.getDatasource();
                } else {
                    targetDatasource = analystSetting.getOutputDatasource();
                }
            }

            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
                String tag = "targetDatasource";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag,
                        "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(exceptionInfo);
            }

            // 检查目标数据集名称的合法性
            String targetDatasetName = parameter.getTargetDatasetName();

            if (null == targetDatasetName) {
                String tag = "targetDatasetName";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(exceptionInfo);
            } else {
                // Volume output takes the grid prefix.
                if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                    targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName;
                }

                if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
                    String tag = "targetDatasetName";
                    String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "GlobalDatasetNameInvalid",
                            "spatialanalyst_resources");
                    throw new IllegalArgumentException(exceptionInfo);
                }
            }

            // 变量的定义及初始化
            double cellSize = parameter.getCellSize();
            boolean isShowProgressBar = true;
            Rectangle2D bounds = new Rectangle2D(0, 0, 0, 0);
            int boundsType = BoundsType.INTERSECTION.value();

            if (null != analystSetting) {
                isShowProgressBar = analystSetting.isShowProgress();
                boundsType = analystSetting.getBoundsType().value();
                bounds = analystSetting.getBounds();
                // As in vectorToRaster, a parameter cell size of zero or less is replaced by the
                // environment's value.
                if (cellSize <= 0) {
                    cellSize = analystSetting.getCellSize();
                }
            }

            String valueField = parameter.getValueFieldName();
            if (null == valueField || valueField.isEmpty()) {
                String tag = "ValueFieldName";
                String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(exceptionInfo);
            } else {
                DatasetVector dataset = (DatasetVector) sourceDataset;
                // isAvailableFieldName returns true when the name is free, meaning no such field
                // exists, so a true result means the value field is missing; for example, "height"
                // absent from the dataset fails here.
                if (dataset.isAvailableFieldName(valueField)) {
                    String tag = "ValueFieldName";
                    String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "GlobalSpecifiedNameNotExists",
                            "spatialanalyst_resources");
                    throw new IllegalArgumentException(exceptionInfo);
                }
                FieldInfos infos = dataset.getFieldInfos();
                FieldInfo info = infos.get(valueField);
                FieldType type = info.getType();

                // Only the six numeric types DOUBLE, SINGLE, BYTE, INT16, INT32 and INT64 can
                // supply cell values; any other field type is rejected.
                if (type != FieldType.DOUBLE && type != FieldType.BYTE && type != FieldType.INT16
                        && type != FieldType.INT32 && type != FieldType.INT64 && type != FieldType.SINGLE) {
                    String tag = "ValueFieldName";
                    String exceptionInfo = InternalResourceSpatialanalyst.loadString(tag, "GlobalUnsportedType",
                            "spatialanalyst_resources");
                    throw new IllegalArgumentException(exceptionInfo);
                }
            }

            long srcDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
            long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);

            // 调用本地接口点集导出为栅格体
            long datasetVolumeHandle;
            // No clip region is passed; the slice count, start height and interval define the
            // vertical layers of the volume.
            datasetVolumeHandle = ConversionAnalystNative.jni_Point3DToRaster(srcDatasetHandle, valueField, cellSize,
                    InternalEnum.getUGCValue(parameter.getPixelFormat()), parameter.getNoValue(), targetDatasourceHandle,
                    targetDatasetName, sliceCount, startHeight, interval);

            DatasetVolume result = null;
            // A nonzero handle becomes a DatasetVolume registered with the target's dataset
            // collection; 0 gives null.
            if (datasetVolumeHandle != 0) {
                result = InternalDatasetVolume.createInstance(datasetVolumeHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), result);
            }
            InternalHandleDisposable.makeSureNativeObjectLive(parameter);
            return result;
        } finally {
            SteppedHelper.removeListeners(steppedListener);
        }
    }

    /**
     * 检查字段名是否为系统字段
     *
     * @param fieldName 检查字段名
     * @return 是否为系统字段
     */
    private static boolean isSystemFieldName(String fieldName) {
        // Matching ignores case and looks only at the text after the first dot, so a
        // table-qualified name is judged by its field part.
        String name = fieldName;
        int index1 = name.indexOf(".");
        // Only a dot after position 0 is stripped: "T.SmArea" becomes "SmArea", while ".SmID"
        // keeps its dot, does not start with "sm" and returns false. With two dots, as in
        // "A.B.SmID", only "A." is removed, leaving "B.SmID", which also returns false.
        if (index1 > 0) {
            name = name.substring(index1 + 1);
        }
        // The prefix test only filters; a name counts as reserved only if it is in the explicit
        // list below, so "SmFoo" returns false.
        if (name.toLowerCase().startsWith("sm")) {
            // SmUserID is excluded explicitly, so it can be used as a value field despite the
            // prefix.
            if (name.compareToIgnoreCase("SmUserID") == 0) {
                return false;
            } else if (name.compareToIgnoreCase("SmID") == 0 || name.compareToIgnoreCase("SmSdriN") == 0
                    || name.compareToIgnoreCase("SmSdriS") == 0 || name.compareToIgnoreCase("SmSdriW") == 0
                    || name.compareToIgnoreCase("SmSdriE") == 0 || name.compareToIgnoreCase("SmGeometry") == 0
                    || name.compareToIgnoreCase("SmX") == 0 || name.compareToIgnoreCase("SmY") == 0
                    || name.compareToIgnoreCase("SmZ") == 0 || name.compareToIgnoreCase("SmKey") == 0
                    || name.compareToIgnoreCase("SmGranule") == 0 || name.compareToIgnoreCase("SmLength") == 0
                    || name.compareToIgnoreCase("SmArea") == 0 || name.compareToIgnoreCase("SmPerimeter") == 0
                    || name.compareToIgnoreCase("SmLibTileID") == 0 || name.compareToIgnoreCase("SmEdgeID") == 0
                    || name.compareToIgnoreCase("SmFNode") == 0 || name.compareToIgnoreCase("SmTNode") == 0
                    || name.compareToIgnoreCase("SmResistanceA") == 0 || name.compareToIgnoreCase("SmResistanceB") == 0
                    || name.compareToIgnoreCase("SmTopoError") == 0 || name.compareToIgnoreCase("SmNodeID") == 0
                    || name.compareToIgnoreCase("SmGeoType") == 0 || name.compareToIgnoreCase("SmRouteID") == 0
                    || name.compareToIgnoreCase("SMMAXMEASURE") == 0 || name.compareToIgnoreCase("SMMINMEASURE") == 0
                    || name.compareToIgnoreCase("SmGeometrySize") == 0 || name.compareToIgnoreCase("SmVertexSeq") == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 增加一个进度条改变事件的侦听器。
     *
     * @param steppedListener 进度条改变事件。
     */
    public static synchronized void addSteppedListener(SteppedListener steppedListener) {
        // The vector is created on the first add; the method locks on the class, so concurrent
        // adds cannot create two vectors or insert the same listener twice.
        if (listeners == null) {
            listeners = new Vector();
        }
        // Adding a listener that is already registered does nothing, so each listener is called at
        // most once per event from fireStepped.
        if (!listeners.contains(steppedListener)) {
            listeners.add(steppedListener);
        }
    }

    /**
     * 删除一个进度条改变事件的侦听器。
     *
     * @param steppedListener 进度条改变事件。
     */
    public static synchronized void removeSteppedListener(SteppedListener steppedListener) {
        // Removing a listener that was never added, or calling this before any add, does nothing.
        if ((listeners != null) && listeners.contains(steppedListener)) {
            listeners.remove(steppedListener);
        }
    }

    /**
     * 触发一个进度条改变事件的所有侦听器。
     *
     * @param steppedEvent 进度条事件对象。
     */
    protected static void fireStepped(SteppedEvent steppedEvent) {
        // This method does not lock. It dispatches over a clone, so a listener added or removed
        // during dispatch does not change the list being walked; if no listener was ever added, it
        // returns without doing anything.
        if (listeners != null) {
            Vector targets = (Vector) listeners.clone();

            // Listeners run in registration order on the calling thread; an exception thrown by
            // one stops delivery to the rest.
            for (int i = 0, size = targets.size(); i < size; i++) {
                ((SteppedListener) targets.elementAt(i)).stepped(steppedEvent);
            }

        }
    }

    /**
     * Builds an event tagged "ConversionAnalyst" with a new sender object each time, so listeners
     * can identify the source only by the tag. After the listeners run, the event's cancel flag is
     * written to the native boolean addressed by cancelHandle; a flag already set there stays set.
     */
    static void steppedCallBack(int percent, long remainingTime, String message, String helpText, long cancelHandle) {
        boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancelHandle);
        String tag = "ConversionAnalyst";
        Object sender = new Object();
        SteppedEvent event = new SteppedEvent(sender, percent, remainingTime, message, helpText, tag);
        SteppedHelper.fire(listeners, event);
        InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancelHandle, cancelled || event.getCancel());
    }

    /**
     * 检查Products是否合法
     */
    private static void checkLicense() {
        // Verification runs while holding the lock on the shared license object. A result of 0
        // means the license is valid; any other code is turned into its message and thrown as
        // IllegalStateException, which stops the analysis before any native call.
        int result = -1;
        synchronized (license) {
            result = license.verify();
        }
        if (result != 0) {
            String errorMessage = License.getErrorMessage(result);
            throw new IllegalStateException(errorMessage);
        }
    }


}
