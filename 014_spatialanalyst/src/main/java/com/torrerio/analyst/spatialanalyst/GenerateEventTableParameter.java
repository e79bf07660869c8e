/*
 * Holds the options for generating an event table from an event dataset: the input dataset and its
 * route and measure fields, the route search radius and its unit, three flags that default to
 * true, and where to write the result. The class only stores values, and its setters accept
 * anything, including null, without checks. The two constructors leave very different starting
 * states, so callers of the deprecated one must set every field they depend on.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.CalibrateMode;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.Unit;

/**
 * 生成事件表参数类
 */
public class GenerateEventTableParameter {
	private Datasource outputDatasource;
	private double searchRadius;
	private String measureStartField;
	private String measureEndField;
	private String routeIDField;
	private String measureField;

	private String outputDatasetRouteField;
	private String outputDatasetName;
	private DatasetVector eventDataset;
	private Unit searchRadiusUnit;

	private CalibrateMode calibrateMode;
	private double calibrateTolerance;

	private boolean distanceField;
	private boolean findingClosestRoute;
	private boolean retainingAllFields;

	/**
	 * \构造函数，初始化GenerateEventTableParameter对象。
	 */
	public GenerateEventTableParameter() {

			// The route ID field starts as null while the measure fields and output names start as
			// empty strings, so code that reads them must handle both forms.
			this.eventDataset = null;
			this.routeIDField = null;
            this.measureField = "";
            this.measureStartField = "";
            this.measureEndField = "";
            // A tiny positive default radius of 1e-10, measured in the unit set below, which
            // defaults to meters.
            this.searchRadius = 0.0000000001;
            this.distanceField = true;
            this.findingClosestRoute = true;
            this.retainingAllFields = true;
            this.outputDatasource = null;
            this.outputDatasetName = "";
            this.outputDatasetRouteField = "";
            this.searchRadiusUnit = Unit.METER;
	}
	
	/**
	 * \构造函数，初始化GenerateEventTableParameter对象。
	 *
	 * @param eventDataset        事件数据集。
	 * @param outputDatasource    输出结果数据源。
	 * @param outputDatasetName   结果数据集名称。
	 */
	@Deprecated
	public GenerateEventTableParameter(DatasetVector eventDataset, Datasource outputDatasource, String
			outputDatasetName) {
		// This constructor does not call the default one, so every field it omits keeps its Java
		// default: the search radius is 0.0 instead of 1e-10, the three flags are false instead of
		// true, the measure and route fields are null instead of empty, and searchRadiusUnit is
		// null instead of METER.
		this.eventDataset = eventDataset;
		this.outputDatasource = outputDatasource;
		this.outputDatasetName = outputDatasetName;
	}

	/**
	 * \返回事件数据集。
	 */
	public DatasetVector getEventDataset() {
		return this.eventDataset;
	}

	/**
	 * \设置事件数据集。
	 * @param value -事件数据集。
	 */
	public void setEventDataset(DatasetVector value ) {
		this.eventDataset = value;
	}

	/**
	 * \返回事件数据集中的路由标识字段。
	 */
	public String getRouteIDField() {
		return this.routeIDField;
	}

	/**
	 * \设置事件数据集中的路由标识字段。
	 * @param value  - 路由标识字段。
	 */
	public void setRouteIDField(String value) {
		this.routeIDField = value;
	}

	/**
	 * \返回事件数据集中度量值字段。
	 */
	public String getMeasureField() {
		return this.measureField;
	}

	/**
     * \设置事件数据集中度量值字段。
	 * @param value - 度量值字段。
	 */
	public void setMeasureField(String value) {
      this.measureField = value;
	}

	/**
     * \返回事件数据集中度量起点字段。
	 */
	public String getMeasureStartField() {
		return this.measureStartField;
	}

	/**
	 * \设置事件数据集中度量起点字段。
	 * @param value  - 度量起点字段。
	 */
	public void setMeasureStartField(String value) {
        this.measureStartField = value;
	}

	/**
     * \返回事件数据集中度量终点字段。
	 */
	public String getMeasureEndField() {
		return this.measureEndField;
	}

	//设置事件数据集中度量终点字段。
	public void setMeasureEndField(String value ) {
		this.measureEndField = value;
	}

	/**
     * \返回查找路由的搜索范围。
	 */
	public double getSearchRadius() {
		return this.searchRadius;
	}

	/**
     * \设置查找路由的搜索范围。
	 * @param value - 搜索范围。
	 */
	public void setSearchRadius(double value) {
      // No range check here, so a zero or negative radius is stored as given.
      this.searchRadius = value;
	}

	/**
     * \返回一个值，表示生成的结果数据集是否保留距离字段。
	 */
	public boolean hasDistanceField() {
		return this.distanceField;
	}

	/**
	 * \设置一个值，指示生成的结果数据集是否保留距离字段。
	 * true表示生成的结果数据集保留此字段。
	 * @param value
	 */
	public void setDistanceField(boolean value) {
		this.distanceField = value;
	}

	/**
	 * \返回一个值，表示是否查找最近路由。
	 */
	public boolean getFindingClosestRoute() {
		return this.findingClosestRoute;
	}

	/**
	 * \设置一个值，表示是否查找最近路由。true表示查找最近路由。
	 * @param value - 一个值，该值表示是否查找最近路由。
	 */
	public void setFindingClosestRoute(boolean value) {
         this.findingClosestRoute = value;
	}

	/**
	 * \返回一个值，表示是否保留源数据集中相应字段内容。
	 */
	public boolean getRetainingAllFields() {
		return this.retainingAllFields;
	}

	/**
	 * \设置一个值，表示是否保留源数据集中相应字段内容。
	 * true表示保留源数据集中相应字段内容。默认为true。
	 * @param value - 一个表示是否保留源数据集中相应字段内容。
	 */
	public void setRetainingAllFields(boolean value) {
		this.retainingAllFields = value;
	}

	/**
	 * \返回存储结果数据集的数据源。
	 */
	public Datasource getOutputDatasource() {
		return this.outputDatasource;
	}

	/**
	 * \设置存储结果数据集的数据源。
	 * @param value - 存储结果数据集的数据源。
	 */
	public void setOutputDatasource(Datasource value) {
         this.outputDatasource = value;
	}

	/**
	 * \返回创建结果数据集的名称。
	 */
	public String getOutputDatasetName() {
		return this.outputDatasetName;
	}

	/**
	 * \设置创建结果数据集的名称。
	 * @param value - 创建结果数据集的名称。
	 */
	public void setOutputDatasetName(String value) {
		// Accepts null or empty names without complaint; the default constructor starts this at an
		// empty string.
		this.outputDatasetName = value;
	}

	/**
	 * \返回结果数据集中的路由标识字段。
	 */
	public String getOutputDatasetRouteField() {
		return this.outputDatasetRouteField;
	}

	/**
	 * \设置结果数据集中的路由标识字段。
	 * @param value - 结果数据集中的路由标识字段。
	 */
	public void setOutputDatasetRouteField(String value) {
         this.outputDatasetRouteField = value;
	}

	/**
	 * \返回搜索范围的单位。
	 */
	public Unit getSearchRadiusUnit() {
		return this.searchRadiusUnit;
	}

	/**
     * \设置搜索范围的单位，默认值是米。
	 * @param value - 搜索范围的单位。
	 */
	public void setSearchRadiusUnit(Unit value) {
          // METER is only the default from the no-argument constructor, and a null unit is stored
          // if one is passed.
          this.searchRadiusUnit = value;
	}
}
