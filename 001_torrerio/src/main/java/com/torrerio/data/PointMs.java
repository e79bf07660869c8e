/*
 * An ordered list of measured points: add stores a new PointM copied from the argument, and
 * getItem returns that stored point.
 */
package com.torrerio.data;

import java.util.ArrayList;

/**
 * An ordered list of points with measure values.
 */
public class PointMs {
	private ArrayList<PointM> m_points = new ArrayList<PointM>();

	public PointMs() {
	}

	public void add(PointM point) {
		m_points.add(new PointM(point.getX(), point.getY(), point.getM()));
	}

	public int getCount() {
		return m_points.size();
	}

	public PointM getItem(int index) {
		return m_points.get(index);
	}
}
