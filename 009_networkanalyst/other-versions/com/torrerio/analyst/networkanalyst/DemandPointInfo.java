/*
 * Holds one demand point's ID, location, demand amounts, unload time and optional time window for
 * a native analysis. Setters only change Java fields, and nothing reaches native code until
 * getHandle builds a native record from the current values and stores its handle. Calling either
 * time setter marks the window as requested, and from then on getHandle requires the end to fall
 * later on the clock than the start.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2D;

import java.util.Calendar;
import java.util.Date;

public class DemandPointInfo {
	private long m_handle;
	private int m_ID;
	private Point2D m_pnt;
	private int m_unloadTime;
	private java.util.Date m_startTime;
	private java.util.Date m_endTime;
	private boolean m_bSetTime;
	private double[] m_arrDemand;

	/**
	 * Creates the native demand point info from the current values; the
	 * start and end times are passed as minutes of the day.
	 */
	protected long getHandle() {
		// Each time is cut down to minutes since midnight and its date is dropped, so 08:30
		// becomes 510 and 17:15 becomes 1035; an unset time stays 0.
		int nStart = 0;
		int nEnd = 0;

		if (m_startTime != null) {
			// Calendar.getInstance uses the default time zone and locale, so the hour read here
			// depends on the JVM settings.
			Calendar c = Calendar.getInstance();
			c.setTime(m_startTime);
			nStart = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
		}

		if (m_endTime != null) {
			Calendar c = Calendar.getInstance();
			c.setTime(m_endTime);
			nEnd = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
		}

		// The check only runs after a time setter has been called, and equal times fail too; a
		// window crossing midnight (22:00 to 02:00, so 1320 and 120) fails, and so does setting
		// only a start such as 08:00 (480 against an end of 0).
		if (m_bSetTime && nEnd <= nStart) {
			String message = InternalResource.loadString(
					"DemandPointInfo.Time",
					"EndTimeMustLargerThanStartTime",
					"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// The demand point must be non-null here, since its coordinates are read directly; the new
		// handle replaces any handle stored by an earlier call.
		m_handle = VRPAnalystInfoNative.jni_SetDemandPointInfo(m_ID, m_pnt
				.getX(), m_pnt.getY(), m_arrDemand, m_unloadTime, nStart, nEnd,
				m_bSetTime);
		return m_handle;
	}

	public DemandPointInfo() {
		// An ID of -1 means no ID has been assigned, and setDemandID can never produce it because
		// it rejects negatives.
		m_ID = -1;
		m_pnt = new Point2D(0, 0);
		m_unloadTime = 0;
		m_startTime = null;
		m_endTime = null;
		m_bSetTime = false;
		m_arrDemand = null;
	}

	/**
	 * The point and dates are shared with the source object. The demands array is copied, if the
	 * source has one.
	 */
	public DemandPointInfo(DemandPointInfo info) {

		m_ID = info.m_ID;
		m_pnt = info.m_pnt;
		m_unloadTime = info.m_unloadTime;
		m_startTime = info.m_startTime;
		m_endTime = info.m_endTime;
		m_bSetTime = info.m_bSetTime;

		if (info.m_arrDemand != null) {
			m_arrDemand = new double[info.m_arrDemand.length];
			for (int i = 0; i < info.m_arrDemand.length; i++) {
				m_arrDemand[i] = info.m_arrDemand[i];
			}
		}
	}

	/**
	 * @deprecated use {@link #getDemands()}
	 */
	@Deprecated
	public double getDemand() {
		// Returns only the first demand, or -1 while no demands are set.
		if (m_arrDemand == null) {
			return -1;
		}
		// If setDemands was given an empty array, this index throws
		// ArrayIndexOutOfBoundsException.
		return m_arrDemand[0];
	}

	/**
	 * @deprecated use {@link #setDemands(double[])}
	 */
	@Deprecated
	public void setDemand(double value) {
		m_arrDemand = new double[1];
		m_arrDemand[0] = value;
	}

	/**
	 * The internal array is returned itself, so changes the caller makes to it are what getHandle
	 * later sends.
	 */
	public double[] getDemands() {
		return m_arrDemand;
	}

	public void setDemands(double[] value) {
		// The values are copied, so later edits to the caller's array have no effect; a null
		// argument throws NullPointerException.
		m_arrDemand = new double[value.length];
		for (int i = 0; i < value.length; i++) {
			m_arrDemand[i] = value[i];
		}
	}

	public int getDemandID() {
		return m_ID;
	}

	public void setDemandID(int value) {
		// Only negative values are rejected, so 0 is a valid ID.
		if (value < 0) {
			String message = InternalResource.loadString("SEID",
					"Global_IDShouldGreaterThanZero",
					"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		m_ID = value;
	}

	public Point2D getDemandPoint() {
		return m_pnt;
	}

	public void setDemandPoint(Point2D value) {
		m_pnt = value;
	}

	public int getUnloadTime() {
		return m_unloadTime;
	}

	public void setUnloadTime(int value) {
		// Zero is allowed; the message key is the one also used for IDs.
		if (value < 0) {
			String message = InternalResource.loadString("UnloadTime",
					"Global_IDShouldGreaterThanZero",
					"networkanalyst_resources");
			throw new IllegalArgumentException(message);

		}
		m_unloadTime = value;
	}

	public java.util.Date getStartTime() {
		return m_startTime;
	}

	public void setStartTime(Date value) {
		// Passing null still marks the window as set, and a null time counts as minute 0 in
		// getHandle.
		m_startTime = value;
		m_bSetTime = true;
	}

	public Date getEndTime() {
		return m_endTime;
	}

	public void setEndTime(Date value) {
		m_endTime = value;
		m_bSetTime = true;
	}

	protected boolean isSetTime() {
		return m_bSetTime;
	}
}
