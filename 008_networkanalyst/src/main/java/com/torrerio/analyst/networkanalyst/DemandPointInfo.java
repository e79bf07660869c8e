/*
 * Holds the settings of one demand point and turns them into a native handle. The setters reject
 * negative IDs and unload times and record whether a time window was given. getHandle converts the
 * window to minutes of the day, checks it, and passes every field to VRPAnalystInfoNative.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2D;

import java.util.Calendar;
import java.util.Date;

public class DemandPointInfo
{
	private long handle;

	private int demandID;// 需求点ID
	private double demand;// 需求点运输量
	private Point2D demandPoint;// 需求点坐标
	private int unloadTime;// 卸货时间（分钟）

	private Date startTime;// 可服务的开始时间
	private Date endTime;// 可服务的结束时间
	private boolean timeSet = false;

	public DemandPointInfo()
	{
		// -1 marks an unset ID and demand; setDemandID rejects negatives, so an ID of -1 can only
		// come from here.
		demandID = -1;
		demand = -1;
		demandPoint = new Point2D(0, 0);
		unloadTime = 0;
		startTime = null;
		endTime = null;
		timeSet = false;
	}

	protected long getHandle()
	{
		int startMins = 0;
		int endMins = 0;
		if (startTime != null)
		{
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(startTime);
			// Only hour and minute in the default time zone count, so 08:30 on any date gives 510
			// and 17:15 gives 1035.
			startMins = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
		}
		if (endTime != null)
		{
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(endTime);
			endMins = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
		}
		// Once any time setter has run, an end not later than the start throws. A window from
		// 22:00 to 02:00 gives 120 <= 1320 and throws, and an unset end stays 0, so a start-only
		// window also throws.
		if (timeSet && endMins <= startMins)
		{
			String errorMsg = InternalResource.loadString("DemandPointInfo.Time", InternalResource.EndTimeMustLargerThanStartTime, InternalResource.BundleName);
			throw new IllegalArgumentException(errorMsg);
		}
		// The returned handle is also stored in the handle field before being returned.
		handle = VRPAnalystInfoNative.jni_SetDemandPointInfo(demandID, demandPoint.getX(), demandPoint.getY(), demand, unloadTime, startMins, endMins, timeSet);
		return handle;
	}

	/**
	 * The point and both Date objects are shared with the source by reference assignment, and
	 * handle keeps its default of 0.
	 */
	public DemandPointInfo(DemandPointInfo otherDemandPointInfo)
	{
		// 属性赋值
		this.demandID = otherDemandPointInfo.demandID;// 需求点ID
		this.demand = otherDemandPointInfo.demand;// 需求点运输量
		this.demandPoint = otherDemandPointInfo.demandPoint;// 需求点坐标
		this.unloadTime = otherDemandPointInfo.unloadTime;// 卸货时间（分钟）
		this.startTime = otherDemandPointInfo.startTime;// 可服务的开始时间
		this.endTime = otherDemandPointInfo.endTime;// 可服务的结束时间
		this.timeSet = otherDemandPointInfo.timeSet;
	}

	public double getDemand()
	{
		return demand;
	}

	public void setDemand(double demand)
	{
		this.demand = demand;
	}

	public int getDemandID()
	{
		return demandID;
	}

	public void setDemandID(int demandID)
	{
		// Zero is accepted; only negative IDs throw.
		if (demandID < 0)
		{
			String errorMsg = InternalResource.loadString("SEID", InternalResource.GlobalIDShouldGreaterThanZero, InternalResource.BundleName);
			throw new IllegalArgumentException(errorMsg);
		}
		this.demandID = demandID;
	}

	public Point2D getDemandPoint()
	{
		return demandPoint;
	}

	public void setDemandPoint(Point2D demandPoint)
	{
		this.demandPoint = demandPoint;
	}

	public int getUnloadTime()
	{
		return unloadTime;
	}

	public void setUnloadTime(int unloadTime)
	{
		// Zero minutes is allowed; only negative values throw, using the same message key as
		// setDemandID.
		if (unloadTime < 0)
		{
			String errorMsg = InternalResource.loadString("UnloadTime", InternalResource.GlobalIDShouldGreaterThanZero, InternalResource.BundleName);
			throw new IllegalArgumentException(errorMsg);
		}
		this.unloadTime = unloadTime;
	}

	public Date getStartTime()
	{
		return startTime;
	}

	public void setStartTime(Date startTime)
	{
		this.startTime = startTime;
		// Even a null argument sets timeSet, after which getHandle compares a minute value of 0
		// for that end of the window.
		timeSet = true;
	}

	public Date getEndTime()
	{
		return endTime;
	}

	public void setEndTime(Date endTime)
	{
		this.endTime = endTime;
		timeSet = true;
	}

	protected boolean isSetTime()
	{
		return timeSet;
	}
}
