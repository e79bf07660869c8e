package com.torrerio.data;

import java.util.ArrayList;

/**
 * An ordered list of points. Points are copied in on add and out on toArray.
 */
public class Point2Ds {
	private ArrayList<Point2D> m_points = new ArrayList<Point2D>();

	public Point2Ds() {
	}

	public Point2Ds(Point2D[] points) {
		addRange(points);
	}

	public void add(Point2D point) {
		m_points.add(new Point2D(point));
	}

	public void addRange(Point2D[] points) {
		for (Point2D point : points) {
			add(point);
		}
	}

	public void clear() {
		m_points.clear();
	}

	public int getCount() {
		return m_points.size();
	}

	/**
	 * The stored point itself, so setting its coordinates changes this list.
	 */
	public Point2D getItem(int index) {
		return m_points.get(index);
	}

	public Point2D[] toArray() {
		Point2D[] result = new Point2D[m_points.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = new Point2D(m_points.get(i));
		}
		return result;
	}

	public Point2Ds clone() {
		return new Point2Ds(toArray());
	}
}
