/*
 * Holds one vehicle's VRP settings in Java fields and builds a native vehicle record from them
 * only when getHandle runs. Setting a start/end point or ID also turns on hasSE, and setting
 * either time turns on isSetTime. getHandle converts the times to minutes after midnight, checks
 * their order and passes the fields to jni_SetVehicleInfo.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2D;

import java.util.Calendar;
import java.util.Date;

public class VehicleInfo {

	
	/**
	 * Replaced by each getHandle call.
	 */
	private long handle;
	
	private int vehicleID;
	
	private double maxWeight;
	
	private double cost;
	
	private boolean hasSE;
	
	private Point2D sePoint;
	
	private int seID;
	
	private Date startTime;
	
	private Date endTime;
	
	private boolean isSetTime;
	
	private double[] loadWeights;

	/**
	 * 构建一个VehicleInfo的对象。
	 */
	public VehicleInfo() {
		// maxWeight -1 is what getLoadWeight reports until a load array is set.
		this.maxWeight = -1.0;
		this.cost = Double.MAX_VALUE;
		this.vehicleID = -1;
		this.hasSE = false;
		this.seID = -1;
		this.sePoint = new Point2D(0.0,0.0);
		this.startTime = null;
		this.endTime = null;
		this.isSetTime = false;
		this.loadWeights = null;

	}

	/**
	 * 通过车辆信息构建车辆对象。
	 * 
	 * @param value
	 *            一个包含车辆信息的 VehicleInfo。
	 */
	public VehicleInfo(VehicleInfo value) {
		// A null value throws NullPointerException here. sePoint and the two Date objects are
		// shared with value, while loadWeights is copied element by element below.
		this.maxWeight = value.maxWeight;
		this.cost = value.cost;
		this.vehicleID = value.vehicleID;
		this.hasSE = value.hasSE;
		this.seID = value.seID;
		this.sePoint = value.sePoint;
		this.startTime = value.startTime;
		this.endTime = value.endTime;
		this.isSetTime = value.isSetTime;
		if (value.loadWeights == null) {
			this.loadWeights = null;
		} else {
			this.loadWeights = new double[value.loadWeights.length];
			for (int i = 0; i < value.loadWeights.length; i++) {
				this.loadWeights[i] = value.loadWeights[i];
			}
		}

	}

	protected long getHandle() {
		// Times become minutes after midnight in the default time zone, e.g. 08:30 gives 8*60+30 =
		// 510; an unset time stays 0.
		int iStartTime = 0;
		int iEndTime = 0;
		if (this.startTime != null) {
			Calendar time = Calendar.getInstance();
            time.setTime(startTime);
            iStartTime = time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE) ;
		}
		if (this.endTime != null) {
			Calendar time = Calendar.getInstance();
            time.setTime(endTime);
            iEndTime = time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE) ;
			
		}
		// With only a start time set, the end stays 0 and this check always throws; leaving out
		// the start instead passes whenever the end is after 00:00.
		if (isSetTime && iEndTime <= iStartTime) {
			String resourceInfo = InternalResource.loadString("VehicleInfo.Time", "EndTimeMustLargerThanStartTime", "networkanalyst_resources");
			throw new IllegalArgumentException(resourceInfo);
		}
		// loadWeights goes to native code as it is, possibly null; maxWeight is never sent.
		handle = VRPAnalystInfoNative.jni_SetVehicleInfo(vehicleID, loadWeights, cost, 
				hasSE, sePoint.getX(), sePoint.getY(), seID, iStartTime, iEndTime, isSetTime);
		
		return handle;
	}
	
	protected void setSE(boolean value){
		this.hasSE = value;
	}
	
	protected boolean getSE(){
		return this.hasSE;
	}

	
	protected int getVehicleID(){
		return this.vehicleID;
	}
	
	protected void setVehicleID(int value){
		this.vehicleID = value;
	}

	/**
	 * 返回车辆最大载重
	 * 
	 * @return 车辆载重
	 */
	@Deprecated
	public double getLoadWeight() {
		if (this.loadWeights == null) {
			return this.maxWeight;
		}
		// An empty load array set through setLoadWeights makes this throw
		// ArrayIndexOutOfBoundsException.
		return this.loadWeights[0];
	}

	/**
	 * 设置车辆最大载重
	 */
	@Deprecated
	public void setLoadWeight(double value) {
		this.loadWeights = new double[1];
		this.loadWeights[0] = value;
	}


	/**
	 * 返回车辆载重
	 * 
	 * @return 车辆载重
	 */
	public double[] getLoadWeights() {
		// Returns the stored array itself, so changes made by the caller reach the next getHandle
		// call.
		return this.loadWeights;
	}

	/**
	 * 设置车辆最大载重
	 */
	public void setLoadWeights(double[] value) {
		// Copies value so later changes to the caller's array have no effect; a null value throws
		// NullPointerException.
		this.loadWeights = new double[value.length];
		for (int i = 0; i < value.length; i++) {
			this.loadWeights[i] = value[i];
		}
	}

	/**
	 * 返回每公里启动费用
	 * 
	 * @return 每公里启动费用
	 */
	public double getCost() {
		return this.cost;
	}

	/**
	 * 设置每公里启动费用
	 */
	public void setCost(double value) {
		if (value <= 0) {
			String resourceInfo = InternalResource.loadString("Cost",
					"CostShouldGreaterThanZero",
					"networkanalyst_resources");
			throw new IllegalArgumentException(resourceInfo);
		}
		this.cost = value;
	}

	/**
	 * 返回车辆启发点
	 * 
	 * @return 车辆启发点
	 */
	protected Point2D getSEPoint() {
		return this.sePoint;
	}

	protected void setSEPoint(Point2D value) {
		this.sePoint = value;
		this.hasSE = true;
	}

	/**
	 * 返回车辆起始站点的ID
	 * 
	 * @return 车辆起始站点的ID
	 */
	protected int getSEID() {
		return this.seID;
	}

	protected void setSEID(int value) {
		if (value < 0) {
			String resourceInfo = InternalResource.loadString("SEID",
					"Global_IDShouldGreaterThanZero",
					"networkanalyst_resources");
			throw new IllegalArgumentException(resourceInfo);
		}
		this.seID = value;
		this.hasSE = true;
	}

	/**
	 * 返回车辆启动时间
	 * 
	 * @return 车辆启动时间
	 */
	public Date getStartTime() {
		return this.startTime;
	}

	public void setStartTime(Date value) {
		// Even a null Date switches the time check on, and getHandle then treats it as 0 minutes.
		this.startTime = value;
		this.isSetTime = true;
	}

	/**
	 * 返回车辆停靠时间
	 * 
	 * @return 车辆停靠时间
	 */
	public Date getEndTime() {
		return this.endTime;
	}

	public void setEndTime(Date value) {
		this.endTime = value;
		this.isSetTime = true;
	}

	/**
	 * 返回是否设置了启动、停靠时间
	 * 
	 * @return 是否设置了启动、停靠时间
	 */
	protected boolean isSetTime() {
		return this.isSetTime;
	}
}
