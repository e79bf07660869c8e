/*
 * Holds a tabular fare dataset and five field names and passes them to native code through
 * setToUGC. Field names start as empty strings and stay so until their setters are called. Each
 * setter rejects null or whitespace-only names, and setDataset rejects anything but a non-null
 * TABULAR dataset, both with IllegalArgumentException. Reset and the copy constructor take every
 * value from another instance without these checks. setToUGC returns 0 and skips the native call
 * when no dataset is set.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

class NaviInfoTicketSetting {

	//公交列车票价信息数据集
	private DatasetVector dataset;
	//票价计算路计编码字段 	
	private String ticketRelationIDField; 	
	//路线编码字段	
	private String routeIDField; 	
	//首站编码字段
	private String stopID1Field ;
	//末站编码字段	
	private String stopID2Field ;
	//收费字段	
	private String tollField ; 
	public NaviInfoTicketSetting()
	{
		dataset = null;
		ticketRelationIDField = ""; 	
		routeIDField =""; 	
		stopID1Field = ""; 
		stopID2Field = ""; 
		tollField = "";
	}
	/**
	 * Each assignment reads its own getter, so the order here has no effect; all six values are
	 * copied, the dataset reference is shared and nothing is validated.
	 */
	void  Reset(NaviInfoTicketSetting other) {
		dataset=other.getDataset();
		ticketRelationIDField=other.getTicketRelationIDField();
		routeIDField=other.getRouteIDField();
		stopID1Field=other.getStopID1Field();
		tollField=other.getTollField();
		stopID2Field=other.getStopID2Field();
	}
	public NaviInfoTicketSetting(NaviInfoTicketSetting other){
		Reset(other);
	}
	/**
	 * 获取公交列车票价信息数据集。
	 * @return 数据集
	 */
	public DatasetVector getDataset() {
		return dataset;
	}

	/**
	 * 设置公交列车票价信息数据集。
	 * @param value 数据集
	 */
	public void setDataset(DatasetVector value) {
		// Only a non-null TABULAR dataset is kept; otherwise the old dataset stays and an
		// exception is thrown.
		if(value!=null&&value.getType()==DatasetType.TABULAR)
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
	 * 获取用于存储票价计算路段的字段。
	 * @return 票价计算路段的字段名称
	 */
	public String getTicketRelationIDField() {
		return ticketRelationIDField;
	}

	/**
	 * 设置用于存储票价计算路段的字段。
	 * @param value 票价计算路段的字段名称
	 */
	public void setTicketRelationIDField(String value) {
		// A name such as " \t" trims to length 0 and is rejected. A non-blank name is stored
		// exactly as given.
		if((value==null)||(value.trim().length()==0))
		{
			String message = InternalResource.loadString("value",
				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		} 
		ticketRelationIDField=value;
	}

	/**
	 * 获取用于存储路线编号的字段。
	 * @return 路线编号的字段名称
	 */
	public String getRouteIDField() {
		return routeIDField;
	}

	/**
	 * 设置用于存储路线编号的字段。
	 * @param value 路线编号的字段名称
	 */
	public void setRouteIDField(String value) {
		if((value==null)||(value.trim().length()==0))
		{
			String message = InternalResource.loadString("value",
				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		} 
		routeIDField = value;
	}

	/**
	 * 获取用于存储线路开始站编号的字段。
	 * @return 线路开始站编号的字段名称
	 */
	public String getStopID1Field() {
		return stopID1Field;
	}

	/**
	 * 设置用于存储线路开始站编号的字段。
	 * @param value 线路开始站编号的字段名称
	 */
	public void setStopID1Field(String value) {
		// The first-stop and last-stop names are separate settings; setToUGC sends the first-stop
		// name before the last-stop name.
		if((value==null)||(value.trim().length()==0))
		{
			String message = InternalResource.loadString("value",
				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		} 
		stopID1Field = value;
	}

	/**
	 * 获取用于存储线路结束站编号的字段。
	 * @return 线路结束站编号的字段名称
	 */
	public String getStopID2Field() {
		return stopID2Field;
	}

	/**
	 * 设置用于存储线路结束站编号的字段。
	 * @param value 线路结束站编号的字段名称
	 */
	public void setStopID2Field(String value) {
		if((value==null)||(value.trim().length()==0))
		{
			String message = InternalResource.loadString("value",
				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		} 
		stopID2Field = value;
	}

	/**
	 * 获取用于存储收费的字段。
	 * @return 收费字段名称
	 */
	public String getTollField() {
		return tollField;
	}

	/**
	 * 设置用于存储收费的字段。
	 * @param value 收费字段名称
	 */
	public void setTollField(String value) {
		if((value==null)||(value.trim().length()==0))
		{
			String message = InternalResource.loadString("value",
				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		} 
		tollField = value;
	}

	
	/**
	 * With no dataset this returns 0. Otherwise it sends ticket relation ID, route ID, first stop,
	 * last stop and toll in that positional order and returns the native result.
	 */
	long setToUGC()
	{
		if(dataset==null)
		{
			return 0;
		}
		return NaviInfoTicketSettingNative.jni_SetAllToUGC(InternalHandle.getHandle(dataset), ticketRelationIDField, routeIDField, stopID1Field, stopID2Field, tollField);
	}
	
	
}
