/*
 * Holds the environment options for a raster analysis run: the overlay extent rule and explicit
 * result bounds, the cell-size rule and explicit cell size, a region that limits where cells are
 * computed, name prefixes for raster and vector outputs, the output datasource and a progress
 * flag. The class only stores values and never checks them or checks that they agree with each
 * other, so callers read them back through the getters. A second constructor builds a new setting
 * from an existing one.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Datasource;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.PixelFormat;
import com.torrerio.data.Rectangle2D;

/**
 * 栅格分析的环境参数类，用于设置栅格数据运算中的必要参数。
 */
public class GridAnalystSetting {
    private BoundsType boundsType;
    private Rectangle2D bounds;
    private CellSizeType cellSizeType;
    private double cellSize;
    private GeoRegion validRegion;
    private String gridOutputNamePrefix;
    private String vectorOutputNamePrefix;
    private Datasource outputDatasource;
    private boolean showProgress;
    private boolean useNoValue;
    private PixelFormat pixelFormat;

    /**
     * 默认构造函数，设置类中各属性的默认值。
     */
    public GridAnalystSetting() {
        // These are the defaults the getter docs promise: INTERSECTION, an all-zero rectangle, MIN
        // and a cell size of 0.0. Changing them here changes the starting state for every caller
        // that uses the no-argument constructor.
        boundsType = BoundsType.INTERSECTION;
        bounds = new Rectangle2D(0,0,0,0);
        cellSizeType = CellSizeType.MIN;
        cellSize = 0.0;
        // Null here marks an option as not set, and the getters return that null unchanged.
        validRegion = null;
        gridOutputNamePrefix = null;
        vectorOutputNamePrefix = null;
        outputDatasource = null;
        // Progress display is on unless it is switched off, and the two deprecated options start
        // as DOUBLE pixels with no NoValue use.
        showProgress = true;
        pixelFormat = PixelFormat.DOUBLE;
        useNoValue = false;
    }

    /**
     * Takes the extent, cell-size, region, prefix, datasource and progress options from the other
     * setting through its getters. The Rectangle2D, GeoRegion and Datasource are the same
     * instances, because those getters return the stored references, so changing one of them in
     * place is seen by both settings. A null argument throws NullPointerException at the first
     * getter call.
     */
    public GridAnalystSetting(GridAnalystSetting gridAnalystSetting) {
        boundsType = gridAnalystSetting.getBoundsType();
        bounds = gridAnalystSetting.getBounds();
        cellSizeType = gridAnalystSetting.getCellSizeType();
        cellSize = gridAnalystSetting.getCellSize();
        validRegion = gridAnalystSetting.getValidRegion();
        gridOutputNamePrefix = gridAnalystSetting.getGridOutputNamePrefix();
        vectorOutputNamePrefix = gridAnalystSetting.getVectorOutputNamePrefix();
        outputDatasource = gridAnalystSetting.getOutputDatasource();
        showProgress = gridAnalystSetting.isShowProgress();
    }

    /**
     * 获取输入数据集的叠加范围类型，默认值为 BoundsType.INTERSECTION。
     * 
     * @return 可以由枚举类型 BoundsType 指定为相交或合并。
     */
    public BoundsType getBoundsType() {
        return boundsType;
    }

    /**
     * 设置输入数据集的叠加范围类型，默认值为 BoundsType.INTERSECTION。
     * 
     * @param value
     *            可以由枚举类型 BoundsType 指定为相交或合并。
     */
    public void setBoundsType(BoundsType value) {
        this.boundsType = value;
    }

    /**
     * 获取结果栅格数据集的范围，默认值为{0，0，0，0}。
     * 
     * @return 结果栅格数据集的范围。
     */
    public Rectangle2D getBounds() {
        return bounds;
    }

    /**
     * 设置结果栅格数据集的范围，默认值为{0，0，0，0}。
     * 
     * @param value
     *            结果栅格数据集的范围。
     */
    public void setBounds(Rectangle2D value) {
        // The stored rectangle is the caller's own object, so later changes to it also change
        // these settings.
        this.bounds = value;
    }

    /**
     * 获取结果栅格数据集的单元大小类型，默认值为 CellSizeType.MIN。
     * 
     * @return 结果栅格数据集的单元大小类型。
     */
    public CellSizeType getCellSizeType() {
        return cellSizeType;
    }

