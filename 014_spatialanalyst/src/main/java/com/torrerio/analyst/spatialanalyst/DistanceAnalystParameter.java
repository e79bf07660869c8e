/*
 * Holds the inputs, output locations and limits for a distance analysis as plain Java fields, with
 * no native resources to release. Inputs are the source dataset, the cost and surface grids and a
 * barrier region. Outputs are the three grid names and the datasource they are written to.
 * setTargetDatasource, setOutputDatasource and their getters share one field, while the three
 * per-grid datasources keep separate fields. Only setCostGrid and the two slope setters check
 * their arguments; every other setter stores its value as given, null included.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

/**
 *  空域距离分析参数类。
 */
public class DistanceAnalystParameter {
	/**
	 * 空域距离分析最大距离。
	 */
	private double maxDistance;
	/**
	 * 空域距离分析结果数据集的单元大小。
	 */
	private double cellSize;
	/**
	 * 空域距离分析源数据。
	 */
	private Dataset sourceDataset;
	/**
	 * 空域距离分析代价栅格数据集。
	 */
	private DatasetGrid costGrid;
	/**
	 * 空域距离分析表面栅格数据集。
	 */
	private DatasetGrid surfaceGrid;
	/**
	 * 距离数据集的名字。
	 */
	private String distanceGridName;
	/**
	 * 方向数据集的名字。
	 */
	private String directionGridName;
	/**
	 * 分配数据集的名字。
	 */
	private String allocationGridName;
	/**
	 * 存放距离数据集的数据源。
	 */
	private Datasource distanceDatasource;
	/**
	 * 存放方向数据集的数据源。
	 */
	private Datasource directionDatasource;
	/**
	 * 存放分配数据集的数据源。
	 */
	private Datasource allocationDatasource;
	/**
	 * 除分配数据集外所有新建数据集的数据源(包括结果线数据集等)。
	 */
	private Datasource targetDatasource;
	/**
	 * 空域距离分析做表面分析时的最大上坡度。
	 */
	private double maxUpslopeDegree;
	/**
	 * 空域距离做表面分析时，从原点到目标点的最大降坡度。
	 */
	private double maxDownslopeDegree;
	/**
	 * 空域距离获取成本路径最小耗费回溯路径时，直线的平滑方法。
	 */
	private SmoothMethod pathLineSmoothMethod;
	/**
	 * 空域距离分析中平滑方法的平滑系数。
	 */
	private int pathLineSmoothDegree;

	
	/**
	 * 空域距离分析障碍数据集。
	 */
	private DatasetVector barrierRegion;
	
	/**
	 * Slope limits start at 90.0 and smoothing at NONE with degree 0, so a new object already
	 * meets the slope setters' non-negative rule.
	 */
	public DistanceAnalystParameter() {
		this.maxDistance = -1.0;
		this.cellSize = 0.0;
		this.sourceDataset = null;
		this.costGrid = null;
		this.surfaceGrid=null;
		this.directionDatasource = null;
		this.distanceDatasource = null;
		this.allocationDatasource = null;
		this.distanceGridName = null;
		this.directionGridName = null;
		this.allocationGridName = null;
		this.targetDatasource = null;		
		this.maxUpslopeDegree=90.0;
		this.maxDownslopeDegree=90.0;
		this.pathLineSmoothMethod=SmoothMethod.NONE;
		this.pathLineSmoothDegree=0;
		this.barrierRegion=null;
	}
	
	/**
	 *  根据用户指定的空域距离分析参数信息创建一个新的DistanceAnalystParameter。
	 * @param value 要复制的空域距离分析参数
	 */
	public DistanceAnalystParameter(DistanceAnalystParameter value) {
		this.maxDistance = value.getMaxDistance();
		this.cellSize = value.getCellSize();
		this.sourceDataset = value.getSourceDataset();
		this.costGrid = value.getCostGrid();
		this.surfaceGrid = value.getSurfaceGrid();
		this.distanceGridName = value.getDistanceGridName();
		this.directionGridName = value.getDirectionGridName();
		this.allocationGridName = value.getAllocationGridName();
		this.targetDatasource = value.getTargetDatasource();
		// The three per-grid datasources are read from the fields directly, which skips the
		// deprecated getters but gives the same values.
		this.distanceDatasource = value.distanceDatasource;
		this.directionDatasource = value.directionDatasource;
		this.allocationDatasource = value.allocationDatasource;
		this.barrierRegion = value.getBarrierRegion();
		this.maxUpslopeDegree=value.getMaxUpslopeDegree();
		this.maxDownslopeDegree=value.getMaxDownslopeDegree();
		this.pathLineSmoothMethod=value.getPathLineSmoothMethod();
		this.pathLineSmoothDegree=value.getPathLineSmoothDegree();
	}

