package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;

/**
 * <p>
 * Title:TransportationAnalystParameter
 * </p>
 * <p>
 * Description: 交通网络分析参数,TransportationAnalystParameter
 * 在调用TransportationAnalyst类的各种交通分析相关方法之前，首先创建该类, 然后再设置参数。
 * </p>
 */
public class TransportationAnalystParameter extends InternalHandleDisposable {

	/**
	 * Nodes and points are two ways of giving the stops, and only one is kept: a non-empty
	 * setNodes clears points and a non-empty setPoints clears nodes.
	 */
	private int[] nodes = null;
	private Point2Ds points = null;
	private String weightName = "";
	private int[] barrierNodes = null;
	private int[] barrierEdges = null;
	private Point2Ds barrierPoints = null;
	private String turnWeightField = "";
	private boolean routesReturn = false;
	private boolean nodesReturn = false;
	private boolean edgesReturn = false;
	private boolean pathGuidesReturn = false;
	private boolean stopIndexesReturn = false;

	/**
	 * Stored and returned as the same array the caller passed, with no copy in either direction.
	 */
	private int[][] uCross = null;

	public TransportationAnalystParameter() {
		// Creates a new native object, then reset() puts it into the native defaults.
		setHandle(TransportationAnalystParameterNative.jni_New(), true);
		reset();
	}

	void reset() {
		// A zero handle means the native object was never created or has been disposed, so nothing
		// is sent.
		long handle = super.getHandle();
		if (handle != 0) {
			TransportationAnalystParameterNative.jni_Reset(handle);
		}
	}

	/**
	 * <p>
	 * Title: TransportationAnalystParameter
	 * </p>
	 * <p>
	 * Description: 利用交通分析参数来创建新的交通分析参数
	 * </p>
	 * 
	 * @param parameter
	 *            交通分析参数对象
	 */
	public TransportationAnalystParameter(TransportationAnalystParameter parameter) {
		setHandle(TransportationAnalystParameterNative.jni_New(), true);
		// Reset before copyFrom so the copy starts from native defaults; copyFrom only sets the
		// Java fields.
		reset();
		copyFrom(parameter);
	}
	
	/**
	 * 复制参数
	 * 
	 * @param parameter
	 */
	void copyFrom(TransportationAnalystParameter parameter) {
		// A null source leaves this parameter at its defaults.
		if (parameter != null) {
			// getNodes returns an empty array when unset, which does not clear points, so the
			// setPoints call that follows still holds.
			setNodes(parameter.getNodes());
			setPoints(parameter.getPoints());
			setWeightName(parameter.getWeightName());
			setBarrierNodes(parameter.getBarrierNodes());
			setBarrierEdges(parameter.getBarrierEdges());
			setBarrierPoints(parameter.getBarrierPoints());
			setTurnWeightField(parameter.getTurnWeightField());
			setNodesReturn(parameter.isNodesReturn());
			setEdgesReturn(parameter.isEdgesReturn());
			setPathGuidesReturn(parameter.isPathGuidesReturn());
			setRoutesReturn(parameter.isRoutesReturn());
			setStopIndexesReturn(parameter.isStopIndexesReturn());
			// The U-turn array ends up shared with the source parameter, because setUCross stores
			// it as given.
			setUCross(parameter.getUCross());
		}

	}