    /**
     * 设置结果栅格数据集的单元大小类型，默认值为 CellSizeType.MIN。
     * 
     * @param value
     *            结果栅格数据集的单元大小类型。
     */
    public void setCellSizeType(CellSizeType value) {
        this.cellSizeType = value;
    }

    /**
     * 获取指定的结果栅格数据集的单元大小，默认值为 0.0。
     * 
     * @return 指定的结果栅格数据集的单元大小。
     */
    public double getCellSize() {
        return cellSize;
    }

    /**
     * 设置指定的结果栅格数据集的单元大小。
     * 
     * @param value
     *            指定的结果栅格数据集的单元大小。
     */
    public void setCellSize(double value) {
        // Any double is accepted here, including zero or a negative value, because no check is
        // made.
        this.cellSize = value;
    }

    /**
     * 返回有效计算区域，默认为 null。
     *
     * @return 返回有效计算区域。
     */
    public GeoRegion getValidRegion() {
        return validRegion;
    }

    /**
     * 设置有效计算区域。
     *
     * @param value
     *            有效计算区域。
     */
    public void setValidRegion(GeoRegion value) {
        // Stores the reference as given, and null is allowed.
        this.validRegion = value;
    }

    /**
     * 返回栅格数据（包括栅格数据集和栅格专题图）输出名称前缀。
     * 
     * @return 栅格数据（包括栅格数据集和栅格专题图）输出名称前缀。
     */
    public String getGridOutputNamePrefix() {
        return gridOutputNamePrefix;
    }

    /**
     * 设置栅格数据（包括栅格数据集和栅格专题图）输出名称前缀。
     * 
     * @param value
     *            栅格数据（包括栅格数据集和栅格专题图）输出名称前缀。
     */
    public void setGridOutputNamePrefix(String value) {
        this.gridOutputNamePrefix = value;
    }

    /**
     * 返回矢量数据（包括点数据集、线数据集和面数据集）输出名称前缀。
     * 
     * @return 矢量数据（包括点数据集、线数据集和面数据集）输出名称前缀。
     */
    public String getVectorOutputNamePrefix() {
        return vectorOutputNamePrefix;
    }

    /**
     * 设置矢量数据（包括点数据集、线数据集和面数据集）输出名称前缀。
     * 
     * @param value
     *            矢量数据（包括点数据集、线数据集和面数据集）输出名称前缀。
     */
    public void setVectorOutputNamePrefix(String value) {
        this.vectorOutputNamePrefix = value;
    }

    /**
     * 获取结果数据集输出的数据源。
     * 
     * @return 结果数据集输出的数据源。
     */
    public Datasource getOutputDatasource() {
        return outputDatasource;
    }

    /**
     * 设置结果数据集输出的数据源。
     * 
     * @param value
     *            结果数据集输出的数据源。
     */
    public void setOutputDatasource(Datasource value) {
        outputDatasource = value;
    }

    /**
     * 是否显示进度条，默认为 true。
     * 
     * @return 是否显示进度条，默认为 true。
     */
    public boolean isShowProgress() {
        return showProgress;
    }

    /**
     * 设置是否显示进度条，默认为 true。
     * 
     * @param value
     *            是否显示进度条，默认为 true。
     */
    public void setShowProgress(boolean value) {
        this.showProgress = value;
    }
    
    /**
     * 获取是否使用NoValue
     * @return boolean 是否使用NoValue
     * @deprecated 本属性已不再使用
     */
    @Deprecated
    public boolean getUseNoValue() {
    	// The value is stored and returned, but nothing in this class acts on it.
    	return useNoValue;
    }

    /**
     * 设置是否使用NoValue
     * 
     * @param value
     *            boolean 是否使用NoValue
     * @deprecated 本属性已不再使用
     */
    @Deprecated
    public void setUseNoValue(boolean value) {
        this.useNoValue = value;
    }

    /**
     * 获取像素格式，默认为 PixelFormat.DOUBLE。
     *
     * @return 像素格式。
     * @deprecated 本属性已不再使用
     */
    @Deprecated
    public PixelFormat getPixelFormat() {
        // Returns DOUBLE unless it was set. Like useNoValue, it is only stored.
        return pixelFormat;
    }

    /**
     * 设置像素格式。
     *
     * @param value
     *            像素格式。
     * @deprecated 本属性已不再使用
     */
    @Deprecated
    public void setPixelFormat(PixelFormat value) {
        this.pixelFormat = value;
    }
}
