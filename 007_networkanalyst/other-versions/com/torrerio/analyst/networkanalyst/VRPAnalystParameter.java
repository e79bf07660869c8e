package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2Ds;

/**
 * <p>
 * VRP 分析参数类。
 * </p>
 * <p>
 * VRP 分析参数类（VRPAnalystParameter）用来设置 VRP 车辆路径分析模型所需要的参数。
 * </p>
 */

public class VRPAnalystParameter extends InternalHandleDisposable {

	/**
	 * These fields hold Java-side state only. Setters never touch native code; getHandle sends the
	 * values to the native object each time it is called.
	 */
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

	private StopType stopType = StopType.NONE;

	private com.torrerio.analyst.networkanalyst.AnalystType analystType = AnalystType.LEASTCOST;

	private com.torrerio.analyst.networkanalyst.VehicleType vehicleType = VehicleType.TYPE0;
	
	private VRPDirectionType vrpDirectionType = VRPDirectionType.ROUNDROUTE;
	
	private String timeWeight = "";

	/**
	 * <p>
	 * 创建 VRP 分析参数实例。
	 * </p>
	 */
	public VRPAnalystParameter() {
		// The constructor resets right after creating the native object, so it starts from its
		// default state before any field is sent.
		this.setHandle(TransportationAnalystParameterNative.jni_New(), true);
		this.reset();
	}

	/**
	 * Clears only the native side. The Java fields keep their values and are sent again on the
	 * next getHandle. It uses super.getHandle so the current settings are not sent first.
	 */
	void reset() {
		
		long handle = super.getHandle();
		if (handle != 0) {
			TransportationAnalystParameterNative.jni_Reset(handle);
		}
	}

	/**
	 * <p>
	 * 根据已有的 VRP 分析参数复制创建一个新的 VRP 分析参数类对象。
	 * </p>
	 * 
	 * @param value
	 *            可用来创建新的 VRP 分析参数的已有 VRP 分析参数。
	 */
	public VRPAnalystParameter(VRPAnalystParameter value) {
		// Gets its own native object rather than sharing the one behind value.
		this.setHandle(TransportationAnalystParameterNative.jni_New(), true);
		this.reset();
		this.copyFrom(value);
	}

	/**
	 * Copies through the setters, so barrier arrays and points are copied rather than shared. A
	 * null value leaves the defaults in place.
	 */
	void copyFrom(VRPAnalystParameter value) {
		if (value != null) {
			this.setWeightName(value.getWeightName());
			this.setBarrierNodes(value.getBarrierNodes());
			this.setBarrierEdges(value.getBarrierEdges());
			this.setBarrierPoints(value.getBarrierPoints());
			this.setTurnWeightField(value.getTurnWeightField());
			this.setNodesReturn(value.isNodesReturn());
			this.setEdgesReturn(value.isEdgesReturn());
			this.setPathGuidesReturn(value.isPathGuidesReturn());
			this.setRoutesReturn(value.isRoutesReturn());
			this.setStopIndexesReturn(value.isStopIndexesReturn());
			this.setStopType(value.getStopType());
			this.setAnalystType(value.getAnalystType());
			this.setVehicleType(value.getVehicleType());
			this.setVRPDirectionType(value.getVRPDirectionType());
			this.setTimeWeight(value.getTimeWeight());
            
		}
	}

