package com.torrerio.data;

/**
 * The settings of a building footprint regularisation: the offset allowed, the smallest polygon
 * and hole to keep, and the method.
 */
public class RegularizeParameter {
	private double m_offsetDistance;
	private Unit m_offsetDistanceUnit = Unit.METER;
	private double m_minArea;
	private double m_minHoleArea;
	private RegularizeMethod m_regularizeMethod = RegularizeMethod.RIGHTANGLES;

	public RegularizeParameter() {
	}

	public double getOffsetDistance() {
		return m_offsetDistance;
	}

	public Unit getOffsetDistanceUnit() {
		return m_offsetDistanceUnit;
	}

	public double getMinArea() {
		return m_minArea;
	}

	public double getMinHoleArea() {
		return m_minHoleArea;
	}

	public RegularizeMethod getRegularizeMethod() {
		return m_regularizeMethod;
	}
}
