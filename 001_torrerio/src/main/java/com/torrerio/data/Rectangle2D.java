package com.torrerio.data;

/**
 * An axis-aligned rectangle given by left, bottom, right and top. It is empty when left is
 * greater than right or bottom greater than top; getEMPTY gives such a rectangle.
 */
public class Rectangle2D {
	private double m_left;
	private double m_bottom;
	private double m_right;
	private double m_top;

	/**
	 * A new empty rectangle, as getEMPTY gives (CacheWriter takes an empty one for "not set").
	 */
	public Rectangle2D() {
		this(Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
	}

	public Rectangle2D(double left, double bottom, double right, double top) {
		m_left = left;
		m_bottom = bottom;
		m_right = right;
		m_top = top;
	}

	/**
	 * The rectangle whose left-bottom corner is the point and whose extent is the size.
	 */
	public Rectangle2D(Point2D leftBottom, Size2D size) {
		this(leftBottom.getX(), leftBottom.getY(), leftBottom.getX() + size.getWidth(), leftBottom.getY() + size.getHeight());
	}

	/**
	 * A new empty rectangle.
	 */
	public static Rectangle2D getEMPTY() {
		return new Rectangle2D(Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
	}

	public boolean isEmpty() {
		return m_left > m_right || m_bottom > m_top;
	}

	public double getLeft() {
		return m_left;
	}

	public double getBottom() {
		return m_bottom;
	}

	public double getRight() {
		return m_right;
	}

	public double getTop() {
		return m_top;
	}

	public double getWidth() {
		return m_right - m_left;
	}

	public double getHeight() {
		return m_top - m_bottom;
	}

	public String toString() {
		return "{Left=" + m_left + ",Bottom=" + m_bottom + ",Right=" + m_right + ",Top=" + m_top + "}";
	}
}
