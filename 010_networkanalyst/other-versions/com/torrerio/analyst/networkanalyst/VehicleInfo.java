package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2D;

/**
 * VehicleInfo 类用于记录配送车辆信息，包括配送车辆的空间坐标、编号和载重量信息。
 */
public class VehicleInfo {

	/**
	 * handle holds only the value returned by the most recent getHandle call.
	 */
	private long   handle;
	private int    vehicleID;                   // 车辆编号。          
	private double loadWeight;                  // 可载重量。          
	private double cost;                        // 耗费。          
	private boolean      seFlag;                // 是否是起始交货点。                
	private Point2D      sePoint;               // 起始交货点的坐标。                
	private int          seID;                  // 起始交货点的 ID。 

	/**
	 * VehicleInfo 类的构造函数。<br>若在分析中考虑不同车辆类型的可用性时，需要设置该参数。
	 */
	public VehicleInfo() {
		// -1 marks an unset load weight, vehicle ID and start/end ID. Cost starts at
		// Double.MAX_VALUE. The point starts at (0, 0) with seFlag false.
		loadWeight = -1;
		cost = Double.MAX_VALUE;
		vehicleID = -1;
		seFlag = false;
		seID = -1;
		sePoint = new Point2D(0, 0);
	}

	/**
	 * 构造函数。
	 * @param vehicleInfo VehicleInfo 类型的对象。<br>为其他 VehicleInfo 类型的对象。
	 */
	public VehicleInfo(VehicleInfo vehicleInfo) {
		// A null argument throws NullPointerException. sePoint is assigned by reference, so both
		// objects share the same Point2D.
		loadWeight = vehicleInfo.loadWeight;
		cost = vehicleInfo.cost;
		vehicleID = vehicleInfo.vehicleID;
		seFlag = vehicleInfo.seFlag;
		seID = vehicleInfo.seID;
		sePoint = vehicleInfo.sePoint;
	}

	/**
	 * 获得 VehicleInfo 类对象在本地的地址值。
	 * @return long 型值。<br>本地 VehicleInfo 对象的资源指针。
	 */
	protected long getHandle() {
		// Builds a new native object from the current fields on every call. A null sePoint throws
		// here.
		handle = VRPAnalystInfoNative.jni_SetVehicleInfo(vehicleID, loadWeight, cost, seFlag, sePoint.getX(), sePoint.getY(), seID);
		return handle;
	}

	/**
	 * 设置起始交货点是否存在。
	 * @param se true：存在；false：不存在。
	 */
	protected void setSE(boolean se) {
		seFlag = se;
	}

	/**
	 * 获取车辆的 ID 编号。
	 * @return int 型值。<br>车辆的 ID 编号。
	 */
	protected int getVehicleID() {
		return vehicleID;
	}

	protected void setVehicleID(int id) {
		this.vehicleID = id;
	}

	/**
	 * 获取车辆的载重量。 
	 * @return double 型值。<br>车辆的载重量。
	 */
	public double getLoadWeight() {
		return loadWeight;
	}

	/**
	 * 设置车辆的载重量。
	 * @param weight double 类型的值。<br>车辆的载重量。
	 */
	public void setLoadWeight(double weight) {
		this.loadWeight = weight;
	}

	/**
	 * 获取车辆配送的耗费。
	 * @return double 型值。<br>车辆配送的耗费。
	 */
	public double getCost() {
		return cost;
	}

	/**
	 * 设置车辆配送的耗费。
	 * @param cost double 类型的值。<br>车辆配送的耗费。
	 */
	public void setCost(double cost) {
		// Zero is allowed, and only negative costs are rejected. Load weight has no such check.
		if (cost < 0) {
			String message = InternalResource.loadString("Cost", "CostShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		this.cost = cost;
	}

	/**
	 * 获取车辆起始交货点的坐标。
	 * @return 此处直接返回 {@link com.torrerio.data.Point2D Point2D}。<br>车辆起始交货点的坐标。
	 */
	protected Point2D getSEPoint() {
		return sePoint;
	}

	/**
	 * 设置车辆起始交货点的坐标。
	 * @param newPoint {@code Point2D} 类型的值。<br>车辆起始交货点的坐标。
	 */
	protected void setSEPoint(Point2D newPoint) {
		// Setting the point also turns seFlag on. Only setSE(false) turns it off again.
		this.sePoint = newPoint;
		this.seFlag = true;
	}

	/**
	 * 获取车辆起始交货点的 ID 编号。
	 * @return int 型值。<br>车辆起始交货点的 ID 编号。
	 */
	protected int getSEID() {
		return seID;
	}

	/**
	 * 设置车辆起始交货点的 ID 编号。
	 * @param newID int 型值。<br>车辆起始交货点的 ID 编号。
	 */
	protected void setSEID(int newID) {
		// Zero is allowed here, and only negative IDs are rejected.
		if (newID < 0) {
			String message = InternalResource.loadString("SEID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		this.seID = newID;
		this.seFlag = true;
	}
}