	/**
	 * Every caller receives a native object that matches the current Java fields. Flags, weight
	 * names and barriers are sent again on each call. stopType, analystType, vehicleType and
	 * vrpDirectionType are not sent here.
	 */
	@Override
	protected long getHandle() {
		long handle = super.getHandle();
		if (handle != 0) {
			TransportationAnalystParameterNative.jni_SetIsRoutesReturn(handle,
					this.routesReturn);
			TransportationAnalystParameterNative.jni_SetIsNodesReturn(handle,
					this.nodesReturn);
			TransportationAnalystParameterNative.jni_SetIsEdgesReturn(handle,
					this.edgesReturn);
			TransportationAnalystParameterNative.jni_SetIsPathGuidesReturn(
					handle, this.pathGuidesReturn);
			TransportationAnalystParameterNative.jni_SetIsStopsReturn(handle,
					this.stopIndexesReturn);
			TransportationAnalystParameterNative.jni_SetWeightName(handle,
					weightName);
			// A null barrier array is sent as an empty array, which replaces any barriers sent by
			// an earlier call.
			if (barrierNodes != null) {
				TransportationAnalystParameterNative.jni_SetBarrierNodes(
						handle, barrierNodes);
			} else {
				TransportationAnalystParameterNative.jni_SetBarrierNodes(
						handle, new int[0]);
			}
			if (barrierEdges != null) {
				TransportationAnalystParameterNative.jni_SetBarrierEdges(
						handle, barrierEdges);
			} else {
				TransportationAnalystParameterNative.jni_SetBarrierEdges(
						handle, new int[0]);
			}
			// Barrier points are flattened into parallel X and Y arrays. For example, (1,2),(3,4)
			// gives pointX {1,3} and pointY {2,4}. Empty arrays are sent when the collection is null
			// or empty.
			if (barrierPoints != null && barrierPoints.getCount() != 0) {
				double[] pointX = new double[barrierPoints.getCount()];
				double[] pointY = new double[pointX.length];
				for (int i = 0; i < pointX.length; i++) {
					pointX[i] = barrierPoints.getItem(i).getX();
					pointY[i] = barrierPoints.getItem(i).getY();
				}
				TransportationAnalystParameterNative.jni_SetBarrierPoints(
						handle, pointX, pointY);
			} else {
				TransportationAnalystParameterNative.jni_SetBarrierPoints(
						handle, new double[0], new double[0]);
			}
			TransportationAnalystParameterNative.jni_SetTurnWeightField(handle,
					turnWeightField);
			TransportationAnalystParameterNative.jni_SetTimeWeight(handle, timeWeight);
		}
		return handle;
	}

	/**
	 * <p>
	 * 释放 VRP 分析参数资源。
	 * </p>
	 */
	public void dispose() {
		// Uses super.getHandle so no settings are sent to an object that is about to be deleted.
		// Setting the handle to 0 makes a repeated dispose do nothing.
		if (super.getHandle() != 0) {
			TransportationAnalystParameterNative.jni_Delete(super.getHandle());
			setHandle(0);
		}
	}

	/**
	 * <p>
	 * 返回是否返回行驶路线几何对象的标识。
	 * </p>
	 * <p>
	 * 当取值为 true 时，表示 VRP 分析计算完成后返回的结果数据中包含分析得到的行驶路线；当取值为 false
	 * 时，表示 VRP 分析计算完成后返回的结果数据中不包含分析得到的行驶路线，默认值为 false。
	 * </p>
	 * 
	 * @return 其值为 true 或 false，默认值为 false。
	 */
	public boolean isRoutesReturn() {
		return this.routesReturn;
	}

	/**
	 * <p>
	 * 设置是否返回行驶路线几何对象的标识。
	 * </p>
	 * <p>
	 * 当取值为 true 时，表示 VRP 分析计算完成后返回的结果数据中包含分析得到的行驶路线；当取值为 false
	 * 时，表示 VRP 分析计算完成后返回的结果数据中不包含分析得到的行驶路线，默认值为 false。
	 * </p>
	 * 
	 * @param value
	 *            一个布尔型值，为 true 或 false。
	 */
	public void setRoutesReturn(boolean value) {
		this.routesReturn = value;
	}

