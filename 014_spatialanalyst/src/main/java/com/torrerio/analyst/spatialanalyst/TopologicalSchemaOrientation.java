/*
 * Four fixed layout-direction constants, numbered 0 to 3, built on the shared Enum base class.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * @theme 拓扑规划
 */
public class TopologicalSchemaOrientation extends com.torrerio.data.Enum
{
	/**
	 * Private, so the four constants below are the only instances; each passes the same number as
	 * value and ugcValue.
	 */
	private TopologicalSchemaOrientation(int value, int ugcValue)
	{
		super(value,ugcValue);
	}

	/** 
	 自左向右

	*/
	public final static TopologicalSchemaOrientation LEFTTORIGHT = new TopologicalSchemaOrientation(0, 0);
	/** 
	 自右向左

	*/
	public final static TopologicalSchemaOrientation RIGHTTOLEFT = new TopologicalSchemaOrientation(1, 1);
	/** 
	 自上而下

	*/
	public final static TopologicalSchemaOrientation TOPTOBOTTOM = new TopologicalSchemaOrientation(2, 2);
	/** 
	 自下而上

	*/
	public final static TopologicalSchemaOrientation BOTTOMTOTOP = new TopologicalSchemaOrientation(3, 3);
}