	/**
	 * 获取空域距离分析最大距离
	 * @return 空域距离分析最大距离
	 */
	public double getMaxDistance() {
		return maxDistance;
	}
	
	/**
	 * 设置空域距离分析最大距离
	 * @param maxDistance 空域距离分析最大距离，默认为-1.0
	 */
	public void setMaxDistance(double maxDistance) {
		// Unlike the slope setters, this accepts negative values.
		this.maxDistance = maxDistance;
	}
	
	/**
	 * 获取空域距离分析结果栅格数据集的单元大小。
	 * 
	 * @return 空域距离分析结果数据集的单元大小距离
	 */
	public double getCellSize() {
		return cellSize;
	}
	
	/**
	 * 设置空域距离分析结果栅格数据集的单元大小。默认为0.0。
	 * 
	 * @param cellSize 空域距离分析结果数据集的单元大小距离
	 */
	public void setCellSize(double cellSize) {
		// Stored without a check, so 0.0 or a negative size is kept as given.
		this.cellSize = cellSize;
	}
	
	/**
	 * 获取空域距离分析源数据。可以是点数据集或格网数据集。
	 * 
	 * @return Dataset
	 */
	public Dataset getSourceDataset() {
		return sourceDataset;
	}
	
	/**
	 * 设置空域距离分析源数据。可以是点数据集或格网数据集。
	 * 默认为空。
	 * @param sourceDataset  设置的源数据集
	 */
	public void setSourceDataset(Dataset sourceDataset) {
		this.sourceDataset = sourceDataset;
	}
	
	/**
	 * 获取空域距离分析代价栅格数据集。
	 * 
	 * @return 返回代价栅格数据集
	 */
	public DatasetGrid getCostGrid() {
		return costGrid;
	}
	
	/**
	 * 设置空域距离分析代价栅格数据集。栅格的最小值不能为负。
	 * 
	 * @param costGrid 待设置的代价栅格数据集
	 */
	public void setCostGrid(DatasetGrid costGrid) {
		// Reads the grid's minimum before storing the grid. A minimum of -1.5 throws
		// IllegalArgumentException and keeps the previous grid, while a minimum of exactly 0 is
		// accepted. A null argument throws NullPointerException here, because the grid is
		// dereferenced.
		if(costGrid.getMinValue()<0)
		{
			String info = InternalResourceSpatialanalyst.loadString("costGrid",
					"GridValueShouldntBeNegative",
					"spatialanalyst_resources");
			throw new java.lang.IllegalArgumentException(info);
			
		}
		this.costGrid = costGrid;
	}
	
	/**
	 * 获取空域距离分析表面栅格数据集。
	 * 
	 * @return 返回表面栅格数据集
	 */
	public DatasetGrid getSurfaceGrid() {
		return surfaceGrid;
	}
	
	/**
	 * 设置空域距离分析表面栅格数据集。
	 * 
	 * @param surfaceGrid 待设置的表面栅格数据集
	 */
	public void setSurfaceGrid(DatasetGrid surfaceGrid) {
		// Unlike setCostGrid, the grid's values are not checked, and null is stored.
		this.surfaceGrid = surfaceGrid;
	}
	
	/**
	 * 获取存放距离数据集的数据源。
	 * @deprecated 统一采用{@link #getTargetDatasource()}
	 * @return 空域距离分析结果距离数据集的数据源
	 */
	@Deprecated
	public Datasource getDistanceDatasource() {
		// This field and the direction and allocation datasource fields are separate from
		// targetDatasource, so setting the target datasource leaves them unchanged.
		return distanceDatasource;
	}
	