	/**
	 * <p>
	 * 返回是否返回路径行驶的节点ID数组的标识。
	 * </p>
	 * <p>
	 * 当取值为 true 时，表示 VRP 分析计算完成后返回的结果数据中包含分析得到的路径行驶的节点ID数组；当取值为 false
	 * 时，表示 VRP 分析计算完成后返回的结果数据中不包含分析得到的路径行驶的节点ID数组，默认值为 false。
	 * </p>
	 * 
	 * @return 其值为 true 或 false，默认值为 false。
	 */
	public boolean isNodesReturn() {
		return this.nodesReturn;
	}

	/**
	 * <p>
	 * 设置是否返回路径行驶的节点ID数组的标识。
	 * </p>
	 * <p>
	 * 当取值为 true 时，表示 VRP 分析计算完成后返回的结果数据中包含分析得到的路径行驶的节点ID数组；当取值为 false
	 * 时，表示 VRP 分析计算完成后返回的结果数据中不包含分析得到的路径行驶的节点ID数组，默认值为 false。
	 * </p>
	 * 
	 * @param value
	 *            一个布尔型值，为 true 或 false。
	 */
	public void setNodesReturn(boolean value) {
		this.nodesReturn = value;
	}

	/**
	 * <p>
	 * 返回是否返回路径行驶的弧段ID数组的标识。
	 * </p>
	 * <p>
	 * 当取值为 true 时，表示 VRP 分析计算完成后返回的结果数据中包含分析得到的路径行驶的弧段ID数组；当取值为 false
	 * 时，表示 VRP 分析计算完成后返回的结果数据中不包含分析得到的路径行驶的弧段ID数组，默认值为 false。
	 * </p>
	 * 
	 * @return 其值为 true 或 false，默认值为 false。
	 */
	public boolean isEdgesReturn() {
		return this.edgesReturn;
	}

	/**
	 * <p>
	 * 设置是否返回路径行驶的弧段ID数组的标识。
	 * </p>
	 * <p>
	 * 当取值为 true 时，表示 VRP 分析计算完成后返回的结果数据中包含分析得到的路径行驶的弧段ID数组；当取值为 false
	 * 时，表示 VRP 分析计算完成后返回的结果数据中不包含分析得到的路径行驶的弧段ID数组，默认值为 false。
	 * </p>
	 * 
	 * @param value
	 *            一个布尔型值，为 true 或 false。
	 */
	public void setEdgesReturn(boolean value) {
		this.edgesReturn = value;
	}

	/**
	 * <p>
	 * 返回是否返回行驶路线导引的标识。
	 * </p>
	 * <p>
	 * 当取值为 true 时，表示 VRP 分析计算完成后返回的结果数据中包含分析得到的行驶路线导引；当取值为 false 时，表示 VRP
	 * 析计算完成后返回的结果数据中不包含分析得到的行驶路线导引，默认值为 false。
	 * </p>
	 * 
	 * @return 其值为 true 或 false，默认值为 false。
	 */
	public boolean isPathGuidesReturn() {
		return this.pathGuidesReturn;
	}

	/**
	 * <p>
	 * 设置是否返回行驶路线导引的标识。
	 * </p>
	 * <p>
	 * 当取值为 true 时，表示 VRP 分析计算完成后返回的结果数据中包含分析得到的行驶路线导引；当取值为 false 时，表示 VRP
	 * 析计算完成后返回的结果数据中不包含分析得到的行驶路线导引，默认值为 false。
	 * </p>
	 * 
	 * @param value
	 *            一个布尔型值，为 true 或 false。
	 */
	public void setPathGuidesReturn(boolean value) {
		this.pathGuidesReturn = value;
	}

	/**
	 * <p>
	 * 返回是否返回停靠点索引数组的标识。
	 * </p>
	 * <p>
	 * 当取值为 true 时，表示 VRP 分析计算完成后返回的结果数据中包含分析得到的停靠点索引数组；当取值为
	 * false时，表示 VRP 分析计算完成后返回的结果数据中不包含分析得到的停靠点索引数组，默认值为 false。
	 * </p>
	 * 
	 * @return 其值为 true 或 false，默认值为 false。
	 */
	public boolean isStopIndexesReturn() {
		return this.stopIndexesReturn;
	}

