/*
 * A mutable point with public x and y fields, held entirely in Java with no native handle.
 * Equality and hashing compare both coordinates exactly.
 */
package com.torrerio.data;

/**
 * A point in the plane. The empty point has both coordinates at -Double.MAX_VALUE.
 */
public class Point2D {
	public double x;
	public double y;

	/**
	 * Both coordinates start at 0.0, which is not the empty point.
	 */
	public Point2D() {
	}

	public Point2D(double x, double y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * A null point throws NullPointerException.
	 */
	public Point2D(Point2D point) {
		this.x = point.x;
		this.y = point.y;
	}

	/**
	 * A new empty point.
	 */
	public static Point2D getEMPTY() {
		// Returns a fresh object on each call, so changing one empty point cannot change another.
		return new Point2D(-Double.MAX_VALUE, -Double.MAX_VALUE);
	}

	public boolean isEmpty() {
		return x == -Double.MAX_VALUE && y == -Double.MAX_VALUE;
	}

	public double getX() {
		return x;
	}

	public void setX(double value) {
		x = value;
	}

	public double getY() {
		return y;
	}

	public void setY(double value) {
		y = value;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof Point2D)) {
			return false;
		}
		Point2D other = (Point2D) obj;
		// Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
		// consistent with hashCode.
		return Double.compare(x, other.x) == 0 && Double.compare(y, other.y) == 0;
	}

	public int hashCode() {
		return Double.hashCode(x) * 31 + Double.hashCode(y);
	}

	public String toString() {
		return "{X=" + x + ",Y=" + y + "}";
	}
}
