/*
 * Wedge neighbourhood defined by a radius, a start angle and an end angle, all 0 by default.
 * getShapeType reports WEDGE, and the copy constructor copies the unit type through the base
 * constructor and then all three values.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 邻域为扇形
 *
 */
public class NeighbourShapeWedge extends NeighbourShape {

	private double m_Radius = 0;
	/**
	 * Both angles are kept as plain doubles, with no unit conversion or normalisation in this
	 * class.
	 */
	private double m_StartAngle = 0;
	private double m_EndAngle = 0;

	public NeighbourShapeWedge() {
	}

	/**
	 * 以已有的扇形对象初始化
	 * 
	 * @param shape
	 */
	public NeighbourShapeWedge(NeighbourShapeWedge shape) {
		super(shape);
		this.m_Radius = shape.m_Radius;
		this.m_StartAngle = shape.m_StartAngle;
		this.m_EndAngle = shape.m_EndAngle;
	}

	@Override
	public NeighbourShapeType getShapeType() {
		return NeighbourShapeType.WEDGE;
	}

	/**
	 * 获取扇形的半径。
	 * 
	 * @return
	 */
	public double getRadius() {
		return this.m_Radius;
	}

	/**
	 * 设置扇形的半径。
	 * 
	 */
	public void setRadius(double value) {
		this.m_Radius = value;
	}

	/**
	 * 获取扇形起始角度。
	 * 
	 * @return
	 */
	public double getStartAngle() {
		return this.m_StartAngle;
	}

	/**
	 * 设置扇形起始角度。
	 * 
	 */
	public void setStartAngle(double value) {
		this.m_StartAngle = value;
	}

	/**
	 * 获取扇形终止角度。
	 * 
	 * @return
	 */
	public double getEndAngle() {
		return this.m_EndAngle;
	}

	/**
	 * 设置扇形终止角度。
	 * 
	 */
	public void setEndAngle(double value) {
		this.m_EndAngle = value;
	}

}