	/**
	 * 设置存放距离数据集的数据源。
	 * @deprecated 统一采用{@link #setTargetDatasource(Datasource)}
	 * @param distanceDatasource  设置的空域距离分析结果距离数据集的数据源
	 */
	@Deprecated
	public void setDistanceDatasource(Datasource distanceDatasource) {
		this.distanceDatasource = distanceDatasource;
	}
	
	/**
	 * 获取存放方向数据集的数据源。
	 * 
	 * @deprecated 统一采用{@link #getTargetDatasource()}
	 * 
	 * @return 空域距离分析结果方向数据集的数据源
	 */
	@Deprecated
	public Datasource getDirectionDatasource() {
		return directionDatasource;
	}
	
	/**
	 * 设置存放方向数据集的数据源。
	 * 
	 * @deprecated 统一采用{@link #setTargetDatasource(Datasource)}
	 * 
	 * @param directionDatasource 设置的空域距离分析结果方向数据集的数据源
	 */
	@Deprecated
	public void setDirectionDatasource(Datasource directionDatasource) {
		this.directionDatasource = directionDatasource;
	}
	
	/**
	 * 获取存放分配数据集的数据源。
	 * 
	 * @return 获取存放空域距离分析结果分配数据集的数据源
	 */
	@Deprecated
	public Datasource getAllocationDatasource() {
		return allocationDatasource;
	}
	
	/**
	 * 设置存放分配数据集的数据源。
	 * @deprecated 统一采用{@link #setTargetDatasource(Datasource)}
	 * 
	 * @param allocationDatasource  空域距离分析结果分配数据集的数据源
	 */
	@Deprecated
	public void setAllocationDatasource(Datasource allocationDatasource) {
		this.allocationDatasource = allocationDatasource;
	}
	
	/**
	 * 获取空域距离分析结果距离数据集、方向数据集等所存放的数据源。
	 * @deprecated 统一采用{@link #getTargetDatasource()}
	 * @return 空域距离分析结果所存放的数据源
	 */
	@Deprecated
	public Datasource getOutputDatasource() {
		// Reads targetDatasource, so setOutputDatasource and setTargetDatasource overwrite each
		// other and the last call wins.
		return this.targetDatasource;
	}
	
	/**
	 * 设置空域距离分析结果距离数据集、方向数据集等所存放的数据源
	 * @deprecated 统一采用使用{@link #setTargetDatasource(Datasource)}
	 * @param outputDatasource  空域距离分析结果的存放数据源
	 */
	@Deprecated
	public void setOutputDatasource(Datasource outputDatasource) {
		this.targetDatasource = outputDatasource;
	}
	
	/**
	 * 获取除分配数据集外所有新建数据集的数据源(包括结果线数据集等)。
	 * @see #setTargetDatasource(Datasource)
	 * @return 获取所有新建数据集(除分配数据集)所在的数据源
	 */
	public Datasource getTargetDatasource(){
		return targetDatasource;
	}
	
	/**
	 * 设置除分配数据集外所有新建数据集的数据源(包括结果线数据集等)。
	 * @see #getTargetDatasource()
	 * @param targetDatasource  除分配数据集外所有新建数据集的数据源
	 */
	public void setTargetDatasource(Datasource targetDatasource){
		// getOutputDatasource also returns this value; the three per-grid datasource fields are
		// not affected.
		this.targetDatasource=targetDatasource;
	}
	
	/**
	 * 获取空域距离分析结果距离数据集的名称。
	 * 
	 * @return 结果距离数据集的名称
	 */
	public String getDistanceGridName() {
		return distanceGridName;
	}

	/**
	 * 设置空域距离分析结果距离数据集的名称。
	 * 
	 * @param distanceGridName 设定的结果距离数据集的名称
	 */
	public void setDistanceGridName(String distanceGridName) {
		this.distanceGridName = distanceGridName;
	}
	
