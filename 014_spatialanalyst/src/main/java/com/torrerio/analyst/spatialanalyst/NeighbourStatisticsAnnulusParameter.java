/*
 * Annulus parameters for map-algebra neighbourhood statistics. They add an inner and an outer
 * radius, 0 by default, to what NeighbourStatisticsParameter holds, and report ANNULUS as the
 * shape type.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 地图代数的圆环邻域拟合参数类
 *
 */
public class NeighbourStatisticsAnnulusParameter extends NeighbourStatisticsParameter {

	private double m_InnerRadius = 0;
	private double m_OuterRadius = 0;

	public NeighbourStatisticsAnnulusParameter() {
	}

	/**
	 * 以已有的圆环拟合参数初始化
	 * 
	 * @param parameter
	 */
	public NeighbourStatisticsAnnulusParameter(NeighbourStatisticsAnnulusParameter parameter) {
		// The parent constructor receives the same source first, and then both radii are copied
		// from it.
		super(parameter);
		this.m_InnerRadius = parameter.m_InnerRadius;
		this.m_OuterRadius = parameter.m_OuterRadius;
	}

	@Override
	public NeighbourShapeType getShapeType() {
		return NeighbourShapeType.ANNULUS;
	}

	/**
	 * 获取拟合圆环的内半径。
	 * 
	 * @return
	 */
	public double getInnerRadius() {
		return this.m_InnerRadius;
	}

	/**
	 * 设置拟合圆环的内半径。
	 * 
	 */
	public void setInnerRadius(double value) {
		this.m_InnerRadius = value;
	}

	/**
	 * 获取拟合圆环的外半径。
	 * 
	 * @return
	 */
	public double getOuterRadius() {
		return this.m_OuterRadius;
	}

	/**
	 * 设置拟合圆环的外半径。
	 * 
	 */
	public void setOuterRadius(double value) {
		this.m_OuterRadius = value;
	}

}
