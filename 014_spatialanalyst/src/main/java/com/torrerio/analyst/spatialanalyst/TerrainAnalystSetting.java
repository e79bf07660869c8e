/*
 * Bundles the common options for terrain analysis: how output bounds and cell size are chosen, an
 * optional valid region, name prefixes for grid and vector outputs, the output datasource, and
 * whether progress is shown. It is a mutable holder with a default constructor that fills every
 * field and a copy constructor that reads each field through its getter. Two options, pixel format
 * and use of no-value cells, are deprecated but are still stored, returned and copied.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Datasource;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.PixelFormat;
import com.torrerio.data.Rectangle2D;

/**
 * 地形分析的相关设置类。该类的一个实例指定地形分析操作的一些通用设置。
 * <p>
 * 这些设置包括了输出范围类型、输出栅格像素宽度、输出栅格数据集的名称与存储位置等。
 * </p>
 */
public class TerrainAnalystSetting {
    private BoundsType boundsType;
    private Rectangle2D bounds;
    private CellSizeType cellSizeType;
    private double cellSize;
    private GeoRegion validRegion;
    private PixelFormat pixelFormat;

    private String gridOutputNamePrefix;
    private String vectorOutputNamePrefix;
    private Datasource outputDatasource;
    private boolean showProgress;
    private boolean useNoValue;

    /**
     * 默认构造函数。
     */
    public TerrainAnalystSetting() {
        // Every field is set explicitly. A default instance therefore never returns null from
        // getBoundsType, getBounds, getCellSizeType or getPixelFormat, while the valid region,
        // both prefixes and the datasource stay null until set.
        this.boundsType = BoundsType.INTERSECTION;
        // Creates a fresh rectangle for each instance, so two default settings objects never share
        // a bounds object.
        this.bounds = new Rectangle2D(0, 0, 0, 0);
        this.cellSizeType = CellSizeType.MIN;
        this.cellSize = 0;
        this.validRegion = null;
        this.pixelFormat = PixelFormat.DOUBLE;

        this.gridOutputNamePrefix = null;
        this.vectorOutputNamePrefix = null;
        this.outputDatasource = null;
        this.showProgress = true;
        this.useNoValue = false;
    }

    /**
     * 根据指定的地形分析的相关设置类 TerrainAnalystSetting 的实例创建一个新 TerrainAnalystSetting 类的实例。
     * 
     * @param terraindAnalystSetting
     *            待复制的地形分析的相关设置类的实例。
     */
    public TerrainAnalystSetting(TerrainAnalystSetting terraindAnalystSetting) {
        // Copies through the getters, including the deprecated getPixelFormat and getUseNoValue,
        // so deprecated values carry over. Bounds, valid region and datasource are references the
        // copy shares with the source. Replacing one through a setter affects only that holder,
        // but changing the shared object in place shows in both. A null argument throws
        // NullPointerException.
        this.boundsType = terraindAnalystSetting.getBoundsType();
        this.bounds = terraindAnalystSetting.getBounds();
        this.cellSizeType = terraindAnalystSetting.getCellSizeType();
        this.cellSize = terraindAnalystSetting.getCellSize();
        this.validRegion = terraindAnalystSetting.getValidRegion();
        this.pixelFormat = terraindAnalystSetting.getPixelFormat();

        this.gridOutputNamePrefix = terraindAnalystSetting.getGridOutputNamePrefix();
        this.vectorOutputNamePrefix = terraindAnalystSetting.getVectorOutputNamePrefix();
        this.outputDatasource = terraindAnalystSetting.getOutputDatasource();
        this.showProgress = terraindAnalystSetting.isShowProgress();
        this.useNoValue = terraindAnalystSetting.getUseNoValue();
    }

    /**
     * 获取地形分析栅格数据集的边界类型，当运算结果图层的范围大于原始图层的范围时，此参数决定以哪个图层的平面范围为结果平面范围，类型为 BoundsType 的枚举值。
     * 
     * @return 地形分析栅格数据集的边界类型。
     */
    public BoundsType getBoundsType() {
        return this.boundsType;
    }

    /**
     * 设置地形分析栅格数据集的边界类型.
     * 
     * @param value
     *            地形分析栅格数据集的边界类型。
     */
    public void setBoundsType(BoundsType value) {
        // There is no null check, so null is stored as given and replaces the default bounds type.
        this.boundsType = value;
    }

    /**
     * 获取地形分析结果栅格数据集的边界范围，当地形分析结果的边界类型为自定义边界时，输出图层的范围由此参数决定。
     * 
     * @return 地形分析结果栅格数据集的边界范围。
     */

    public Rectangle2D getBounds() {
        return this.bounds;
    }

    /**
     * 设置地形分析结果栅格数据集的边界范围.
     * 
     * @param value
     *            地形分析结果栅格数据集的边界范围。
     */
    public void setBounds(Rectangle2D value) {
        // Stores the caller's rectangle itself, and getBounds hands back that same object, so
        // edits made to it after this call change these settings.
        this.bounds = value;
    }

    /**
     * 获取地形分析结果栅格数据集的像素尺寸类型，此参数用于决定以哪个图层的像素尺寸为结果图层的像素尺寸。
     * 
     * @return 地形分析结果栅格数据集的像素尺寸类型。
     */
    public CellSizeType getCellSizeType() {
        return this.cellSizeType;
    }

