package com.torrerio.data;

/**
 * The settings of a polygon aggregation: how near polygons must be to be merged, the smallest
 * polygon and hole to keep, and the field whose equal values may be merged.
 */
public class AggregatePolygonParameter {
	private double m_distance;
	private Unit m_distanceUnit = Unit.METER;
	private double m_minArea;
	private double m_minHoleArea;
	private String m_aggregateField;

	public AggregatePolygonParameter() {
	}

	public double getDistance() {
		return m_distance;
	}

	public Unit getDistanceUnit() {
		return m_distanceUnit;
	}

	public double getMinArea() {
		return m_minArea;
	}

	public double getMinHoleArea() {
		return m_minHoleArea;
	}

	/**
	 * The field whose equal values may be merged (null: any polygons may be merged).
	 */
	public String getAggregateFeild() {
		return m_aggregateField;
	}
}
