/*
 * Describes one vehicle for a routing analysis and turns it into a native vehicle record. The
 * setters only fill Java fields and check a few ranges. getHandle converts the start and end times
 * into minutes of the day and checks their order once a time has been set. It then passes every
 * field to VRPAnalystInfoNative.jni_SetVehicleInfo. Setting the start/end point or its ID marks
 * the start and end as explicitly given, and setting either time marks the times as set.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2D;

import java.util.Calendar;
import java.util.Date;

/**
 * 车辆的信息，包括车辆编号、起点、终点、装载重量和固定费用。
 */
public class VehicleInfo {
    //车辆的装载重量
    private double loadWeight;
    //车辆的固定费用
    private double cost;
    //车辆编号
    private int vehicleId;

    /**
     * Holds the value from the latest getHandle call; each call asks the native side again instead
     * of reusing it.
     */
    private long handle;

    /*
     * 起始点
     * */
    private boolean seSpecified;
    private Point2D sePoint;        //车辆的起始点
    private int seID;            //车辆的起始点编号

    /*
     * 起始时间和结束时间
     * */
    private Date startTime;
    private Date endTime;
    private boolean timeSet;

    /**
     * 默认构造函数。
     */
    public VehicleInfo() {
        this.loadWeight = -1;
        this.cost = Double.MAX_VALUE;
        this.vehicleId = -1;
        this.seSpecified = false;
        this.seID = -1;
        // A placeholder point lets getHandle read coordinates even when no point was ever set.
        this.sePoint = new Point2D(0, 0);
        this.startTime = null;
        this.endTime = null;
        this.timeSet = false;
    }

    /**
     * Copies the field values directly. The point and both Date objects are shared references, so
     * mutating them through one instance affects the other. The handle is not copied and stays 0,
     * and a null argument throws NullPointerException.
     */
    public VehicleInfo(VehicleInfo vehicleInfo) {
        this.loadWeight = vehicleInfo.loadWeight;
        this.cost = vehicleInfo.cost;
        this.vehicleId = vehicleInfo.vehicleId;
        this.seSpecified = vehicleInfo.seSpecified;
        this.seID = vehicleInfo.seID;
        this.sePoint = vehicleInfo.sePoint;
        this.startTime = vehicleInfo.startTime;
        this.endTime = vehicleInfo.endTime;
        this.timeSet = vehicleInfo.timeSet;
    }

    protected long getHandle() {
        // Times are reduced to minutes past midnight in the default time zone, and the date is
        // ignored; 08:30 gives 8*60+30 = 510 and 17:15 gives 1035. A null time counts as 0.
        int startMinute = 0;
        int endMinute = 0;
        if (this.startTime != null) {
            Calendar date = Calendar.getInstance();
            date.setTime(this.startTime);
            int hour = date.get(Calendar.HOUR_OF_DAY);
            startMinute = hour * 60 + date.get(Calendar.MINUTE);
        }
        if (this.endTime != null) {
            Calendar date = Calendar.getInstance();
            date.setTime(this.endTime);
            int hour = date.get(Calendar.HOUR_OF_DAY);
            endMinute = hour * 60 + date.get(Calendar.MINUTE);
        }

        // An unset time counts as 0, so setting only a start time makes end <= start and throws
        // here. A span that crosses midnight, such as 22:00 to 02:00, throws as well.
        if (this.timeSet && endMinute <= startMinute) {
            String message = InternalResource.loadString("VehicleInfo.Time", "EndTimeMustLargerThanStartTime", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // If setSEPoint(null) was called, sePoint.getX() throws NullPointerException here.
        this.handle = VRPAnalystInfoNative.jni_SetVehicleInfo(this.vehicleId, this.loadWeight, this.cost, this.seSpecified, this.sePoint.getX(), this.sePoint.getY(), this.seID, startMinute, endMinute, this.timeSet);
        return this.handle;
    }

    //设置是否显式指定车辆的起终点
    protected void setSE(boolean b) {
        this.seSpecified = b;
    }

    /**
     * 获得车辆编号。
     *
     * @return - 车辆编号。
     */
    protected int getVehicleID() {
        return this.vehicleId;
    }

    /**
     * 设置车辆编号。
     *
     * @param id - 车辆编号。
     */
    protected void setVehicleID(int id) {
        this.vehicleId = id;
    }

    /**
     * 获得车辆的装载重量，默认设置为-1。
     *
     * @return - 车辆的装载重量。
     */
    public double getLoadWeight() {
        return this.loadWeight;
    }

    /**
     * 设置车辆的装载重量，默认设置为-1。
     *
     * @param loadWeight - 车辆的装载重量。
     */
    public void setLoadWeight(double loadWeight) {
        this.loadWeight = loadWeight;
    }

    /**
     * 获得车辆的固定费用，默认设置为Double的最大值。
     *
     * @return - 车辆的固定费用。
     */
    public double getCost() {
        return this.cost;
    }

    /**
     * 设置车辆的固定费用，默认设置为Double的最大值。
     *
     * @param cost - 车辆的固定费用。
     */
    public void setCost(double cost) {
        if (cost <= 0) {
            String message = InternalResource.loadString("Cost", "CostShouldGreaterThanZero", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        this.cost = cost;
    }

    /**
     * 获得车辆的显式起点。
     *
     * @return - 返回车辆的显式起点。
     */
    protected Point2D getSEPoint() {
        return this.sePoint;
    }

    /**
     * 设置车辆的显式起点。
     *
     * @param point - 车辆的显式起点。
     */
    protected void setSEPoint(Point2D point) {
        this.sePoint = point;
        this.seSpecified = true;
    }

    /**
     * 获得车辆的显式起点编号，默认为-1。
     *
     * @return - 起点编号。
     */
    protected int getSEID() {
        return this.seID;
    }

    /**
     * 设置车辆的显式起点编号，默认为-1。
     *
     * @param sourceID - 车辆的显式起点编号。
     */
    protected void setSEID(int sourceID) {
        // Accepts 0 and above. A valid ID also marks the start and end as explicitly given.
        if (sourceID < 0) {
            String message = InternalResource.loadString("SEID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        this.seID = sourceID;
        this.seSpecified = true;
    }

    /**
     * 获得车辆的开始时间。
     */
    public Date getStartTime() {
        return this.startTime;
    }

    /**
     * 设置车辆的开始时间。
     */
    public void setStartTime(Date startTime) {
        // timeSet becomes true even for a null argument, so getHandle will then check the time
        // order.
        this.startTime = startTime;
        this.timeSet = true;
    }

    /**
     * 获得车辆的结束时间。
     */
    public Date getEndTime() {
        return this.endTime;
    }

    /**
     * 设置车辆的结束时间。
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
        this.timeSet = true;
    }

    /**
     * 供内部使用，返回是否设置了时间。
     */
    protected boolean isSetTime() {
        return this.timeSet;
    }

}
