package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2Ds;

/**
 * <p>
 * Title:TransportationAnalystParameter
 * </p>
 * <p>
 * Description:交通网络分析的参数类，完成交通网络分析所需的各分析参数的设置，包括权值字段名称、障碍点及障碍边等参数。
 * </p>
 */
public class TransportationAnalystParameter extends
		InternalHandleDisposable {
	/// 设置或获取用于分析的网络数据集中的结点 ID 数组。
	private int[] m_nodes = null;
	/// 设置或获取用于分析的一些待访问路径的结点点集合。
	private Point2Ds m_points = null;
	/// 设置或获取这个分析中使用的网络数据集的权值字段名
	private String m_weightName = "";
	/// 设置或获取网络中的障碍结点 ID 数组
	private int[] m_barrierNodes = null;
	/// 设置或获取网络中的障碍路径 ID 数组
	private int[] m_barrierEdges = null;
	/// 设置或获取网络中的障碍点集合。
	private Point2Ds m_barrierPoints = null;
	/// 设置或获取转向权值字段的名称
	private String m_turnWeightField = "";

	/**
	 * These fields live on the Java side only. They reach the native object only when getHandle()
	 * is called.
	 */
	private boolean m_isRoutesReturn = false;
	private boolean m_isNodesReturn = false;
	private boolean m_isEdgesReturn = false;
	private boolean m_isPathGuidesReturn = false;
	private boolean m_isStopsReturn = false;
	private int[][] m_ucross = (int[][]) null;
	private boolean m_isAlt = false;
	/**
	 * The default service type is SIMPLEAREA. Like every field, it is sent on each sync.
	 */
	private ServiceType m_nType = ServiceType.SIMPLEAREA;

	/**
	 * <p>
	 * Title: TransportationAnalystParameter
	 * </p>
	 * <p>
	 * Description: 构造 <code>TransportationAnalystParameter</code> 的一个新实例。
	 * </p>
	 */
	public TransportationAnalystParameter() {
		long handle = TransportationAnalystParameterNative.jni_New();
		// The handle is stored without a zero check. reset() and getHandle() skip native calls
		// when it is 0.
		this.setHandle(handle, true);
		reset();
	}

	void reset() {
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
	 * Description: 根据给定的参数对象构造 <code>TransportationAnalystParameter</code> 的一个新实例。
	 * </p>
	 *
	 * @param transportationAnalystParameter
	 *            交通网络分析的参数。
	 * @see TransportationAnalystParameter
	 */
	public TransportationAnalystParameter(
			TransportationAnalystParameter transportationAnalystParameter) {
		long handle = TransportationAnalystParameterNative.jni_New();
		this.setHandle(handle, true);
		reset();
		// Runs after reset(), so the copied values are what the next sync sends.
		copyFrom(transportationAnalystParameter);
	}

	void copyFrom(TransportationAnalystParameter value) {
		if (value != null) {
			// Nodes are copied before points. getNodes() returns an empty array rather than null,
			// and an empty array does not clear points, so the points set next survive.
			this.setNodes(value.getNodes());
			this.setPoints(value.getPoints());
			this.setWeightName(value.getWeightName());
			this.setBarrierNodes(value.getBarrierNodes());
			this.setBarrierEdges(value.getBarrierEdges());
			this.setBarrierPoints(value.getBarrierPoints());
			this.setTurnWeightField(value.getTurnWeightField());
			this.setServiceType(value.getServiceType());
			this.setNodesReturn(value.isNodesReturn());
			this.setEdgesReturn(value.isEdgesReturn());
			this.setPathGuidesReturn(value.isPathGuidesReturn());
			this.setRoutesReturn(value.isRoutesReturn());
			this.setStopIndexesReturn(value.isStopIndexesReturn());
			this.setUCross(value.getUCross());
			// setAlternative is private and is reached only from here.
			this.setAlternative(value.isAlternative());
		}
	}

	// 返回句柄前先将当前参数同步到底层对象
	@Override
	protected long getHandle() {
		// Each call pushes every field to the native object before returning the handle. Internal
		// code that only needs the raw value uses super.getHandle().
		long retVal = super.getHandle();
		if (retVal != 0) {

			TransportationAnalystParameterNative.jni_SetIsRoutesReturn(retVal,
					m_isRoutesReturn);
			TransportationAnalystParameterNative.jni_SetIsNodesReturn(retVal,
					m_isNodesReturn);
			TransportationAnalystParameterNative.jni_SetIsEdgesReturn(retVal,
					m_isEdgesReturn);
			TransportationAnalystParameterNative.jni_SetIsPathGuidesReturn(
					retVal, m_isPathGuidesReturn);
			TransportationAnalystParameterNative.jni_SetIsStopsReturn(retVal,
					m_isStopsReturn);
			// Null or empty nodes and points are sent as empty arrays, which replaces any pushed
			// earlier.
			if (m_nodes != null && m_nodes.length != 0) {
				TransportationAnalystParameterNative.jni_SetNodes(retVal,
						m_nodes);
			} else {
				TransportationAnalystParameterNative.jni_SetNodes(retVal,
						new int[0]);
			}

			// Points are sent as two parallel coordinate arrays of equal length.
			if (m_points != null && m_points.getCount() != 0) {
				int count = m_points.getCount();
				double xs[] = new double[count];
				double ys[] = new double[count];
				for (int i = 0; i < count; i++) {
					xs[i] = m_points.getItem(i).getX();
					ys[i] = m_points.getItem(i).getY();
				}
				TransportationAnalystParameterNative.jni_SetPoints(retVal, xs,
						ys);
			} else {
				TransportationAnalystParameterNative.jni_SetPoints(retVal,
						new double[0], new double[0]);
			}

			TransportationAnalystParameterNative.jni_SetWeightName(retVal,
					m_weightName);
			// Null barrier nodes are sent as an empty array, which replaces any barrier nodes
			// pushed earlier.
			if (m_barrierNodes != null) {
				TransportationAnalystParameterNative.jni_SetBarrierNodes(
						retVal, m_barrierNodes);
			} else {
				TransportationAnalystParameterNative.jni_SetBarrierNodes(
						retVal, new int[0]);
			}

			if (m_barrierEdges != null) {
				TransportationAnalystParameterNative.jni_SetBarrierEdges(
						retVal, m_barrierEdges);
			} else {
				TransportationAnalystParameterNative.jni_SetBarrierEdges(
						retVal, new int[0]);
			}
			// Like barrier nodes and edges, null or empty barrier points are sent as empty arrays,
			// which replaces any pushed earlier.
			if (m_barrierPoints != null && m_barrierPoints.getCount() != 0) {
				int count = m_barrierPoints.getCount();
				double xs[] = new double[count];
				double ys[] = new double[count];
				for (int i = 0; i < count; i++) {
					xs[i] = m_barrierPoints.getItem(i).getX();
					ys[i] = m_barrierPoints.getItem(i).getY();
				}
				TransportationAnalystParameterNative.jni_SetBarrierPoints(retVal,
						xs, ys);
			} else {
				TransportationAnalystParameterNative.jni_SetBarrierPoints(retVal,
						new double[0], new double[0]);
			}
			TransportationAnalystParameterNative.jni_SetTurnWeightField(retVal,
					m_turnWeightField);
			// A null or empty ucross is sent as an empty array, which clears an earlier one.
			if (m_ucross != null && m_ucross.length != 0) {
				TransportationAnalystParameterNative.jni_SetUCross(retVal,
						m_ucross);
			} else {
				TransportationAnalystParameterNative.jni_SetUCross(retVal,
						new int[0][]);
			}
			TransportationAnalystParameterNative.jni_SetServiceType(retVal,
					m_nType.value());
			TransportationAnalystParameterNative.jni_SetIsAlternative(retVal,
					m_isAlt);
		}
		return retVal;
	}

	public void dispose() {
		// Uses super.getHandle() so disposing does not first push all the fields.
		if (super.getHandle() != 0) {
			TransportationAnalystParameterNative.jni_Delete(super.getHandle());
			this.setHandle(0);
		}
	}

	/**
	 * <p>
	 * Title: isRoutesReturn
	 * </p>
	 * <p>
	 * Description: 获取一个值，该值表示最佳路由线数组是否返回给用户。
	 * </p>
	 *
	 * @return boolean
	 */
	public boolean isRoutesReturn() {
		return m_isRoutesReturn;
	}

	/**
	 * <p>
	 * Title: setRoutesReturn
	 * </p>
	 * <p>
	 * Description: 设置最佳路由线数组是否返回给用户。 <br>
	 * 如果值为 true，表示将最终形成的路由结果数组返回给用户；
	 * <br> 如果值为 false，表示不将最终形成的路由结果数组返回。
	 * </p>
	 * <p>
	 * 默认值为 false。
	 * </p>
	 *
	 * @param isRoutesReturn
	 *            表示最佳路由线数组是否返回给用户。
	 */
	public void setRoutesReturn(boolean isRoutesReturn) {
		m_isRoutesReturn = isRoutesReturn;
	}

	/**
	 * <p>
	 * Title: isNodesReturn
	 * </p>
	 * <p>
	 * Description: 返回一个值，该值表示最佳路径经过的结点数组是否返回给用户。
	 * <br>如果值为 true，表示将最终形成的路径经过的所有站点的 ID 数组返回给用户；
	 * <br>如果值为 false，表示不将最终形成的路径经过的站点 ID 数组返回给用户。
	 * </p>
	 * <p>
	 * 默认值为 false。
	 * </p>
	 *
	 * @return boolean 表示最佳路径经过的结点数组是否返回给用户。
	 */
	public boolean isNodesReturn() {
		return m_isNodesReturn;
	}

	/**
	 * <p>
	 * Title: setNodesReturn
	 * </p>
	 * <p>
	 * Description: 设置最佳路由经过的结点数组是否返回给用户。
	 * <br>如果值为 true，表示支持返回路由经过的结点数组；
	 * <br>如果值为 false，表示不支持返回路由经过的结点数组。
	 * </p>
	 * <p>
	 * 默认值为 false。
	 * </p>
	 *
	 * @param isNodesReturn
	 *            最佳路由经过的结点数组是否返回给用户。
	 */
	public void setNodesReturn(boolean isNodesReturn) {
		m_isNodesReturn = isNodesReturn;
	}

	/**
	 * <p>
	 * Title: isEdgesReturn
	 * </p>
	 * <p>
	 * Description: 获取一个值，该值表示最佳路径经过的边数组是否返回给用户。如果值为 true，表示将最终形成的路径经过的所有边的
	 * ID 数组返回给用户；如果值为 false，表示不将最终形成的路径经过的边的 ID 数组返回给用户。默认值为 false。
	 * </p>
	 *
	 * @return boolean 表示最佳路径经过的边数组是否返回给用户。
	 */
	public boolean isEdgesReturn() {
		return m_isEdgesReturn;
	}

	/**
	 * <p>
	 * Title: setEdgesReturn
	 * </p>
	 * <p>
	 * Description: 设置最佳路由经过的弧段数组是否返回给用户。 如果值为 true，表示将最终形成的路由结果经过的所有弧段的 ID 数组返回给用户；
	 * 如果值为 false，表示不将最终形成的路由结果经过的弧段数组返回给用户。 默认值为 false。
	 * </p>
	 *
	 * @param isEdgesReturn
	 *            最佳路由经过的弧段数组是否返回给用户。
	 */
	public void setEdgesReturn(boolean isEdgesReturn) {
		m_isEdgesReturn = isEdgesReturn;
	}

	/**
	 * <p>
	 * Title: isPathGuidesReturn
	 * </p>
	 * <p>
	 * Description: 获取一个值，该值表示最佳路由的行驶向导是否返回给用户。
	 * </p>
	 * <p>
	 * 默认值为 false。
	 * </p>
	 *
	 * @return boolean 表示最佳路由的行驶向导是否返回给用户。
	 */
	public boolean isPathGuidesReturn() {
		return m_isPathGuidesReturn;
	}

	/**
	 * <p>
	 * Title: setPathGuidesReturn
	 * </p>
	 * <p>
	 * Description: 设置最佳路由的行驶向导是否返回给用户。 如果值为 true，表示将最终形成的路由行驶向导返回给用户；
	 * 如果值为 false，表示不将最终形成的路由行驶向导返回给用户。 默认值为 false。
	 * </p>
	 *
	 * @param isPathGuidesReturn
	 *            最佳路由的行驶向导是否返回给用户。
	 */
	public void setPathGuidesReturn(boolean isPathGuidesReturn) {
		m_isPathGuidesReturn = isPathGuidesReturn;
	}

	/**
	 * <p>
	 * Title: isStopIndexesReturn
	 * </p>
	 * <p>
	 * Description: 返回一个值，该值表示最佳路径的站点在返回的站点数组中的索引数组是否返回给用户。
	 * <br>如果值为 true，表示将最终形成的路径的站点在返回的站点数组中的索引数组返回给用户；
	 * <br>如果值为 false，表示不将最终形成的路径的站点在返回的站点数组中的索引数组返回给用户。
	 * </p>
	 * <p>
	 * 默认值为 false。
	 * </p>
	 *
	 * @return boolean 表示最佳路径的站点在返回的站点数组中的索引数组是否返回给用户。
	 */
	public boolean isStopIndexesReturn() {
		return m_isStopsReturn;
	}

	/**
	 * <p>
	 * Title: setStopIndexesReturn
	 * </p>
	 * <p>
	 * Description: 设置最佳路由的站点在返回结果数组中的索引数组是否返回给用户。
	 * <br>如果值为 true，表示需要支持返回站点索引数组的功能；
	 * <br>如果值为 false，表示不支持返回站点索引数组的功能。
	 * </p>
	 * <p>
	 * 默认值为 false。
	 * </p>
	 *
	 * @param isStopIndexesReturn
	 *            最佳路由的站点在返回结果数组中的索引数组是否返回给用户。
	 */
	public void setStopIndexesReturn(boolean isStopIndexesReturn) {
		m_isStopsReturn = isStopIndexesReturn;
	}

	/**
	 * <p>
	 * Title: getNodes
	 * </p>
	 * <p>
	 * Description: 返回用于分析的网络数据集中的结点 ID 数组。
	 * </p>
	 *
	 * @return int[]
	 */
	public int[] getNodes() {
		if (m_nodes != null) {
			// Returns a copy, so callers cannot change the stored nodes. Unset nodes give an empty
			// array, not null.
			return m_nodes.clone();
		}
		return new int[0];
	}

	/**
	 * <p>
	 * Title: setNodes
	 * </p>
	 * <p>
	 * Description: 设置用于分析的网络数据集中的结点 ID 数组。
	 * <br>设置了非空的结点数组后，点集合数据将会被置空。
	 * </p>
	 *
	 * @param nodes
	 *            用于分析的网络数据集中的结点 ID 数组。
	 */
	public void setNodes(int[] nodes) {
		if (nodes == null) {
			m_nodes = null;
		} else {
			int length = nodes.length;
			m_nodes = new int[length];
			for (int i = 0; i < length; i++) {
				m_nodes[i] = nodes[i];
			}

			// Only a non-empty array clears the points. An empty array keeps them.
			if (length > 0) {
				m_points = null;
			}
		}
	}

	/**
	 * <p>
	 * Title: getPoints
	 * </p>
	 * <p>
	 * Description: 返回用于分析的一些待访问路径的结点点集合。
	 * </p>
	 *
	 * @return Point2Ds
	 */
	public Point2Ds getPoints() {
		if (m_points != null) {
			// Returns a clone, so changes by the caller do not reach the stored points.
			return m_points.clone();
		}
		return null;
	}

	/**
	 * <p>
	 * Title: setPoints
	 * </p>
	 * <p>
	 * Description: 设置用于分析的一些待访问路径的结点点集合。
	 * <br>设置了非空的点集合后，结点 ID 数组将会被置空。
	 * </p>
	 *
	 * @param children
	 *            用于分析的一些待访问路径的结点点集合。
	 */
	public void setPoints(Point2Ds children) {
		if (children == null) {
			m_points = null;
		} else {
			if (m_points == null) {
				m_points = new Point2Ds();
			}
			// The stored Point2Ds is reused and refilled from children.toArray(), so the caller's
			// collection object is not held.
			m_points.clear();
			m_points.addRange(children.toArray());

			// Points and nodes exclude each other. Non-empty points clear the nodes.
			if (children.getCount() > 0) {
				m_nodes = null;
			}
		}
	}

	/**
	 * <p>
	 * Title: getWeightName
	 * </p>
	 * <p>
	 * Description: 返回这个分析中使用的网络数据集的权值字段名。
	 * </p>
	 *
	 * @return String
	 */
	public String getWeightName() {
		return m_weightName;
	}

	/**
	 * <p>
	 * Title: setWeightName
	 * </p>
	 * <p>
	 * Description: 设置这个分析中使用的网络数据集的权值字段名。
	 * </p>
	 *
	 * @param weightName
	 *            这个分析中使用的网络数据集的权值字段名。
	 */
	public void setWeightName(String weightName) {
		m_weightName = weightName;
	}

	/**
	 * <p>
	 * Title: getBarrierNodes
	 * </p>
	 * <p>
	 * Description: 返回网络中的障碍结点 ID 数组。
	 * </p>
	 *
	 * @return int[]
	 */
	public int[] getBarrierNodes() {
		if (m_barrierNodes != null) {
			// Returns a copy, so changes made by the caller do not reach the stored barrier nodes.
			return m_barrierNodes.clone();
		}
		return null;
	}

	/**
	 * <p>
	 * Title: setBarrierNodes
	 * </p>
	 * <p>
	 * Description: 设置网络中的障碍结点 ID 数组。
	 * </p>
	 *
	 * @param barrierNodes
	 *            网络中的障碍结点 ID 数组
	 */
	public void setBarrierNodes(int[] barrierNodes) {
		if (barrierNodes == null) {
			m_barrierNodes = null;
		} else {
			int length = barrierNodes.length;
			m_barrierNodes = new int[length];
			for (int i = 0; i < length; i++) {
				m_barrierNodes[i] = barrierNodes[i];
			}
		}
	}

	/**
	 * <p>
	 * Title: getBarrierEdges
	 * </p>
	 * <p>
	 * Description: 返回网络中的障碍路径 ID 数组。
	 * </p>
	 *
	 * @return int[]
	 */
	public int[] getBarrierEdges() {
		if (m_barrierEdges != null) {
			return m_barrierEdges.clone();
		}
		return null;
	}

	/**
	 * <p>
	 * Title: getBarrierPoints
	 * </p>
	 * <p>
	 * Description: 返回网络中的障碍点集合。
	 * <br>该属性默认返回为空。
	 * </p>
	 *
	 * @return Point2Ds
	 */
	public Point2Ds getBarrierPoints() {
		if (m_barrierPoints != null) {
			return m_barrierPoints.clone();
		}
		return null;
	}

	/**
	 * <p>
	 * Title: setBarrierPoints
	 * </p>
	 * <p>
	 * Description: 设置网络中的障碍点集合。
	 * </p>
	 *
	 * @param barrierPoints
	 *            网络中的障碍点集合。
	 */
	public void setBarrierPoints(Point2Ds barrierPoints) {
		if (barrierPoints == null) {
			m_barrierPoints = null;
		} else {
			if (m_barrierPoints == null) {
				m_barrierPoints = new Point2Ds();
			}
			m_barrierPoints.clear();
			// Refilled from a toArray() copy. The caller's Point2Ds object is not held.
			m_barrierPoints.addRange(barrierPoints.toArray());
		}
	}

	/**
	 * <p>
	 * Title: setBarrierEdges
	 * </p>
	 * <p>
	 * Description: 设置网络中的障碍路径 ID 数组。
	 * </p>
	 *
	 * @param barrierEdges
	 *            网络中的障碍路径 ID 数组。
	 */
	public void setBarrierEdges(int[] barrierEdges) {
		if (barrierEdges == null) {
			m_barrierEdges = null;
		} else {
			int length = barrierEdges.length;
			m_barrierEdges = new int[length];
			for (int i = 0; i < length; i++) {
				m_barrierEdges[i] = barrierEdges[i];
			}
		}
	}

	/**
	 * <p>
	 * Title: getTurnWeightField
	 * </p>
	 * <p>
	 * Description: 返回转向权值字段的名称。 </p>
	 *
	 * @return String
	 */
	public String getTurnWeightField() {
		return m_turnWeightField;
	}

	/**
	 * <p>
	 * Title: setTurnWeightField
	 * </p>
	 * <p>
	 * Description: 设置转向权值字段的名称。
	 * </p>
	 *
	 * @param turnWeightField
	 *            转向权值字段的名称。
	 */
	public void setTurnWeightField(String turnWeightField) {
		m_turnWeightField = turnWeightField;
	}

	/**
	 * <p>
	 * Title: getUCross
	 * </p>
	 * <p>
	 * Description: 返回当分析特定类型交叉口的路径时，参与分析的结点 ID 及其组成的交叉口。
	 * </p>
	 *
	 * @return int[][]
	 */
	public int[][] getUCross() {
		// The array is stored and returned by reference, with no copy in either direction.
		return m_ucross;
	}

	/**
	 * <p>
	 * Title: setUCross
	 * </p>
	 * <p>
	 * Description: 设置特定类型交叉口分析的路径。 </p>
	 *
	 * @param ucross
	 *            特定类型交叉口分析的路径。
	 */
	public void setUCross(int[][] ucross) {
		m_ucross = ucross;
	}

	/**
	 * <p>
	 * Title: getServiceType
	 * </p>
	 * <p>
	 * Description: 获取此分析服务的类型。
	 * </p>
	 *
	 * @return ServiceType
	 */
	public ServiceType getServiceType() {
		return m_nType;
	}

	/**
	 * <p>
	 * Title: setServiceType
	 * </p>
	 * <p>
	 * Description: 设置此分析服务的类型。
	 * </p>
	 *
	 * @param nType
	 *            此分析服务的类型。
	 * @see ServiceType
	 */
	public void setServiceType(ServiceType nType) {
		this.m_nType = nType;
	}

	/**
	 * <p>
	 * Title: isAlternative
	 * </p>
	 * <p>
	 * Description: 获取是否允许返回多备选路由的标识。
	 * </p>
	 *
	 * @return -true 允许返回多备选路由。 -false 不允许返回多备选路由。
	 */
	private boolean isAlternative() {
		// This field is private, and within this class it is read only by copyFrom.
		return m_isAlt;
	}

	/**
	 * <p>
	 * Title: setAlternative
	 * </p>
	 * <p>
	 * Description: 设置是否允许多备选路由标识。
	 * </p>
	 *
	 * @param isAlt
	 *            -true 允许多备选路由。 -false 不允许多备选路由。
	 */
	private void setAlternative(boolean isAlt) {
		this.m_isAlt = isAlt;
	}
}
