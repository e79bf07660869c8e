package com.torrerio.data;

/**
 * A point in the plane with a measure value M.
 */
public class PointM {
	private double m_x;
	private double m_y;
	private double m_m;

	public PointM() {
	}

	public PointM(double x, double y, double m) {
		m_x = x;
		m_y = y;
		m_m = m;
	}

	public double getX() {
		return m_x;
	}

	public double getY() {
		return m_y;
	}

	public double getM() {
		return m_m;
	}
}
