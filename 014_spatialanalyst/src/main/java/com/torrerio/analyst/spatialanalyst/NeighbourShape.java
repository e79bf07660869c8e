/*
 * Abstract base for neighbourhood shapes. Each subclass reports its kind through getShapeType and
 * adds its own size fields, while this class holds the unit type they all share.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 地图代数类拟合的邻域形状
 *
 */
public abstract class NeighbourShape {

	/**
	 * Defaults to CELL. The protected copy constructor copies it, so a copied shape keeps the
	 * source's unit type.
	 */
	private NeighbourUnitType m_UnitType = NeighbourUnitType.CELL;

	protected NeighbourShape() {

	}

	protected NeighbourShape(NeighbourShape parameter) {
		this.m_UnitType = parameter.m_UnitType;
	}

	/**
	 * 获取 邻域的形状，包括矩形，圆形等。
	 * 
	 * @return
	 */
	public abstract NeighbourShapeType getShapeType();

	/**
	 * 获取 邻域对象建立的单元类型
	 * 
	 * @return
	 */
	public NeighbourUnitType getUnitType() {
		return this.m_UnitType;
	}

	/**
	 * 设置 邻域对象建立的单元类型
	 * 
	 */
	public void setUnitType(NeighbourUnitType value) {
		this.m_UnitType = value;
	}
}
