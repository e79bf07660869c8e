/*
 * Circle neighbourhood defined by a single radius, 0 by default. Copying a circle copies its unit
 * type through the base constructor and then the radius.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 邻域为圆形
 *
 */
public class NeighbourShapeCircle extends NeighbourShape {

	private double m_Radius = 0;

	public NeighbourShapeCircle() {
	}

	/**
	 * 以已有的圆形初始化邻域参数
	 * 
	 * @param shape
	 */
	public NeighbourShapeCircle(NeighbourShapeCircle shape) {
		super(shape);
		this.m_Radius = shape.m_Radius;
	}

	@Override
	public NeighbourShapeType getShapeType() {
		return NeighbourShapeType.CIRCLE;
	}

	/**
	 * 获取 圆形的半径。
	 * 
	 * @return
	 */
	public double getRadius() {
		return this.m_Radius;
	}

	/**
	 * 设置 圆形的半径。
	 * 
	 */
	public void setRadius(double value) {
		this.m_Radius = value;
	}
}
