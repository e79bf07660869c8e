/*
 * Rectangle neighbourhood sized by a width and a height, both 0 until set. getShapeType reports
 * RECTANGLE, and the copy constructor takes the unit type from the base class before copying both
 * sizes.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 邻域为矩形
 *
 */
public class NeighbourShapeRectangle extends NeighbourShape {

	/**
	 * Width and height are set independently, so a rectangle need not be square.
	 */
	private double m_Width = 0;
	private double m_Height = 0;

	public NeighbourShapeRectangle() {

	}

	/**
	 * 以已有的矩形对象初始化邻域的属性
	 * 
	 * @param shape
	 */
	public NeighbourShapeRectangle(NeighbourShapeRectangle shape) {
		super(shape);
		this.m_Width = shape.m_Width;
		this.m_Height = shape.m_Height;
	}

	@Override
	public NeighbourShapeType getShapeType() {
		return NeighbourShapeType.RECTANGLE;
	}

	/**
	 * 获取 矩形的宽度
	 * 
	 * @return
	 */
	public double getWidth() {
		return this.m_Width;
	}

	/**
	 * 获取 矩形的高度
	 * 
	 * @return
	 */
	public double getHeight() {
		return this.m_Height;
	}

	/**
	 * 设置 矩形的宽度
	 * 
	 */
	public void setWidth(double value) {
		this.m_Width = value;
	}

	/**
	 * 设置 矩形的高度
	 * 
	 */
	public void setHeight(double value) {
		this.m_Height = value;
	}
}
