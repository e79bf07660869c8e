package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2D;

import java.io.Serializable;
import java.util.Date;

/**
 * 轨迹点对象的类。
 * <p>
 * 该类也就是将采集到的实际GPS点</br>
 * GPS点位由经度(X)、纬度(Y)构成</br>
 * 该点所属的GPS点序号</br>
 * 该点所发生的时间
 */
public class TrackPoint implements Serializable {
	/**
	 * Fixed value, so serialized instances stay readable as long as the fields are unchanged.
	 */
	private static final long serialVersionUID = 8445700414875113791L;
	/**
	 * 轨迹点的坐标
	 */
	private Point2D m_point;
	/**
	 * 轨迹点发生时间
	 */
	private Date m_timeValue;
	/**
	 * 轨迹点序号
	 */
	private int m_key;
	
	
	/**
	 * 默认构造方法。
	 */
	public TrackPoint(){
		// The point stays null and the key stays 0 until they are set.
		this.m_timeValue = null;
	}
	
	/**
	 * 复制构造函数。
	 * 
	 * @param data 要复制的轨迹点对象。
	 */
	public TrackPoint(TrackPoint data) {
		// The copy shares the point and date objects with the source. A null source throws
		// NullPointerException.
		this.m_point = data.getPoint();
		this.m_timeValue = data.getTime();
		this.m_key = data.getKey();
	}
	
	/**
	 * 构造函数，向`point`和`timeValue`中赋值。
	 * 
	 * @param point
	 *            轨迹点的坐标。
	 * @param time
	 *            轨迹点的发生时间。
	 */
	public TrackPoint(Point2D point, Date time) {
		// Copies the point, unlike setPoint, which keeps the reference. The date is kept as given.
		this.m_point = new Point2D(point);
		this.m_timeValue = time;
		this.m_key = 0;
	}

	/**
	 * 构造函数，向`xLongitude`和`yLatitude`,`timeValue`中赋值。
	 * @param xLongitude 经度
	 * @param yLatitude 纬度
	 * @param time 轨迹点的发生时间。
	 */
	public TrackPoint(Double xLongitude, Double yLatitude, Date time){
		// The boxed coordinates are unboxed, so a null value throws NullPointerException.
		this.m_point = new Point2D(xLongitude, yLatitude);
		this.m_timeValue = time;
		this.m_key = 0;
	}
	
	/**
	 * 设置轨迹点经纬度坐标，坐标系统和选用路网设置的坐标系统相同。
	 * 
	 * @param value
	 *            新的轨迹点经纬度坐标。
	 * @return 设置后的轨迹点对象本身。
	 */
	public TrackPoint setPoint(Point2D value) {
		this.m_point = value;
		return this;
	}

	/**
	 * 获取轨迹点经纬度坐标。
	 * @return 轨迹点经纬度坐标。
	 */
	public Point2D getPoint() {
		return this.m_point;
	}

	/**
	 * 设置生成轨迹点的时间。
	 * 
	 * @param value
	 *            新的轨迹点所发生的时间。
	 * @return 设置后的轨迹点对象本身。
	 */
	public TrackPoint setTime(Date value) {
		this.m_timeValue = value;
		return this;
	}

	/**
	 * 获取生成轨迹点的时间。
	 * 
	 * @return 轨迹点所发生的时间。
	 */
	public Date getTime() {
		return this.m_timeValue;
	}
	
	/**
	 * 设置轨迹点序号。
	 * 
	 * @param value
	 *            新的轨迹点的序号。
	 * @return 设置后的轨迹点对象本身。
	 */
	public TrackPoint setKey(int value) {
		this.m_key = value;
		return this;
	}
	
	/**
	 * 获取轨迹点序号值。
	 * @return 轨迹点序号值。
	 */
	public int getKey() {
		return this.m_key;
	}
}