	/**
	 * Every call pushes all Java-side fields into the native object, so setters take effect only
	 * when the handle is next fetched.
	 */
	protected long getHandle() {
		long handle = super.getHandle();
		if (handle != 0) {
			TransportationAnalystParameterNative.jni_SetIsRoutesReturn(handle, routesReturn);
			TransportationAnalystParameterNative.jni_SetIsNodesReturn(handle, nodesReturn);
			TransportationAnalystParameterNative.jni_SetIsEdgesReturn(handle, edgesReturn);
			TransportationAnalystParameterNative.jni_SetIsPathGuidesReturn(handle, pathGuidesReturn);
			TransportationAnalystParameterNative.jni_SetIsStopsReturn(handle, stopIndexesReturn);
			// Null or empty nodes and points are sent as empty arrays, so clearing them here also
			// clears them natively.
			if (nodes != null && nodes.length != 0) {
				TransportationAnalystParameterNative.jni_SetNodes(handle, nodes);
			} else {
				TransportationAnalystParameterNative.jni_SetNodes(handle, new int[0]);
			}
			if (points != null && points.getCount() != 0) {
				// Points go native as two parallel arrays paired by index, e.g. (1,2),(3,4) gives
				// xs {1,3} and ys {2,4}.
				int count = points.getCount();
				double[] xs = new double[count];
				double[] ys = new double[count];
				for (int i = 0; i < count; i++) {
					Point2D point2D = points.getItem(i);
					xs[i] = point2D.getX();
					ys[i] = point2D.getY();
				}
				TransportationAnalystParameterNative.jni_SetPoints(handle, xs, ys);
			} else {
				TransportationAnalystParameterNative.jni_SetPoints(handle, new double[0], new double[0]);
			}
			// Sent on every call, even when empty.
			TransportationAnalystParameterNative.jni_SetWeightName(handle, weightName);
			// Null barrier nodes are sent as an empty array, so clearing them here also clears
			// them natively.
			if (barrierNodes != null) {
				TransportationAnalystParameterNative.jni_SetBarrierNodes(handle, barrierNodes);
			} else {
				TransportationAnalystParameterNative.jni_SetBarrierNodes(handle, new int[0]);
			}
			if (barrierEdges != null) {
				TransportationAnalystParameterNative.jni_SetBarrierEdges(handle, barrierEdges);
			} else {
				TransportationAnalystParameterNative.jni_SetBarrierEdges(handle, new int[0]);
			}
			// Null or empty barrier points are sent as empty arrays, so clearing them here also
			// clears them natively.
			if (barrierPoints != null && barrierPoints.getCount() != 0) {
				int count = barrierPoints.getCount();
				double[] xs = new double[count];
				double[] ys = new double[count];
				for (int i = 0; i < count; i++) {
					Point2D point2D = barrierPoints.getItem(i);
					xs[i] = point2D.getX();
					ys[i] = point2D.getY();
				}
				TransportationAnalystParameterNative.jni_SetBarrierPoints(handle, xs, ys);
			} else {
				TransportationAnalystParameterNative.jni_SetBarrierPoints(handle, new double[0], new double[0]);
			}
			TransportationAnalystParameterNative.jni_SetTurnWeightField(handle, turnWeightField);
			// A null or empty U-turn array is sent as an empty array, so any earlier value is
			// cleared in the native object.
			if (uCross != null && uCross.length != 0) {
				TransportationAnalystParameterNative.jni_SetUCross(handle, uCross);
			} else {
				TransportationAnalystParameterNative.jni_SetUCross(handle, new int[0][]);
			}
		}
		return handle;
	}

	public void dispose() {
		// Uses super.getHandle so disposing does not first push every field; a second call does
		// nothing.
		if (super.getHandle() != 0) {
			TransportationAnalystParameterNative.jni_Delete(super.getHandle());
			setHandle(0);
		}
	}

	/**
	 * <p>
	 * Title: isRoutesReturn
	 * </p>
	 * <p>
	 * Description:返回是否返回路由游标的只读属性
	 * </p>
	 * 
	 * @return 是否返回路由游标。默认值为 false.
	 */
	public boolean isRoutesReturn() {
		return routesReturn;
	}

	/**
	 * <p>
	 * Title: setRoutesReturn
	 * </p>
	 * <p>
	 * Description:设置是否返回路由游标的只读属性
	 * </p>
	 * 
	 * @param value
	 *            是否返回路由游标。默认值为 false.
	 */
	public void setRoutesReturn(boolean value) {
		routesReturn = value;
	}

	/**
	 * <p>
	 * Title: isNodesReturn
	 * </p>
	 * <p>
	 * Description:返回是否返回构成路由的节点 ID 数组的只读属性
	 * </p>
	 * 
	 * @return 是否返回构成路由的节点ID数组。默认值为 false.
	 */
	public boolean isNodesReturn() {
		return nodesReturn;
	}

	/**
	 * <p>
	 * Title: setNodesReturn
	 * </p>
	 * <p>
	 * Description:设置是否返回构成路由的节点ID数组
	 * </p>
	 * 
	 * @param value
	 *            是否返回构成路由的节点ID数组。默认值为 false.
	 */
	public void setNodesReturn(boolean value) {
		nodesReturn = value;
	}

	/**
	 * <p>
	 * Title: isEdgesReturn
	 * </p>
	 * <p>
	 * Description:返回是否返回构成路由的弧段 ID 数组的只读属性
	 * </p>
	 * 
	 * @return 是否返回构成路由的弧段ID数组。默认值为 false.
	 */
	public boolean isEdgesReturn() {
		return edgesReturn;
	}

