/*
 * Holds the inputs for one transit transfer analysis and turns them into a native parameter
 * object. The constructors fill in defaults or copy another instance, the accessors read and write
 * the fields, and setToUGC packs everything into one native call. The search mode decides which
 * call is used: stop IDs in ID mode, coordinates otherwise. The four ID arrays are copied on the
 * way in and on the way out, so no caller shares an array with this object.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Point2D;

/**
 * <p>
 * 城市交通换乘路径分析参数类。
 * </p>
 * <p>
 * 参数类给出了公交线路换乘分析过程中起始站、终点站、起止位置、备选换乘方案数、步行比率、
 * 换乘策略、换乘偏好、规避站点、规避线路、优先站点、优先线路等一系列参数。
 * </p>
 * 
 */
public class TransferAnalystParameter {
	// ///////////////////////////////
	// 字段信息
	// ///////////////////////////////
	private TransferSearchMode searchMode;
	private TransferPreference preference;
	private TransferTactic tactic;

	/**
	 * Number of alternative solutions requested; the default constructor sets 5.
	 */
	private int solutionCount;
	/**
	 * Start stop ID, set to -1 by default; setToUGC sends it only in ID search mode.
	 */
	private long startStopID;
	private long endStopID;
	/**
	 * Start coordinate, Point2D.getEMPTY() by default; setToUGC sends its X and Y only when the
	 * search mode is not ID.
	 */
	private Point2D startPosition;
	private Point2D endPosition;
	/**
	 * Walking ratio, 10 by default, passed to the native side unchanged.
	 */
	private double walkingRatio;

	/**
	 * Null until a setter stores a list; setToUGC passes null through as is, and an empty array is
	 * kept distinct from null.
	 */
	private long[] evadeStops;
	private long[] evadeLines;

	private long[] priorStops;
	private long[] priorLines;
	
	/**
	 * Only ever assigned null in this class; while null, setToUGC sends handle 0 for it.
	 */
	private DatasetVector startDataset;
	private DatasetVector endDataset;
	
	/**
	 * Empty string by default and copied by the copy constructor; it goes to both native
	 * constructors unchanged.
	 */
	private String name;


	/**
	 * 创建公交换乘路径分析的参数类对象。
	 */
	public TransferAnalystParameter() {

		// ID mode makes setToUGC use jni_New1 until setSearchMode changes it.
		this.searchMode = TransferSearchMode.ID;
		this.startStopID = -1;
		this.startDataset = null;
		this.endStopID = -1;
		this.endDataset = null;
		this.startPosition = Point2D.getEMPTY();
		this.endPosition = Point2D.getEMPTY();
		this.name = "";
		this.solutionCount = 5;
		this.walkingRatio = 10;
		this.tactic = TransferTactic.LESS_TRANSFER;
		this.preference = TransferPreference.NONE;
		
		
	}

	/**
	 * Copies each setting through the setters. The ID arrays go through a getter clone and a
	 * setter copy, so the new object shares no array with the source. It throws
	 * NullPointerException if analystParameter is null, because the first step calls a method on
	 * it.
	 */
	public TransferAnalystParameter(TransferAnalystParameter analystParameter) {
		// 复制搜索模式和换乘偏好
		setSearchMode(analystParameter.getSearchMode());
		setPreference(analystParameter.getPreference());
		setTactic(analystParameter.getTactic());
		this.name = analystParameter.name;
		// UGC中起终点数据集句柄的引用设置为空
		this.startDataset = null;
		this.endDataset = null;
		setStartStopID(analystParameter.getStartStopID());
		setEndStopID(analystParameter.getEndStopID());
		// A new Point2D is made for each position, so later edits to the source's points do not
		// reach this copy.
		this.startPosition = new Point2D(analystParameter.getStartPosition());
		this.endPosition = new Point2D(analystParameter.getEndPosition());
		setSolutionCount(analystParameter.getSolutionCount());
		setWalkingRatio(analystParameter.getWalkingRatio());
		// 规避站点、规避线路、优先站点、优先线路数组
		setEvadeLines(analystParameter.getEvadeLines());
		setEvadeStops(analystParameter.getEvadeStops());
		setPriorLines(analystParameter.getPriorLines());
		setPriorStops(analystParameter.getPriorStops());
	}

