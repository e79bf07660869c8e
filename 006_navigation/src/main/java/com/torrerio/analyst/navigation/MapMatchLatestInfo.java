/*
 * Holds the arc IDs nearest a matched point and the speed there. Only code in the package or in
 * subclasses can set these values, through the protected setters.
 */
package com.torrerio.analyst.navigation;

/**
 * @deprecated
 * @exclude
 */
@Deprecated
public class MapMatchLatestInfo {

	private int[] m_arrArcID;	//距匹配点最近的弧段ID
	private double m_Speed = 0;	//得到匹配点的速度
	/**
	 * 构造函数
	 */
	protected MapMatchLatestInfo(){}

	/**
	 * 获得匹配点最近的弧段ID
	 */
	public int[] getArc(){
		return m_arrArcID;
	}

	/**
	 * 获得匹配点的速度
	 */
	public double getSpeed(){
		return m_Speed;
	}
	
	/**
	 * 局部函数设置匹配点最近的弧段ID
	 * @param value
	 */
	protected void setArc(int[] value){
		// A null argument throws NullPointerException when its length is read. Otherwise the IDs
		// are copied into a new array, although getArc later hands that array out directly.
		m_arrArcID = new int[value.length];
		for ( int i = 0; i < value.length;i++){
			m_arrArcID[i] = value[i];
		}
		

	}
	
	/**
	 * 局部函数设置匹配点的速度
	 * @param value
	 */
	protected void setSpeed(double value){
		m_Speed = value;
	}	
}
