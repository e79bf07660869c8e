/*
 * Holds the settings for map matching: a point dataset, the names of its speed, time and angle
 * fields, and a time interval named rarefy time that defaults to 30. The setters reject non-point
 * datasets, blank field names and negative intervals. The copy constructor reads the getters and
 * assigns the fields directly, so the blank default field names copy across without being checked.
 */
package com.torrerio.analyst.navigation;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

/**
 * @deprecated
 * @exclude
 */
@Deprecated
public class MapMatchParameter {

	private DatasetVector m_datasetVector = null;		//冗余数据集
	private String m_strVelocity = "";					//速度字段
	private String m_strTime = "";						//时间字段
	private String m_strAngle = "";						//方向字段
	/**
	 * Starts at 30. setRarefyTime accepts 0 and any positive value.
	 */
	private int m_rarefyTime = 30;						//冗余时间间隔
	/**
	 * 构造函数
	 */
	public MapMatchParameter(){}

	/**
	 * 拷贝构造函数
	 * @param value 源对象

	 */
	public MapMatchParameter(MapMatchParameter value){
		// No null check, so passing null throws NullPointerException here. Fields are assigned
		// without the setters, which lets empty default names carry over.
		m_datasetVector = value.getDatasetVector();
		m_strVelocity = value.getVelocity();
		m_strTime = value.getTime();
		m_strAngle = value.getAngle();
		m_rarefyTime = value.getRarefyTime();
	}

	/**
	 * 设置冗余数据集

	 * @param value 冗余数据集
	 */
	public void setDatasetVector( DatasetVector value){
		// null is allowed and clears the dataset. A non-null dataset must be of type POINT.
		if ( null != value && value.getType() != DatasetType.POINT){
			String strErroInfo = InternalResource.loadString(
					"value", InternalResource.DatasetTypeMustBePoint,
				InternalResource.BundleName);
		throw new IllegalArgumentException(strErroInfo);
		}
		m_datasetVector = value;
	}

	/**
	 * 获取冗余数据集
	 */
	public DatasetVector getDatasetVector(){
		return m_datasetVector;
	}

	/**
	 * 问题域：设置速度字段的名称

	 * @param value  速度字段名
	 */
	public void setVelocity( String value){
		// Null, empty and whitespace-only names are refused. Once set, a field name cannot be
		// reset to the empty default through its setter.
		if (null == value || value.trim().length() == 0) {
			String strTip = InternalResource.loadString("value",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}	
		m_strVelocity = value ;
	}

	/**
	 * 问题域：获取速度字段的名称
	 */
	public String getVelocity(){
		return m_strVelocity;
	}

	/**
	 * 问题域：设置时间字段的名称

	 * @param value 时间字段名
	 */
	public void setTime(String value){
		if (null == value || value.trim().length() == 0) {
			String strTip = InternalResource.loadString("value",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}	
		m_strTime = value ;
	}

	/**
	 * 问题域：获取时间字段的名称
	 */
	public String getTime(){
		return m_strTime;
	}

	/**
	 * 问题域：设置方向字段名称

	 * @param value  方向字段名称
	 */
	public void setAngle(String value){
		if (null == value || value.trim().length() == 0) {
			String strTip = InternalResource.loadString("value",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}
		m_strAngle = value ;
	}

	/**
	 * 问题域：获取方向字段的名称
	 */
	public String getAngle(){
		return m_strAngle;
	}

	/**
	 * 问题域：设置冗余时间间隔
	 * @param value  冗余时间间隔
	 */
	public void setRarefyTime(int value){
		// Only negative values are refused. For example, -1 throws, while 0 is stored.
		if(value < 0){
			String strErroInfo = InternalResource.loadString("value",
					InternalResource.MustEqualsOrGreaterThanZero,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strErroInfo);
		}
		
		m_rarefyTime = value;
	}

	/**
	 * 问题域：获取冗余时间间隔
	 */
	public int getRarefyTime(){
		return m_rarefyTime;
	}
}
