/*
 * Holds one pair's outcome from a batch line-of-sight analysis: whether the two points see each
 * other, their indexes, the blocking point and a height value. Only package code can build one,
 * and no setters exist, so fields keep their constructor values.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Point3D;

/**
 * 通视分析批量分析结果类
 */
public class VisibleResult {
	private boolean visible;
	private int fromPointIndex;
	private int toPointIndex;
	private Point3D barrierPoint;
	private double barrierAlterHeight;

	VisibleResult(boolean visible, int fromIndex, int toIndex, Point3D barrier, double barrierAlterHeight) {
		this.visible = visible;
		fromPointIndex = fromIndex;
		toPointIndex = toIndex;
		this.barrierAlterHeight = barrierAlterHeight;
		barrierPoint = barrier;

	}

	/**
	 * 判断是否可通视
	 *
	 * @return 返回是否可通视
	 */
	public boolean getVisible() {
		return visible;
	}

	/**
	 * 返回起始点的索引值
	 *
	 * @return 返回起始点的索引值
	 */
	public int getFromPointIndex() {
		return fromPointIndex;
	}

	/**
	 * 返回终点的索引值
	 *
	 * @return 返回终点的索引值
	 */
	public int getToPointIndex() {
		return toPointIndex;
	}

	/**
	 * 返回阻挡点的坐标值
	 *
	 * @return 返回阻挡点的坐标值
	 */
	public Point3D getBarrierPoint() {
		// Returns the stored Point3D object itself, not a copy.
		return barrierPoint;
	}

	/**
	 * 返回阻挡分析的透明区域海拔数值
	 *
	 * @return 返回阻挡分析的透明区域海拔数值
	 */
	public double getBarrierAlterHeight() {
		return barrierAlterHeight;
	}

}
