/*
 * Holds the point dataset of public transport stops and the names of six attribute fields in it,
 * then passes them all to native code in one call. The no-argument constructor fills every field
 * name with a default and leaves the dataset null. Setters replace values one at a time and throw
 * IllegalArgumentException on bad input. The copy constructor and Reset take every value from
 * another instance without running those checks. setToUGC needs a dataset set first: with none it
 * returns 0 and never reaches the native side.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

class NaviInfoPTStopSetting {

	//交通站点数据集
	private DatasetVector dataset = null;
	//交通站点编号字段	
	private String stopIDField ; 	
	//交通站点名称字段	
	private String cNameField; 	
	//利用公共交通种类字段
	private String kindField ;
	//公共交通路线号字段	
	private String routeNumberField ;
	//公共交通路线名字字段	
	private String routeNameField ;
	//道路弧段编码字段	
	private String linkIDField ; 
	/**
	 * Every field name gets a non-blank default here, so a fresh instance only needs setDataset
	 * before setToUGC can reach native code.
	 */
	public NaviInfoPTStopSetting ()
	{
		dataset = null;
		stopIDField = "StopID"; 	
		cNameField = "CName"; 	
		kindField="Kind";
		routeNumberField = "RouteNumber"; 	
		routeNameField = "RouteName";  
		linkIDField = "RoadLinkID";  
	}
	/**
	 * Copies the dataset reference and all six names from other, so both instances then share one
	 * DatasetVector. None of the setter checks run here, and a null other throws
	 * NullPointerException at the first getter call.
	 */
	void  Reset(NaviInfoPTStopSetting other) {
		dataset=other.getDataset();
		stopIDField=other.getStopIDField();
		cNameField=other.getCNameField();
		kindField=other.getKindField();
		routeNameField=other.getRouteNameField();
		routeNumberField=other.getRouteNumberField();
		linkIDField=other.getLinkIDField();
	}
	/**
	 * Builds entirely through Reset, so the defaults from the no-argument constructor never apply
	 * to a copy.
	 */
	public NaviInfoPTStopSetting(NaviInfoPTStopSetting other){
		Reset(other);
	}
	/**
	 * 获取用于交通站点数据集。
	 * @return 数据集
	 */
	public DatasetVector getDataset() {
		return dataset;
	}

	/**
	 * 设置用于交通站点数据集。
	 * @param value 数据集
	 */
	public void setDataset(DatasetVector value) {
		// Only a non-null dataset of type POINT is stored; any other input, null included, leaves
		// the current dataset unchanged and throws.
		if(value!=null&&value.getType()==DatasetType.POINT)
		{
			dataset = value;
		}
		else
		{
			String message = InternalResource.loadString("datasetVector",
				"TransferAnalyst_DatasetTypeMustBeLine",
				"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}	
	}  		
	/**
	 * 获取用于存储交通站点名称的字段。
	 * @return 交通站点名称的字段名称
	 */
	public String getCNameField() {
		return cNameField;
	}

	/**
	 * 设置用于存储交通站点名称的字段。
	 * @param value 交通站点名称的字段名称
	 */
	public void setCNameField(String value) {
		// Blankness is judged after trim, so "   " is rejected just like null or "". A non-blank
		// value is stored untrimmed, so " CName" keeps its leading space.
		if((value==null)||(value.trim().length()==0))
		{
			String message = InternalResource.loadString("value",
				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		} 
		cNameField=value;
	}

	/**
	 * 获取用于存储交通站点ID的字段。
	 * @return 用于交通站点的ID字段名称
	 */
	public String getStopIDField() {
		return stopIDField;
	}

	/**
	 * 设置用于存储交通站点ID的字段。
	 * @param value 用于交通站点的ID字段名称
	 */
	public void setStopIDField(String value) {
		// Same rule as setCNameField: a null or whitespace-only name throws, and the previous name
		// stays in place.
		if((value==null)||(value.trim().length()==0))
		{
			String message = InternalResource.loadString("value",
				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		} 
		stopIDField = value;
	}

	/**
	 * 获取用于存储公共交通种类的字段。
	 * @return 用于存储公共交通种类的字段名称
	 */
	public String getKindField() {
		return kindField;
	}

	/**
	 * 设置用于存储公共交通种类的字段。
	 * @param value 公共交通种类的字段名称
	 */
	public void setKindField(String value) {
		if((value==null)||(value.trim().length()==0))
		{
			String message = InternalResource.loadString("value",
				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		} 
		kindField = value;
	}

	/**
	 * 获取用于存储公共交通号的字段。
	 * @return 公共交通线路编号字段名称
	 */
	public String getRouteNumberField() {
		return routeNumberField;
	}

	/**
	 * 设置用于存储公共交通号的字段。
	 * @param value 公共交通线路编号字段名称
	 */
	public void setRouteNumberField(String value) {
		if((value==null)||(value.trim().length()==0))
		{
			String message = InternalResource.loadString("value",
				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		} 
		routeNumberField = value;
	}

	/**
	 * 获取用于保存公交路线名称的字段。
	 * @return 公交路线名称字段名称
	 */
	public String getRouteNameField() {
		return routeNameField;
	}

	/**
	 * 设置用于保存公交路线名称的字段。
	 * @param value 公交路线名称字段名称
	 */
	public void setRouteNameField(String value) {

		if((value==null)||(value.trim().length()==0))
		{
			String message = InternalResource.loadString("value",
				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		} 
		routeNameField = value;
	}

	/**
	 * 获取用于存储道路弧段编号的字段。
	 * @return 道路弧段编码字段名称
	 */
	public String getLinkIDField() {
		return linkIDField;
	}

	/**
	 * 设置用于存储道路弧段编号的字段。
	 * @param value 道路弧段编码字段名称
	 */
	public void setLinkIDField(String value) {
		// Same blank check as the other setters; the stored name is sent as the last argument of
		// setToUGC.
		if((value==null)||(value.trim().length()==0))
		{
			String message = InternalResource.loadString("value",
				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		} 
		linkIDField = value;
	}	
	/**
	 * The names are passed in the fixed order stop ID, name, kind, route number, route name, link
	 * ID. That order must line up with the parameters of jni_SetAllToUGC, because the strings are
	 * matched by position only. The long the native call returns is handed back unchanged.
	 */
	long setToUGC() {
		if(dataset==null)
		{
			return 0;
		}
		return NaviInfoPTStopSettingNative.jni_SetAllToUGC( InternalHandle.getHandle(dataset), stopIDField, cNameField, kindField, routeNumberField, routeNameField, linkIDField);
	}
}
