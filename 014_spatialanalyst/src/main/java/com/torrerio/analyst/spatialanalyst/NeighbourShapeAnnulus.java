/*
 * Annulus neighbourhood defined by an inner and an outer radius, both 0 until set. getShapeType
 * always reports ANNULUS, and the copy constructor copies the unit type through the base class and
 * then both radii.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 邻域为圆环
 *
 */
public class NeighbourShapeAnnulus extends NeighbourShape {

	private double m_InnerRadius = 0;
	private double m_OuterRadius = 0;

	public NeighbourShapeAnnulus() {
	}

	/**
	 * 以已有的圆环对象初始化
	 * 
	 * @param shape
	 */
	public NeighbourShapeAnnulus(NeighbourShapeAnnulus shape) {
		// The base constructor runs first, so the unit type is copied before the radii.
		super(shape);
		this.m_InnerRadius = shape.m_InnerRadius;
		this.m_OuterRadius = shape.m_OuterRadius;
	}

	@Override
	public NeighbourShapeType getShapeType() {
		return NeighbourShapeType.ANNULUS;
	}

	/**
	 * 获取 圆环的内半径
	 * 
	 * @return
	 */
	public double getInnerRadius() {
		return this.m_InnerRadius;
	}

	/**
	 * 设置 圆环的内半径
	 * 
	 */
	public void setInnerRadius(double value) {
		this.m_InnerRadius = value;
	}

	/**
	 * 获取 圆环的外半径
	 * 
	 * @return
	 */
	public double getOuterRadius() {
		return this.m_OuterRadius;
	}

	/**
	 * 设置 圆环的外半径
	 * 
	 */
	public void setOuterRadius(double value) {
		this.m_OuterRadius = value;
	}

}
