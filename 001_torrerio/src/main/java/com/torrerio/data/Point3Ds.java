package com.torrerio.data;

import java.util.ArrayList;

/**
 * An ordered list of 3D points. Points are copied in on add.
 */
public class Point3Ds {
	private ArrayList<Point3D> m_points = new ArrayList<Point3D>();

	public Point3Ds() {
	}

	public Point3Ds(Point3D[] points) {
		for (Point3D point : points) {
			add(point);
		}
	}

	public void add(Point3D point) {
		m_points.add(new Point3D(point));
	}

	public int getCount() {
		return m_points.size();
	}

	public Point3D getItem(int index) {
		return m_points.get(index);
	}
}
