/*
 * Copies one leg of a transfer route from a native handle into Java fields: the route geometry,
 * walking flag, positions, stop indexes and names, and time, fare, distance and line type.
 * Everything is loaded in the constructor, so the getters only return stored values.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.GeoLine;
import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;

/**
 * <p>
 * 城市交通换乘路径分析换乘路线项类。
 * </p>
 * <p>
 * 换乘路线项包括步行项和换乘项，提供路线名称、起止站点、起止位置、经过站点数、时间、费用、路程及路线几何对象等信息。
 * </p>
 * 
 */
public class TransferGuideItem {
	private String lineName;
	private String startName;
	private String endName;
	private int startIndex;
	private int endIndex;
	private int lineType;
	private int passStopCount;
	private double weight;
	private double distance;
	private double fare;
	private double time;
	private boolean walking;
	private GeoLine route;
	private Point2D startPosition;
	private Point2D endPosition;

	/**
	 * weight is set to 0.0 here and is not loaded from the handle.
	 */
	TransferGuideItem(long handle) {
		weight = 0.0;
		distance = 0.0;
		fare = 0.0;
		time = 0.0;
		route = null;
		startPosition = null;
		endPosition = null;
		loadFromHandle(handle);
	}

	/**
	 * 获取该换乘路线项的线路名称。
	 * 
	 * @return 线路名称。
	 */
	public String getLineName() {
		return this.lineName;
	}

	/**
	 * 获取该站点信息的起始站点信息。
	 * 
	 * @return 该站点信息的起始站点信息。
	 */
	public String getStartName() {
		return startName;
	}

	/**
	 * 获取该站点信息的终点站信息。
	 * 
	 * @return 该站点信息的终点站信息。
	 */
	public String getEndName() {
		return endName;
	}

	/**
	 * 获取该站点信息的起始站点的序号。
	 * 
	 * @return 起始站点的序号。
	 */
	public int getStartIndex() {
		return startIndex;
	}

	/**
	 * 获取该站点信息的终点站点的序号。
	 * 
	 * @return 终点站点的序号。
	 */
	public int getEndIndex() {
		return endIndex;
	}

	/**
	 * 获取路线项经过的站点个数。
	 * 
	 * @return 路线项经过的站点个数。
	 */
	public int getPassStopCount() {
		return passStopCount;
	}

	/**
	 * 得到换乘路线项的起点位置。
	 * 
	 * @return 换乘路线项的起点位置。
	 */
	public Point2D getStartPosition() {
		return startPosition;
	}

	/**
	 * 得到换乘路线项的终点位置。
	 * 
	 * @return 换乘路线项的终点位置。
	 */
	public Point2D getEndPosition() {
		return endPosition;
	}

	/**
	 * 获取路程。
	 *
	 * @return 路程。
	 */
	public double getDistance() {
		return distance;
	}

	/**
	 * 获取路线项费用。
	 *
	 * @return 路线项费用。
	 */
	public double getFare() {
		return fare;
	}

	/**
	 * 获取乘坐的时间。
	 *
	 * @return 时间。
	 */
	public double getTime() {
		return time;
	}

	/**
	 * 判断换乘路线项是否为步行项。
	 *
	 * @return 若为步行项，返回 true,否则返回 false。
	 */
	public boolean isWalking() {
		return walking;
	}

	/**
	 * 得到换乘路线项的路线，即几何线对象。
	 * 
	 * @return 路线，即几何线对象。
	 */
	public GeoLine getRoute() {
		return route;
	}

	/**
	 * 获取交通工具类型。
	 * 
	 * @return 交通工具类型。
	 */
	public int getLineType() {
		return this.lineType;
	}

	/**
	 * When jni_GetRoute returns 0, route stays null.
	 */
	private void loadFromHandle(long handle) {
		long geoHandle = TransferGuideItemNative.jni_GetRoute(handle);
		if (geoHandle != 0) {
			// The native geometry is wrapped and marked not disposable, then only the points of
			// part 0 are copied into a new GeoLine, so route holds a single-part line of its own.
			GeoLine line = (GeoLine) InternalGeometry
					.createInstance(geoHandle);
			InternalHandleDisposable.setIsDisposable(line, false);
			Point2Ds pts = line.getPart(0);
			route = new GeoLine(pts);
		}
		walking = TransferGuideItemNative.jni_IsWalking(handle);
		// The same two-slot array receives start and then end coordinates, with X in slot 0 and Y
		// in slot 1. Each Point2D is built before the next call overwrites the array.
		double[] temp = new double[2];
		TransferGuideItemNative.jni_GetStartPosition(handle, temp);
		startPosition = new Point2D(temp[0], temp[1]);
		TransferGuideItemNative.jni_GetEndPosition(handle, temp);
		endPosition = new Point2D(temp[0], temp[1]);	
		startIndex = TransferGuideItemNative.jni_GetStartIndex(handle);
		endIndex = TransferGuideItemNative.jni_GetEndIndex(handle);
		passStopCount = TransferGuideItemNative.jni_GetPassStopCount(handle);
		lineName = TransferGuideItemNative.jni_GetLineName(handle);
		startName = TransferGuideItemNative.jni_GetStartName(handle);
		endName = TransferGuideItemNative.jni_GetEndName(handle);
		time = TransferGuideItemNative.jni_GetTime(handle);
		fare = TransferGuideItemNative.jni_GetFare(handle);
		distance = TransferGuideItemNative.jni_GetDistance(handle);
		lineType = TransferGuideItemNative.jni_GetLineType(handle);
	}

}
