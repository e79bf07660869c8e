package com.torrerio.analyst.navigation;

import com.torrerio.data.Point2D;

/**
 * @exclude
 * @deprecated
 */
@Deprecated
public class GPSData {
	private Point2D m_point;
	private int m_timeValue;

	/**
	 * 构造一个 GPS 数据对象
	 */
	public GPSData() {
		// m_point stays null until setPoint is called.
		m_timeValue = 0;
	}

	/**
	 * 通过一个 GPSData 对象克隆一个 GPSData 对象。
	 * @param value
	 *            用于克隆的 GPSData 对象。
	 */
	public GPSData(GPSData value) {
		// A null value throws NullPointerException. The copy holds the same Point2D reference as
		// the source.
		m_point = value.getPoint();
		m_timeValue = value.getTimeValue();
	}

	/**
	 * 设置 GPS 数据的坐标点。
	 * @param value
	 *            GPS 数据的坐标点。
	 */
	public void setPoint(Point2D value) {
		m_point = value;
		return;
	}

	/**
	 * 获取 GPS 数据的坐标点。
	 * @return GPS 数据的坐标点。
	 */
	public Point2D getPoint() {
		return m_point;
	}

	/**
	 * 获取 GPS 数据的时间值。
	 * @return GPS 数据的时间值。
	 */
	public int getTimeValue() {
		return m_timeValue;
	}

	/**
	 * 设置 GPS 数据的时间值。
	 * @param value
	 *            GPS 数据的时间值。
	 */
	public void setTimeValue(int value) {
		m_timeValue = value;
		return;
	}
}