	/**
	 * 获取空域距离分析结果方向数据集的名称
	 * 
	 * @return 结果方向数据集的名称
	 */
	public String getDirectionGridName() {
		return directionGridName;
	}
	
	/**
	 * 设置空域距离分析结果方向数据集的名称。
	 * 
	 * @param directionGridName 结果方向数据集的名称。
	 */
	public void setDirectionGridName(String directionGridName) {
		this.directionGridName = directionGridName;
	}
	
	/**
	 * 获取空域距离分析结果分配数据集的名称
	 * 
	 * @return 结果分配数据集的名称
	 */
	public String getAllocationGridName() {
		return allocationGridName;
	}
	
	/**
	 * 设置空域距离分析结果分配数据集的名称。
	 * 
	 * @param allocationGridName 结果分配数据集的名称
	 */
	public void setAllocationGridName(String allocationGridName) {
		this.allocationGridName = allocationGridName;
	}
	
	/**
	 * 获取空域距离做表面距离时的最大上坡角度。
	 * @return 获取空域距离最大上坡角度
	 */
	public double getMaxUpslopeDegree() {
		return maxUpslopeDegree;
	}
	
	/**
	 * 设置空域距离做表面距离时的最大上坡角度。
	 * 该值不能小于0
	 * 
	 * @param value 空域距离最大上坡角度
	 */
	public void setMaxUpslopeDegree(double value) {
		// Only values below 0.0 throw, and the old value is then kept. 0 is accepted and no upper
		// bound is checked, so for example 120.0 is stored as given.
		if(value<0.0)
		{
			String info=InternalResourceSpatialanalyst.loadString("MaxUpslopeDegree", "Global_ShouldGreaterThanZero","spatialanalyst_resources");
			throw new java.lang.IllegalArgumentException(info);
		}
		this.maxUpslopeDegree=value;
	}
	
	/**
	 * 获取空域距离做表面距离时的最大下坡角度。
	 * @return 获取空域距离分析的最大下坡角度
	 */
	public double getMaxDownslopeDegree() {
		return maxDownslopeDegree;
	}
	
	/**
	 * 设置空域距离做表面距离时的最大下坡角度。
	 * 该值不能小于0
	 * @param value 空域距离分析的最大下坡角度
	 */
	public void setMaxDownslopeDegree(double value) {		
		// Follows the same rule as the up-slope limit: negatives throw, and anything else is
		// stored.
		if(value<0.0)
		{
			String info=InternalResourceSpatialanalyst.loadString("MaxDownslopeDegree", "Global_ShouldGreaterThanZero","spatialanalyst_resources");
			throw new java.lang.IllegalArgumentException(info);
		}
		this.maxDownslopeDegree=value;
	}
	
	/**
	 * 获取空域距离分析获取成本路径最小耗费回溯路径时，直线的平滑方法。
	 * @return 平滑方法
	 */
	public SmoothMethod getPathLineSmoothMethod() {
		return pathLineSmoothMethod;
	}
	
	/**
	 * 设置空域距离分析获取成本路径最小耗费回溯路径时，直线的平滑方法。
	 * @param value 平滑方法
	 */
	public void setPathLineSmoothMethod(SmoothMethod value) {
		// Null is stored as given; the default is NONE.
		this.pathLineSmoothMethod=value;
	}
	
	/**
	 * 获取平滑系数。
	 * @return 平滑系数
	 */
	public int getPathLineSmoothDegree() {
		return this.pathLineSmoothDegree;
	}
	
	/**
	 * 设置平滑系数。
	 * @param value 平滑系数
	 */
	public void setPathLineSmoothDegree(int value) {
		// Not range checked, so negative values are stored as given.
		this.pathLineSmoothDegree=value;
	}
	
	/**
	 * 获取距离分析中栅格数据生成的障碍数据集（面数据集）
	 * @return 面数据集
	 */
	public DatasetVector getBarrierRegion(){
		return this.barrierRegion;
	}
	
	/**
	 * 设置距离分析中栅格数据生成的障碍数据集（面数据集）
	 * @param value 面数据集
	 */
	public void setBarrierRegion(DatasetVector value){
		this.barrierRegion=value;
	}
}
