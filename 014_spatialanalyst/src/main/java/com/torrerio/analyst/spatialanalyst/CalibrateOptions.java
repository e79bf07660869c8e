/*
 * Mutable settings for route calibration: a calibration mode, a tolerance with its unit, five
 * boolean switches and an error-info field name. Setters store values as given, with no range or
 * null check. enableAll and disableAll set all five switches together and leave the mode,
 * tolerance, unit and field name untouched.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.CalibrateMode;
import com.torrerio.data.Unit;

/**
 * 路由事件叠加分析的设置参数类。
 * 
 * 
 */
public class CalibrateOptions{

	private CalibrateMode routeCalibrationMode;
	private double tolerance;
	private boolean enableFirst;
	private boolean enableSecond;
	private boolean enableThird;
	private boolean ignoringGaps;
	private boolean retainingAllRoutes;
	private Unit toleranceUnit;
	private String errorInfoField;

	/**
	 * 路由事件叠加分析设置参数类构造函数。
	 */
	public CalibrateOptions() {
		// Defaults: distance-based mode, a tolerance of 1e-10 in meters and every switch on;
		// errorInfoField stays null.
		super();
		routeCalibrationMode = CalibrateMode.BYDISTANCE;
		tolerance = 0.0000000001;
		enableFirst = true;
		enableSecond = true;
		enableThird = true;
		ignoringGaps = true;
		retainingAllRoutes = true;
		toleranceUnit = Unit.METER;
	}
	/**
	 * 路由事件叠加分析设置参数类构造函数。
	 * 
	 * @param mode
	 *            事件叠加分析的模式
	 * @param value
	 *            定位的距离值
	 */
	public CalibrateOptions(CalibrateMode mode, double value) {
		// Unlike the no-argument constructor, this one leaves toleranceUnit null, so
		// getToleranceUnit returns null until setToleranceUnit is called; errorInfoField is null
		// as well.
		routeCalibrationMode = mode;
		tolerance = value;
		enableFirst = true;
		enableSecond = true;
		enableThird = true;
		ignoringGaps = true;
		retainingAllRoutes = true;
	}

	/**
	 * 设置全部条件有效来进行事件叠加分析
	 */
	public void enableAll() {
		enableFirst = true;
		enableSecond = true;
		enableThird = true;
		ignoringGaps = true;
		retainingAllRoutes = true;
	}

	/**
	 * 设置全部条件无效来进行事件叠加分析
	 */
	public void disableAll() {
		// Turning everything off also sets ignoringGaps and retainingAllRoutes to false, not just
		// the three enable switches.
		enableFirst = false;
		enableSecond = false;
		enableThird = false;
		ignoringGaps = false;
		retainingAllRoutes = false;
	}

	/**
	 * 获取路由定位的类型。
	 * 
	 * @return 返回路由定位的类型。
	 */
	public CalibrateMode getRouteCalibrationMode() {
		return routeCalibrationMode;
	}

	/**
	 * 设置路由定位的类型。
	 * 
	 * @param value
	 *            路由定位参数类的模式。
	 */
	public void setRouteCalibrationMode(CalibrateMode value) {
		routeCalibrationMode = value;
	}

	/**
	 * 获取路由定位时的缓冲距离。
	 * 
	 * @return 返回路由定位时的缓冲距离。
	 */
	public double getTolerance() {
		return tolerance;
	}

	/**
	 * 设置路由定位时的缓冲距离。
	 * 
	 * @param value
	 *            路由定位的半径。
	 */
	public void setTolerance(double value) {
		// Any double is stored, including zero and negative values.
		tolerance = value;
	}

	/**
	 * 返回忽略间隙是否有效。
	 * 
	 * @return 忽略间隙是否有效。
	 */
	public boolean getIgnoringGaps() {
		return ignoringGaps;
	}

	/**
	 * 设置忽略间隙是否有效。
	 * 
	 * @param value
	 *            忽略间隙是否有效。
	 */
	public void setIgnoringGaps(boolean value) {
		ignoringGaps = value;
	}

	/**
	 * 返回是否保留所有路由。
	 * 
	 * @return 返回是否保留所有路由。
	 */
	public boolean getRetainingAllRoutes() {
		return retainingAllRoutes;
	}

	/**
	 * 设置是否保留所有路由。
	 * 
	 * @param value
	 *            是否保留所有路由。
	 */
	public void setRetainingAllRoutes(boolean value) {
		retainingAllRoutes = value;
	}

	/**
	 * 返回进行路由定位时的误差单位。
	 * 
	 * @return 返回进行路由定位时的误差单位。
	 */
	public Unit getToleranceUnit() {
		return toleranceUnit;
	}

	/**
	 * 设置进行路由定位时的误差单位。
	 * 
	 * @param value
	 *            进行路由定位时的误差单位。
	 */
	public void setToleranceUnit(Unit value) {
		toleranceUnit = value;
	}

	/**
	 * 获取错误信息的路由定位字段
	 * @return 返回错误信息路由定位字段。
	 */
	public String getErrorInfoField() {
		return errorInfoField;
	}

	/**
	 * 设置错误信息路由定位字段。
	 * @param value
	 *            错误信息路由定位字段。
	 */
	public void setErrorInfoField(String value) {
		errorInfoField = value;
	}
}