	/**
	 * <p>
	 * 设置是否返回停靠点索引数组的标识。
	 * </p>
	 * <p>
	 * 当取值为 true 时，表示 VRP 分析计算完成后返回的结果数据中包含分析得到的停靠点索引数组；当取值为 false
	 * 时，表示 VRP 分析计算完成后返回的结果数据中不包含分析得到的停靠点索引数组，默认值为 false。
	 * </p>
	 * 
	 * @param value
	 *            一个布尔型值，为 true 或 false。
	 */
	public void setStopIndexesReturn(boolean value) {
		this.stopIndexesReturn = value;
	}

	/**
	 * <p>
	 * 返回指定费用字段，即参与最佳路径计算所使用的弧段权值字段。
	 * </p>
	 * 
	 * @return 参与最佳路径计算所使用的弧段权值字段名称, 默认值为空字符串。
	 */
	public String getWeightName() {
		return this.weightName;
	}

	/**
	 * <p>
	 * 设置指定费用字段，即参与最佳路径计算所使用的弧段权值字段。
	 * </p>
	 * 
	 * @param value
	 *            参与最佳路径计算所使用的弧段权值字段名称。
	 */
	public void setWeightName(String value) {
		this.weightName = value;
	}

	/**
	 * <p>
	 * 返回分析中设置的障碍节点ID数组。
	 * </p>
	 * <p>
	 * 通过障碍点的 ID 数组设置障碍点， 对经过设置的障碍点，在最佳路径计算中将不予考虑。
	 * 障碍边和障碍点是分开设置的，在同时存在障碍边和障碍点的情况下，两者之间的关系是或者的关系。
	 * </p>
	 * 
	 * @return 分析中设置的障碍节点ID数组。
	 */
	public int[] getBarrierNodes() {
		if (barrierNodes != null) {
			return barrierNodes.clone();
		} else {
			return null;
		}

	}

	/**
	 * <p>
	 * 设置分析中设置的障碍节点ID数组。
	 * </p>
	 * <p>
	 * 通过障碍点的 ID 数组设置障碍点， 对经过设置的障碍点，在最佳路径计算中将不予考虑。
	 * 障碍边和障碍点是分开设置的，在同时存在障碍边和障碍点的情况下，两者之间的关系是或者的关系。
	 * </p>
	 * 
	 * @param value
	 *            障碍点数组，其中设置的障碍点的 ID 必须存在于点数据集中。
	 */
	public void setBarrierNodes(int[] value) {
		// Stores a copy, so later changes to the caller's array have no effect. A null value
		// clears the barriers.
		if (value == null) {
			this.barrierNodes = null;
		} else {
			int count = value.length;
			barrierNodes = new int[count];
			for (int i = 0; i < count; i++) {
				this.barrierNodes[i] = value[i];
			}
		}
	}

	/**
	 * <p>
	 * 返回分析中设置的障碍边ID数组。
	 * </p>
	 * <p>
	 * 通过障碍边的 ID 数组设置障碍边， 对经过设置的障碍边，在最佳路径计算中将不予考虑。
	 * 障碍边和障碍点是分开设置的，在同时存在障碍边和障碍点的情况下，两者之间的关系是或者的关系。
	 * </p>
	 * 
	 * @return 分析中设置的障碍边ID数组。
	 */
	public int[] getBarrierEdges() {
		if (barrierEdges != null) {
			// Returns a clone so callers cannot change the stored barrier edges.
			return barrierEdges.clone();
		} else {
			return null;
		}
	}