	/**
	 * 获取公交换乘路径分析起式站点ID。
	 * 
	 * @return 起式站点ID。
	 */
	public long getStartStopID() {
		return this.startStopID;
	}

	/**
	 * 设置公交换乘路径分析起始站点ID。
	 * 
	 * @param value
	 *            起始站点ID。
	 */
	public void setStartStopID(long value) {
		this.startStopID = value;
	}

	/**
	 * 获取公交换乘路径分析终点站点ID。
	 * 
	 * @return 终点站点ID。
	 */
	public long getEndStopID() {
		return this.endStopID;
	}

	/**
	 * 设置公交换乘路径分析终点站点ID。
	 * 
	 * @param value
	 *            终点站点ID。
	 */
	public void setEndStopID(long value) {
		this.endStopID = value;
	}

	/**
	 * 获取公交换乘路径分析起始位置点坐标
	 * 
	 * @return 起始位置点坐标。
	 */
	public Point2D getStartPosition() {
		// Returns the stored Point2D itself, so changes the caller makes to it change this
		// parameter.
		return this.startPosition;
	}

	/**
	 * 设置公交换乘路径分析起始位置点坐标。
	 * 
	 * @param value
	 *            起始位置点坐标。
	 */
	public void setStartPosition(Point2D value) {
		// Stores the caller's object without copying it, unlike the array setters.
		this.startPosition = value;
	}

	/**
	 * 获取公交换乘路径分析终点位置点坐标。
	 * 
	 * @return 终点坐标。
	 */
	public Point2D getEndPosition() {
		return this.endPosition;
	}

	/**
	 * 设置公交换乘路径分析终点位置点坐标。
	 * 
	 * @param value
	 *            终点坐标。
	 */
	public void setEndPosition(Point2D value) {
		this.endPosition = value;
	}

	/**
	 * 获取公交换乘路径分析备选换乘路线的路径数目。
	 * 
	 * @return 备选换乘路线的路径数目。
	 */
	public int getSolutionCount() {
		return this.solutionCount;
	}

	/**
	 * 设置公交换乘路径分析备选换乘路线的路径数目。
	 * 
	 * @param value
	 *            备选换乘路线的路径数目。
	 */
	public void setSolutionCount(int value) {
		this.solutionCount = value;
	}

	/**
	 * 获取行走和乘车单位时间的比率。
	 * 
	 * @return 行走和乘车单位时间的比率。
	 */
	public double getWalkingRatio() {
		return this.walkingRatio;
	}

	/**
	 * 设置行走和乘车单位时间的比率。
	 * 
	 * @param value
	 *            行走和乘车单位时间的比率。
	 */
	public void setWalkingRatio(double value) {
		this.walkingRatio = value;
	}

	/**
	 * 获取换乘搜索方式。
	 * 
	 * @return 换乘搜索方式。
	 */
	public TransferSearchMode getSearchMode() {
		return this.searchMode;
	}

	/**
	 * 设置换乘搜索方式。
	 * 
	 * @param value
	 *            换乘搜索方式。
	 */
	public void setSearchMode(TransferSearchMode value) {
		this.searchMode = value;
	}

	/**
	 * 获取公交换乘路径分析换乘策略。
	 * 
	 * @return 换乘策略。
	 */
	public TransferTactic getTactic() {
		return this.tactic;
	}

	/**
	 * 设置公交换乘路径分析换乘偏好。
	 * 
	 * @param value
	 *            换乘偏好。
	 */
	public void setPreference(TransferPreference value) {
		this.preference = value;
	}

	/**
	 * 获取公交换乘路径分析换乘偏好。
	 * 
	 * @return 换乘偏好。
	 */
	public TransferPreference getPreference() {
		return this.preference;
	}

	/**
	 * 设置公交换乘路径分析换乘策略。
	 * 
	 * @param value
	 *            换乘策略。
	 */
	public void setTactic(TransferTactic value) {
		this.tactic = value;
	}

	/**
	 * 获取公交换乘路径分析需要规避的站点ID列表。
	 * 
	 * @return 需要规避的站点ID列表。
	 */
	public long[] getEvadeStops() {
		// A clone is returned, so editing the result leaves the stored list unchanged; a null list
		// is returned as null.
		if (this.evadeStops != null) {
			return this.evadeStops.clone();
		}
		return null;
	}