	/**
	 * <p>
	 * Title: setEdgesReturn
	 * </p>
	 * <p>
	 * Description:设置是否返回构成路由的弧段ID数组
	 * </p>
	 * 
	 * @param value
	 *            是否返回构成路由的弧段ID数组。默认值为 false.
	 */
	public void setEdgesReturn(boolean value) {
		edgesReturn = value;
	}

	/**
	 * <p>
	 * Title: isPathGuidesReturn
	 * </p>
	 * <p>
	 * Description:返回是否返回行驶导引的只读属性
	 * </p>
	 * 
	 * @return 是否返回行驶导引。默认为 false.
	 */
	public boolean isPathGuidesReturn() {
		return pathGuidesReturn;
	}

	/**
	 * <p>
	 * Title: setPathGuidesReturn
	 * </p>
	 * <p>
	 * Description:设置是否返回行驶导引
	 * </p>
	 * 
	 * @param value
	 *            是否返回行驶导引.默认为 false.
	 */
	public void setPathGuidesReturn(boolean value) {
		pathGuidesReturn = value;
	}

	/**
	 * <p>
	 * Title: isStopIndexesReturn
	 * </p>
	 * <p>
	 * Description:返回是否返回停靠点索引的只读属性
	 * </p>
	 * 
	 * @return 返回是否返回停靠点索引。默认为 false.
	 */
	public boolean isStopIndexesReturn() {
		return stopIndexesReturn;
	}

	/**
	 * <p>
	 * Title: setStopIndexesReturn
	 * </p>
	 * <p>
	 * Description:设置是否返回停靠点索引
	 * </p>
	 * 
	 * @param value
	 *            是否返回停靠点索引。默认为 false.
	 */
	public void setStopIndexesReturn(boolean value) {
		stopIndexesReturn = value;
	}

	/**
	 * <p>
	 * Title: getNodes
	 * </p>
	 * <p>
	 * Description:返回进行交通网络分析的节点集合
	 * </p>
	 * 
	 * @return 进行交通网络分析的节点集合
	 */
	public int[] getNodes() {
		if (nodes != null) {
			// Returns a copy, and an empty array rather than null when unset.
			return nodes.clone();
		} else {
			return new int[0];
		}
	}

	/**
	 * <p>
	 * Title: setNodes
	 * </p>
	 * <p>
	 * Description: 设置要进行交通网络分析的节点集合
	 * </p>
	 * 
	 * @param values
	 *            要进行交通网络分析的节点集合.默认为null。
	 */
	public void setNodes(int[] values) {
		// Null clears the nodes; any other array is copied, so later changes to the argument do
		// not affect this parameter.
		if (values == null) {
			nodes = null;
		} else {
			int arrLength = values.length;
			nodes = new int[arrLength];
			for (int i = 0; i < arrLength; i++) {
				nodes[i] = values[i];
			}
			// An empty array leaves points as they are.
			if (arrLength > 0) {
				points = null;
			}
		}
	}

	/**
	 * <p>
	 * Title: getPoints
	 * </p>
	 * <p>
	 * Description: 返回进行交通网络分析的散点集合
	 * </p>
	 * 
	 * @return 进行交通网络分析的散点集合
	 */
	public Point2Ds getPoints() {
		if (points != null) {
			// Returns a copy, or null when unset.
			return points.clone();
		} else {
			return null;
		}
	}

	/**
	 * <p>
	 * Title: setPoints
	 * </p>
	 * <p>
	 * Description: 设置要进行交通网络分析的散点集合
	 * </p>
	 * 
	 * @param value
	 *            要进行交通网络分析的散点集合，默认为null 。
	 */
	public void setPoints(Point2Ds value) {
		if (value == null) {
			points = null;
		} else {
			// Reuses the existing collection and refills it, so the argument's collection itself
			// is never kept.
			if (points == null) {
				points = new Point2Ds();
			}
			points.clear();
			points.addRange(value.toArray());
			// An empty collection leaves nodes as they are.
			if (value.getCount() > 0) {
				nodes = null;
			}
		}
	}

	/**
	 * <p>
	 * Title: getWeightName
	 * </p>
	 * <p>
	 * Description: 返回权值字段
	 * </p>
	 * 
	 * @return 权值字段
	 */
	public String getWeightName() {
		return weightName;
	}