	/**
	 * <p>
	 * 返回 VRP 分析中设置的障碍点集合。
	 * </p>
	 * <p>
	 * 在 VRP 模型网络分析中，对于经过设置的障碍点，在构建网络分析模型的时候，将不予考虑。
	 * </p>
	 * 
	 * @return VRP 分析中设置的障碍点集合。
	 */
	public Point2Ds getBarrierPoints() {
		if (barrierPoints != null) {
			// Returns a clone so callers cannot change the stored barrier points.
			return barrierPoints.clone();
		} else {
			return null;
		}
	}

	/**
	 * <p>
	 * 设置 VRP 分析中设置的障碍点集合。
	 * </p>
	 * <p>
	 * 在 VRP 模型网络分析中，对于经过设置的障碍点，在构建网络分析模型的时候，将不予考虑。在同时存在障碍线和障碍点的情况下，两者之间的关系是或者的关系。
	 * </p>
	 * 
	 * @param value
	 *            VRP 分析中设置的障碍点集合。
	 */
	public void setBarrierPoints(Point2Ds value) {
		// Reuses one owned collection and copies the points into it, so later changes to value
		// have no effect.
		if (value == null) {
			barrierPoints = null;
		} else {
			if (this.barrierPoints == null) {
				this.barrierPoints = new Point2Ds();
			}
			this.barrierPoints.clear();
			this.barrierPoints.addRange(value.toArray());
		}
	}

	/**
	 * <p>
	 * 设置分析中设置的障碍边ID数组。
	 * </p>
	 * <p>
	 * 通过障碍边的 ID 数组设置障碍边， 对经过设置的障碍边，在最佳路径计算中将不予考虑。
	 * 障碍边和障碍点是分开设置的，在同时存在障碍边和障碍点的情况下，两者之间的关系是或者的关系。
	 * </p>
	 * 
	 * @param value
	 *            分析中设置的障碍边ID数组。
	 */
	public void setBarrierEdges(int[] value) {
		// Stores a copy of value. A null value clears the barrier edges.
		if (value == null) {
			barrierEdges = null;
		} else {
			int count = value.length;
			barrierEdges = new int[count];
			for (int i = 0; i < count; i++) {
				this.barrierEdges[i] = value[i];
			}
		}
	}

	/**
	 * <p>
	 * 返回指定的转向耗费字段名称。
	 * </p>
	 * 
	 * @return 指定的转向权重字段名称，默认值为空字符串（""）。
	 */
	public String getTurnWeightField() {
		return this.turnWeightField;
	}

	/**
	 * <p>
	 * 设置指定的转向耗费字段名称。
	 * </p>
	 * 
	 * @param value
	 *            指定的转向权重字段名称。
	 */
	public void setTurnWeightField(String value) {
		this.turnWeightField = value;
	}

	/**
	 * <p>
	 * 返回或设置网络分析所采用的站点类型
	 * </p>
	 * 
	 * @return 网络分析所采用的站点类型
	 */
	protected StopType getStopType() {
		return this.stopType;
	}

	protected void setStopType(StopType value) {
		this.stopType = value;
	}

	/**
	 * <p>
	 * 返回或设置网络分析所采用的分析类型
	 * </p>
	 * 
	 * @return 网络分析所采用的分析类型
	 */
	public AnalystType getAnalystType() {
		return this.analystType;
	}

	public void setAnalystType(AnalystType value) {
		this.analystType = value;
	}

	/**
	 * <p>
	 * 返回或设置车型
	 * </p>
	 * 
	 * @return 车型
	 */
	protected VehicleType getVehicleType() {
		return this.vehicleType;
	}

	protected void setVehicleType(VehicleType value) {
		this.vehicleType = value;
	}
	
	public VRPDirectionType getVRPDirectionType(){
		return this.vrpDirectionType;
	}
	
	public void setVRPDirectionType(VRPDirectionType value){
		this.vrpDirectionType = value;
	}
	
	public String getTimeWeight(){
		return this.timeWeight;
	}
	
	public void setTimeWeight(String value){
		this.timeWeight = value;
	}
}