	/**
	 * 设置公交换乘路径分析需要规避的站点ID列表。
	 * 
	 * @param value
	 *            需要规避的站点ID列表。
	 */
	public void setEvadeStops(long[] value) {
		// Copies the input with System.arraycopy, so later changes to the caller's array do not
		// affect the stored list; null clears it.
		if (value != null) {
			long[] newValues = new long[value.length];
			System.arraycopy(value, 0, newValues, 0, value.length);
			this.evadeStops = newValues;
		} else {
			this.evadeStops = null;
		}
	}

	/**
	 * 获取公交换乘路径分析需要规避的线路ID列表。
	 * 
	 * @return 需要规避的线路ID列表。
	 */
	public long[] getEvadeLines() {
		if (this.evadeLines != null) {
			return this.evadeLines.clone();
		}
		return null;
	}

	/**
	 * 设置公交换乘路径分析需要规避的线路ID列表。
	 * 
	 * @param value
	 *            需要规避的线路ID列表。
	 */
	public void setEvadeLines(long[] value) {
		if (value != null) {
			long[] newValues = new long[value.length];
			System.arraycopy(value, 0, newValues, 0, value.length);
			this.evadeLines = newValues;
		} else {
			this.evadeLines = null;
		}
	}

	/**
	 * 获取公交换乘路径分析中需要优先经过的站点ID列表。
	 * 
	 * @return 需要优先经过的站点ID列表。
	 */
	public long[] getPriorStops() {
		if (this.priorStops != null) {
			return this.priorStops.clone();
		}
		return null;
	}

	/**
	 * 设置公交换乘路径分析中需要优先经过的站点ID列表。
	 * 
	 * @param value
	 *            需要优先经过的站点ID列表。
	 */
	public void setPriorStops(long[] value) {
		if (value != null) {
			long[] newValues = new long[value.length];
			System.arraycopy(value, 0, newValues, 0, value.length);
			this.priorStops = newValues;
		} else {
			this.priorStops = null;
		}
	}

	/**
	 * 获取公交换乘路径分析中需要优先经过的线路ID列表。
	 * 
	 * @return 需要优先经过的线路ID列表。
	 */
	public long[] getPriorLines() {
		if (this.priorLines != null) {
			return this.priorLines.clone();
		}
		return null;
	}

	/**
	 * 设置公交换乘路径分析中需要优先经过的线路ID列表。
	 * 
	 * @param value
	 *            线路ID列表。
	 */
	public void setPriorLines(long[] value) {
		if (value != null) {
			long[] newValues = new long[value.length];
			System.arraycopy(value, 0, newValues, 0, value.length);
			priorLines = newValues;
		} else {
			priorLines = null;
		}
	}

	/**
	 * Builds a new native parameter object on each call and returns its handle. The handle is not
	 * kept in any field, so the caller owns it.
	 */
	long setToUGC() {
		// 若数据集为空，则置句柄为0
		long sHandle = 0;
		if(startDataset != null) {
			sHandle = InternalHandle.getHandle(startDataset);
		}
		long eHandle = 0;
		if(endDataset != null) {
			eHandle = InternalHandle.getHandle(endDataset);
		}
		long analystParameterHandle = 0;

		// In ID mode the stop IDs are sent and the coordinates are not; enum settings go across as
		// their value() integers.
		if (searchMode == TransferSearchMode.ID) {
			analystParameterHandle = TransferAnalystParameterNative.jni_New1(startStopID, sHandle, endStopID,
				eHandle, name, solutionCount, walkingRatio, tactic.value(),  searchMode.value(), preference.value(), 
				evadeStops, evadeLines, priorStops, priorLines);
		} else {
			// For any other mode the four coordinates are sent instead of stop IDs, together with
			// the same dataset handles, name, counts, enums and ID arrays.
			analystParameterHandle = TransferAnalystParameterNative.jni_New2(sHandle, eHandle, startPosition.getX(), startPosition.getY(),
					endPosition.getX(), endPosition.getY(), name, solutionCount, walkingRatio, tactic.value(), searchMode.value(),
					preference.value(), evadeStops, evadeLines, priorStops, priorLines);
		}
		return analystParameterHandle;
	}
	
}