	/**
	 * <p>
	 * Title: setWeightName
	 * </p>
	 * <p>
	 * Description: 设置行驶时的权值字段名称
	 * </p>
	 * 
	 * @param name
	 *            设置权值字段
	 */
	public void setWeightName(String name) {
		weightName = name;
	}

	/**
	 * <p>
	 * Title: getBarrierNodes
	 * </p>
	 * <p>
	 * Description: 返回障碍点的节点ID集合
	 * </p>
	 * 
	 * @return 障碍点的节点ID集合。默认为null.
	 */
	public int[] getBarrierNodes() {
		if (barrierNodes != null) {
			// Returns a copy, so changing the result does not change this parameter.
			return barrierNodes.clone();
		} else {
			return null;
		}
	}

	/**
	 * <p>
	 * Title: setBarrierNodes
	 * </p>
	 * <p>
	 * Description: 设置障碍点的节点ID集合
	 * </p>
	 * 
	 * @param values
	 *            障碍点的节点ID集合。默认为null.
	 */
	public void setBarrierNodes(int[] values) {
		// Copies the array; null clears the barrier nodes.
		if (values == null) {
			barrierNodes = null;
		} else {
			int arrayLength = values.length;
			barrierNodes = new int[arrayLength];
			for (int i = 0; i < arrayLength; i++) {
				barrierNodes[i] = values[i];
			}
		}
	}

	/**
	 * <p>
	 * Title: getBarrierEdges
	 * </p>
	 * <p>
	 * Description: 返回障碍点的弧段ID集合
	 * </p>
	 * 
	 * @return 障碍点的弧段ID集合
	 */
	public int[] getBarrierEdges() {
		if (barrierEdges != null) {
			return barrierEdges.clone();
		} else {
			return null;
		}
	}

	/**
	 * <p>
	 * Title: getBarrierPoints
	 * </p>
	 * <p>
	 * Description: 返回要进行交通网络分析的障碍点集合
	 * </p>
	 * 
	 * @return 要进行交通网络分析的障碍点集合。默认为null.
	 */
	public Point2Ds getBarrierPoints() {
		if (barrierPoints != null) {
			return barrierPoints.clone();
		} else {
			return null;
		}
	}

	/**
	 * <p>
	 * Title: setBarrierPoints
	 * </p>
	 * <p>
	 * Description: 设置要进行交通网络分析的障碍点集合
	 * </p>
	 * 
	 * @param value
	 *            要进行交通网络分析的障碍点集合。默认为null.
	 */
	public void setBarrierPoints(Point2Ds value) {
		if (value == null) {
			barrierPoints = null;
		} else {
			// Same refill as setPoints, but barrier points never affect nodes.
			if (barrierPoints == null) {
				barrierPoints = new Point2Ds();
			}
			barrierPoints.clear();
			barrierPoints.addRange(value.toArray());
		}
	}

	/**
	 * <p>
	 * Title: setBarrierEdges
	 * </p>
	 * <p>
	 * Description: 设置障碍点的弧段ID集合
	 * </p>
	 * 
	 * @param values
	 *            障碍点的弧段ID集合
	 */
	public void setBarrierEdges(int[] values) {
		if (values == null) {
			barrierEdges = null;
		} else {
			int arrLength = values.length;
			barrierEdges = new int[arrLength];
			for (int i = 0; i < arrLength; i++) {
				barrierEdges[i] = values[i];
			}
		}
	}

	/**
	 * <p>
	 * Title: getTurnWeightField
	 * </p>
	 * <p>
	 * Description: 返回转向权值字段名称。
	 * </p>
	 * 
	 * @return 转向权值字段名称。默认值为空字符串.
	 */
	public String getTurnWeightField() {
		return this.turnWeightField;
	}

	/**
	 * 
	 * <p>
	 * Description: 设置转向权值字段名称。
	 * </p>
	 * 
	 * @param name
	 *            转向权值字段名称。默认值为空字符串.
	 */
	public void setTurnWeightField(String name) {
		turnWeightField = name;
	}

	/**
	 * <p>
	 * Title: getUCross
	 * </p>
	 * <p>
	 * Description: 返回调头记录集
	 * </p>
	 * 
	 * @return 调头记录集
	 */
	public int[][] getUCross() {
		return uCross;
	}

	/**
	 * <p>
	 * Title: setUCross
	 * </p>
	 * <p>
	 * Description: 设置调头记录集
	 * </p>
	 * 
	 * @param value
	 *            调头记录集
	 */
	public void setUCross(int[][] value) {
		uCross = value;
	}
}