    /**
     * 设置地形分析结果栅格数据集的像素尺寸类型.
     * 
     * @param value
     *            地形分析结果栅格数据集的像素尺寸类型。
     */
    public void setCellSizeType(CellSizeType value) {
        this.cellSizeType = value;
    }

    /**
     * 获取地形分析结果栅格数据集的像素宽度。
     * 
     * @return 地形分析结果栅格数据集的像素宽度。
     */
    public double getCellSize() {
        return this.cellSize;
    }

    /**
     * 设置地形分析结果栅格数据集的像素宽度。
     * 
     * @param value
     *            地形分析结果栅格数据集的像素宽度。
     */
    public void setCellSize(double value) {
        // Any double is stored, including zero (the default) and negative values, and nothing here
        // ties it to cellSizeType.
        this.cellSize = value;
    }

    /**
     * 获取栅格数据集地形分析时，用于参与运算的有效区域。
     * 
     * @return 栅格数据集地形分析时，用于参与运算的有效区域。
     */
    public GeoRegion getValidRegion() {
        return this.validRegion;
    }

    /**
     * 设置栅格数据集地形分析时，用于参与运算的有效区域.
     * 
     * @param value
     *            地形分析时，用于参与运算的有效区域。
     */
    public void setValidRegion(GeoRegion value) {
        // Null is accepted and is also the default.
        this.validRegion = value;
    }

    /**
     * 获取栅格数据集地形分析结果栅格数据集的像素格式。
     *
     * @return 栅格数据集地形分析结果栅格数据集的像素格式。
     *
     * @deprecated 不再支持用户设置输出栅格的像素格式
     */
    @Deprecated
    public PixelFormat getPixelFormat() {
        return this.pixelFormat;
    }

    /**
     * 栅格数据集地形分析结果栅格数据集的像素格式。
     * 
     * @param value
     *            栅格数据集地形分析结果栅格数据集的像素格式。
     *
     * @deprecated 不再支持用户设置输出栅格的像素格式
     */
    @Deprecated
    public void setPixelFormat(PixelFormat value) {
        // Although deprecated, the value is still stored and is still copied by the copy
        // constructor.
        this.pixelFormat = value;
    }

    /**
     * 获取地形分析结果栅格数据集的名称前缀。
     * 
     * @return 地形分析结果栅格数据集的名称前缀。
     */
    public String getGridOutputNamePrefix() {
        return this.gridOutputNamePrefix;
    }

    /**
     * 设置地形分析结果栅格数据集的名称前缀.
     * 
     * @param value
     *            地形分析结果栅格数据集的名称前缀。
     */
    public void setGridOutputNamePrefix(String value) {
        // Prefix strings are stored without any check, and both the grid and vector prefixes
        // default to null.
        this.gridOutputNamePrefix = value;
    }

    /**
     * 获取地形分析结果栅格忽略的参数,设置该参数地形分析时将原图的无值作为有值参与运算
     * 
     * @return 是否将无值作为有值参与运算。
     * @deprecated 不再支持用户设置将无值参与运算
     */
    @Deprecated
    public boolean getUseNoValue() {
        return this.useNoValue;
    }

    /**
     * 设置地形分析结果栅格忽略的参数,设置该参数地形分析时将原图的无值作为有值参与运算
     * 
     * @param useNoValue
     *            是否将无值作为有值参与运算。
     * @deprecated 不再支持用户设置将无值参与运算
     */
    @Deprecated
    public void setUseNoValue(boolean useNoValue) {
        // Although deprecated, the flag is still kept; it defaults to false and is carried over by
        // the copy constructor.
        this.useNoValue = useNoValue;
    }

    /**
     * 获取地形分析的结果矢量数据集名称前缀
     * 
     * @return 地形分析结果名称前缀。
     */
    public String getVectorOutputNamePrefix() {
        return this.vectorOutputNamePrefix;
    }

    /**
     * 设置地形分析的结果矢量数据集名称前缀
     * 
     * @param prefixName
     *            地形分析结果名称前缀。
     */
    public void setVectorOutputNamePrefix(String prefixName) {
        this.vectorOutputNamePrefix = prefixName;
    }

    /**
     * 获取地形分析结果保存的数据源。
     * 
     * @return 地形分析结果保存的数据源。
     */
    public Datasource getOutputDatasource() {
        return this.outputDatasource;
    }

    /**
     * 地形分析的结果保存的数据。
     * 
     * @param outputDatasource
     *            地形分析的结果保存的数据源。
     */
    public void setOutputDatasource(Datasource outputDatasource) {
        this.outputDatasource = outputDatasource;
    }

    /**
     * 获取地形分析时，显示进度条。
     * 
     * @return 地形分析时，是否显示进度条.
     */
    public boolean isShowProgress() {
        return this.showProgress;
    }

    /**
     * 设置地形分析时，显示进度条。
     * 
     * @param showProcess
     *            地形分析时，显示进度条.
     */
    public void setShowProgress(boolean showProcess) {
        // The default constructor sets this to true.
        this.showProgress = showProcess;
    }

}
