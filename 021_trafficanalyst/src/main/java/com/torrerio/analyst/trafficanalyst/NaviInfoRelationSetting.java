/*
 * Holds a tabular dataset and five field names for relation records and hands them to native code
 * through setToUGC. Unlike the stop setting, the no-argument constructor sets every field name to
 * an empty string. A name stays empty until its setter is called, and setToUGC passes it on as it
 * is. Setters throw IllegalArgumentException for a dataset that is null or not TABULAR and for
 * blank names, while Reset and the copy constructor copy values without those checks. With no
 * dataset, setToUGC returns 0.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

class NaviInfoRelationSetting {

	//公交列车路计信息数据集
	private DatasetVector dataset;
	//路计编码字段	
	private String relationIDField ; 	
	//路线编码字段	
	private String routeIDField; 
	//路计类型字段
	private String relationTypeField ;
	//站点弧段编码字段	
	private String stopLinkIDField ;
	//路径顺序编号字段	
	private String seqenceIDField; 

	/**
	 * 公交列车路计信息数据集。
	 */
	public NaviInfoRelationSetting ()
	{
		dataset = null;
		relationIDField = ""; 	
		routeIDField = ""; 		
		relationTypeField = "";
		stopLinkIDField = ""; 	
		seqenceIDField = ""; 	
	}
	/**
	 * Copies the dataset reference and all five names from other without validation. A null other
	 * throws NullPointerException.
	 */
	void  Reset(NaviInfoRelationSetting other) {
		dataset=other.getDataset();
		relationIDField=other.getRelationIDField();
		routeIDField=other.getRouteIDField();
		relationTypeField=other.getRelationTypeField();
		stopLinkIDField=other.getStopLinkIDField();
		seqenceIDField=other.getSeqenceIDField();
	}
	public NaviInfoRelationSetting(NaviInfoRelationSetting other){
		Reset(other);
	}
	/**
	 * 获取公交列车路计信息数据集。
	 * @return 公交列车路计信息数据集
	 */
	public DatasetVector getDataset() {
		return dataset;
	}

	/**
	 * 设置公交列车路计信息数据集。
	 * @param value 公交列车路计信息数据集
	 */
	public void setDataset(DatasetVector value) {
		// Accepts only a non-null TABULAR dataset; on any other input the previous dataset stays
		// and the method throws.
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
	 * 获取用于存储路计编号的字段。
	 * @return 路计编号的字段名称
	 */
	public String getRelationIDField() {
		return relationIDField;
	}

	/**
	 * 设置用于存储路计编号的字段。
	 * @param value 路计编号的字段名称
	 */
	public void setRelationIDField(String value) {
		// Whitespace-only input fails the trim test: "  " trims to length 0 and throws. Non-blank
		// values are stored untrimmed.
		if((value==null)||(value.trim().length()==0))
		{
			String message = InternalResource.loadString("value",
				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		} 
		relationIDField=value;
	}

	/**
	 * 获取用于存储路线编号的字段。
	 * @return 路线编码字段名称
	 */
	public String getRouteIDField() {
		return routeIDField;
	}

	/**
	 * 设置用于存储路线编号的字段。
	 * @param value 路线编码字段名称
	 */
	public void setRouteIDField(String value) {
		// Same blank check as setRelationIDField; a rejected value leaves the old name, possibly
		// still the empty default.
		if((value==null)||(value.trim().length()==0))
		{
			String message = InternalResource.loadString("value",
				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		} 
		routeIDField = value;
	}

	/**
	 * 获取用于存储路计类型的字段。
	 * @return 路计类型的字段名称
	 */
	public String getRelationTypeField() {
		return relationTypeField;
	}

	/**
	 * 设置用于存储路计类型的字段。
	 * @param value 路计类型的字段名称
	 */
	public void setRelationTypeField(String value) {
		if((value==null)||(value.trim().length()==0))
		{
			String message = InternalResource.loadString("value",
				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		} 
		relationTypeField = value;
	}

	/**
	 * 获取用于存储站点弧段编号的字段。
	 * @return 站点弧段编号的字段名称
	 */
	public String getStopLinkIDField() {
		return stopLinkIDField;
	}

	/**
	 * 设置用于存储站点弧段编号的字段。
	 * @param value 站点弧段编号的字段名称
	 */
	public void setStopLinkIDField(String value) {
		if((value==null)||(value.trim().length()==0))
		{
			String message = InternalResource.loadString("value",
				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		} 
		stopLinkIDField = value;
	}

	/**
	 * 获取用于存储路径顺序编号的字段。
	 * @return 路径顺序编号字段名称
	 */
	public String getSeqenceIDField() {
		return seqenceIDField;
	}

	/**
	 * 设置用于存储路径顺序编号的字段。
	 * @param value 路径顺序编号字段名称
	 */
	public void setSeqenceIDField(String value) {
		// Same rule again; this name goes last in the native call.
		if((value==null)||(value.trim().length()==0))
		{
			String message = InternalResource.loadString("value",
				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		} 
		seqenceIDField = value;
	}

	
	/**
	 * Returns 0 without a native call while dataset is null. Otherwise the arguments go in the
	 * order relation ID, route ID, relation type, stop link ID, sequence ID, which must match
	 * jni_SetAllToUGC position for position.
	 */
	long setToUGC()
	{
		if(dataset==null)
		{
			return 0;
		}
		return NaviInfoRelationSettingNative.jni_SetAllToUGC(
				InternalHandle.getHandle(dataset), relationIDField,
				routeIDField, relationTypeField, stopLinkIDField,
				seqenceIDField);
	}
	
	
}
