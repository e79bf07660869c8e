/*
 * Holds a maximum and a minimum value together with the point sets where each occurs; there are no
 * setters, and only code in this package can build one through the package-private constructor.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Point2Ds;

/**
 * 极值信息类
 */
public class ExtremumInfo {
	private double maxValue;
	private double minValue;
	private Point2Ds maxPoints;
	private Point2Ds minPoints;

	/**
	 * Stores the Point2Ds references as passed, so the creator and every getter caller see the
	 * same collections.
	 */
	ExtremumInfo(double maxZValue, double minZValue, Point2Ds maxZPoints, Point2Ds minZPoints) {
		this.maxValue = maxZValue;
		this.minValue = minZValue;
		this.maxPoints = maxZPoints;
		this.minPoints = minZPoints;
	}

	/**
	 * 获取最大值
	 * 
	 * @return 最大值
	 */
	public double getMaxValue() {
		return maxValue;
	}

	/**
	 * 获取最小值
	 * 
	 * @return 最小值
	 */
	public double getMinValue() {
		return minValue;
	}

	/**
	 * 获取所有最大值点
	 * 
	 * @return 所有最大值点
	 */
	public Point2Ds getMaxPoints() {
		return maxPoints;
	}

	/**
	 * 获取所有最小值点
	 * 
	 * @return 所有最小值点
	 */
	public Point2Ds getMinPoints() {
		return minPoints;
	}
}
