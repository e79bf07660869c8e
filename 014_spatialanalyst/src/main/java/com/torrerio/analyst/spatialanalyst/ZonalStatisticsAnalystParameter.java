/*
 * Holds the settings for a zonal statistics run: zone and value datasets, target datasource and
 * names, statistics mode, zone field, the no-value flag and a deprecated pixel format. Only
 * setZonalDataset validates its input; every other setter stores the value as given. A new
 * instance starts from fixed defaults. The copy constructor copies each field, so both objects
 * refer to the same Dataset and Datasource objects.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetType;
import com.torrerio.data.Datasource;
import com.torrerio.data.PixelFormat;

public class ZonalStatisticsAnalystParameter {
    /**
     * Can only be set through setZonalDataset, which limits it to region datasets and UBIT1,
     * UBIT4, UBIT8 or UBIT16 grids; it is null until set.
     */
    private Dataset zonalDataset;
    private Dataset valueDataset;
    private Datasource targetDatasource;
    private GridStatisticsMode statisticsMode;
    private PixelFormat pixelFormat;
    private String zonalFieldName;
    private String targetDatasetName;
    /**
     * Empty by default; no setter checks it, so any string, including null, is stored.
     */
    private String targetTableName;
    //是否忽略无效值
    private boolean ignoreNoValue;

    /**
     * Defaults: no datasets or datasource, SUM mode, SINGLE pixel format, "SmID" as the zone
     * field, empty target names, and no-value cells ignored.
     */
    public ZonalStatisticsAnalystParameter() {
        zonalDataset = null;
        valueDataset = null;
        ignoreNoValue = true;
        pixelFormat = PixelFormat.SINGLE;
        statisticsMode = GridStatisticsMode.SUM;
        zonalFieldName = "SmID";
        targetDatasetName = "";
        targetTableName = "";
        targetDatasource = null;
    }

    /**
     * Field-by-field copy that includes the deprecated pixel format; a null argument throws
     * NullPointerException at the first field read.
     */
    public ZonalStatisticsAnalystParameter(ZonalStatisticsAnalystParameter zonalStatisticsAnalystParameter) {
        this.zonalDataset = zonalStatisticsAnalystParameter.zonalDataset;
        this.valueDataset = zonalStatisticsAnalystParameter.valueDataset;
        this.targetDatasource = zonalStatisticsAnalystParameter.targetDatasource;
        this.statisticsMode = zonalStatisticsAnalystParameter.statisticsMode;
        this.pixelFormat = zonalStatisticsAnalystParameter.pixelFormat;
        this.zonalFieldName = zonalStatisticsAnalystParameter.zonalFieldName;
        this.targetDatasetName = zonalStatisticsAnalystParameter.targetDatasetName;
        this.targetTableName = zonalStatisticsAnalystParameter.targetTableName;
        this.ignoreNoValue = zonalStatisticsAnalystParameter.ignoreNoValue;
    }

    /**
     * <p>获取分区分析所需要的分区数据集。</p>
     * <p>分区数据集是用于提供分区信息的数据集。该数据集只支持矢量面和栅格数据集。当使用栅格数据集作为分区数据集时，仅支持 UBIT1/UBIT4/UBIT8/UBIT16 类型。</p>
     *
     * @return 分区分析所需要的分区数据集。
     */
    public Dataset getZonalDataset() {
        return this.zonalDataset;
    }

    /**
     * 设置分区分析所需要的分区数据集。分区数据集是用于提供分区信息的数据集。
     * <p>
     * 该数据集只支持矢量面和栅格数据集。当使用栅格数据集作为分区数据集时，仅支持 UBIT1/UBIT4/UBIT8/UBIT16 类型。
     *
     * @param zonalDataset 分区分析所需要的分区数据集。
     */
    public void setZonalDataset(Dataset zonalDataset) {
        // A null dataset throws NullPointerException here from getType, before any check runs.
        if (zonalDataset.getType() == DatasetType.REGION) {
            this.zonalDataset = zonalDataset;
        } else if (zonalDataset.getType() == DatasetType.GRID) {
            DatasetGrid datasetGrid = (DatasetGrid) zonalDataset;
            // Only the four unsigned formats up to 16 bits pass. A UBIT32 or BIT8 grid, for
            // example, throws, and the earlier zonal dataset is kept.
            if (datasetGrid.getPixelFormat() == PixelFormat.UBIT1
                    || datasetGrid.getPixelFormat() == PixelFormat.UBIT4
                    || datasetGrid.getPixelFormat() == PixelFormat.UBIT8
                    || datasetGrid.getPixelFormat() == PixelFormat.UBIT16) {
                this.zonalDataset = zonalDataset;
            } else {
                // The English text is passed to loadString together with the resource key and the
                // spatialanalyst_resources bundle name.
                String message = "Only support UBIT1 or UBIT4 or UBIT8 or UBIT16", xmlKey = "ZonalDataset_UnsupportedPixelType";
                message = InternalResourceSpatialanalyst.loadString(message, xmlKey, "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        } else {
            // Point, line and every other type that is neither region nor grid is rejected the
            // same way, leaving the field unchanged.
            String message = "Only support REGION or GRID", xmlKey = "ZonalDataset_UnsupportedDatasetType";
            message = InternalResourceSpatialanalyst.loadString(message, xmlKey, "spatialanalyst_resources");

            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 获取分区分析所需的数据集，可以为单个数据集或多个数据集的结果图层的数据集，例如土地利用类型图、地形因子图等数据集。
     *
     * @return 分区分析所需的数据集。
     */
    public Dataset getValueDataset() {
        return this.valueDataset;
    }

    /**
     * 设置分区分析所需的数据集，可以为单个数据集或多个数据集的结果图层的数据集，例如土地利用类型图、地形因子图等数据集。
     *
     * @param valueDataset 分区分析所需的数据集。
     */
    public void setValueDataset(Dataset valueDataset) {
        // No type check here, unlike setZonalDataset; any dataset, or null, is stored.
        this.valueDataset = valueDataset;
    }

    /**
     * 获取结果数据集所在的数据源。
     *
     * @return 结果数据集所在的数据源。
     */
    public Datasource getTargetDatasource() {
        return this.targetDatasource;
    }

    /**
     * 设置结果数据集所在的数据源。
     *
     * @param targetDatasource 结果数据集所在的数据源。
     */
    public void setTargetDatasource(Datasource targetDatasource) {
        this.targetDatasource = targetDatasource;
    }

    /**
     * 获取分区栅格分析的统计模式。默认统计模式为 sum 模式。
     *
     * @return 栅格分析的统计模式。
     */
    public GridStatisticsMode getStatisticsMode() {
        return this.statisticsMode;
    }

    /**
     * 设置分区栅格分析的统计模式，默认统计模式为 sum 模式。
     *
     * @param value 栅格分析的统计模式。
     */
    public void setStatisticsMode(GridStatisticsMode value) {
        // Null is stored as given, replacing the SUM default.
        this.statisticsMode = value;
    }

    /**
     * <p>获取结果数据集的像素格式，默认为 32 位浮点型。</p>
     *
     * @return 结果数据集的像素格式。
     * @deprecated 像素格式属性目前废弃，不再使用。
     */
    @Deprecated
    public PixelFormat getPixelFormat() {
        return pixelFormat;
    }

    /**
     * <p>设置结果数据集的像素格式，默认为 32 位浮点型。</p>
     *
     * @param pixelFormat 结果数据集的像素格式。
     * @deprecated 像素格式属性目前废弃，不再使用。
     */
    @Deprecated
    public void setPixelFormat(PixelFormat pixelFormat) {
        this.pixelFormat = pixelFormat;
    }

    /**
     * <p>获取分区数据集的分区字段，默认字段名称为 "SmID"。</p>
     *
     * @return 分区数据集的分区字段
     */
    public String getZonalFieldName() {
        return this.zonalFieldName;
    }

    /**
     * <p>设置分区数据集的分区字段，默认字段名称为 "SmID"</p>
     *
     * @param zonalFieldName 分区数据集的分区字段。
     */
    public void setZonalFieldName(String zonalFieldName) {
        // Stored without checking that the field exists in the zonal dataset; null is accepted.
        this.zonalFieldName = zonalFieldName;
    }

    /**
     * 获取结果数据集的名称。
     *
     * @return 结果数据集的名称。
     */
    public String getTargetDatasetName() {
        return targetDatasetName;
    }

    /**
     * 设置结果数据集的名称。
     *
     * @param outputDatasetName 结果数据集的名称。
     */
    public void setTargetDatasetName(String outputDatasetName) {
        this.targetDatasetName = outputDatasetName;
    }

    /**
     * 获取输出表的名称。
     *
     * @return 输出表的名称。
     */
    public String getTargetTableName() {
        return this.targetTableName;
    }

    /**
     * 设置输出表的名称。
     *
     * @param outputTableName 输出表的名称。
     */
    public void setTargetTableName(String outputTableName) {
        this.targetTableName = outputTableName;
    }

    /**
     * <p>获取在分区内是否忽略无数据位置，默认为 true。</p>
     *
     * @return 分区内是否忽略无数据位置。
     */
    public boolean isIgnoreNoValue() {
        return this.ignoreNoValue;
    }

    /**
     * <p>设置在分区内是否忽略无数据位置。</p>
     *
     * @param isIgnoreNoValue 分区内是否忽略无数据位置。
     */
    public void setIgnoreNoValue(boolean isIgnoreNoValue) {
        this.ignoreNoValue = isIgnoreNoValue;
    }

}
