package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2Ds;

/**
 * VRPAnalyst 模块的参数设置类，该类是对 VRPAnalyst 进行分析时的参数集合。<br>该类中的一些参数设置完毕之后，可以重复使用，而不需要每次进行分析时都去设置。
 * 
 * VRPAnalyst 模块中的参数不可在分析过程中改变。
 * 
 * <p><p>VRPAnalyst 模块的参数主要分为两部分：
<br>根据分析方法需要设置的一些参数，包括中心点、需求点和可用车辆。
<br>通用的进行网络分析时需要设置的参数。包括：障碍点、障碍弧段、中心点、需求点、阻碍点、耗费字段信息、转向耗费字段以及设置的运输网络分析类型、配送类型和终点车辆类型。
 * 
 * <p>VRPAnalyst 模块的阻碍点、阻碍弧段、中心点、配送点、车辆集合对分析结果没有影响。用户在设置完成之后，需要将其加入到特定的集合中去才能够参与分析，对集合的编辑操作不能影响对参数对象的使用。
 * 
 * @see com.torrerio.analyst.networkanalyst.VRPAnalyst
 * @see com.torrerio.analyst.networkanalyst.Route 
 * @see com.torrerio.analyst.networkanalyst.Depot 
 * @see com.torrerio.analyst.networkanalyst.Stops
 */
public class VRPAnalystParameter extends InternalHandleDisposable{
	/**
	 * All fields are cached in Java. They reach the native object only when getHandle is called.
	 */
	private String                 weightName     = "";         // 应用于网络分析的耗费字段名。               
	private int[]                  barrierNodes   = null;       // 阻碍结点集。               
	private int[]                  barrierEdges   = null;       // 阻碍弧段集。             
	private Point2Ds               barrierPoints  = null;       // 临时阻碍结点集
	private String                 turnWeightField = "";        // 转向耗费字段。            
	private boolean                routesReturn  = false;       // 是否返回路由。            
	private boolean                nodesReturn   = false;       // 是否返回结点。             
	private boolean                edgesReturn   = false;       // 是否返回弧段。             
	private boolean                pathGuidesReturn = false;    // 是否返回路径引导。             
	private boolean                stopIndexesReturn = false;   // 是否返回停靠点在数据集中的索引。 

	/**
	 * getHandle never pushes these four values, so they stay on the Java side in this class.
	 */
	private StopType               stopType      = StopType.NONE;           
	private AnalystType            analystType   = AnalystType.LEASTCOST;           
	private VehicleType            vehicleType   = VehicleType.TYPE0;           
	private RouteType              routeType     = RouteType.ROUNDROUTE;           

	// 构造函数。
	public VRPAnalystParameter() {
		// The native object is created through the transportation-parameter native functions, then
		// reset to its defaults.
		setHandle(TransportationAnalystParameterNative.jni_New(), true);
		reset();
	}

	// 重设分析参数。
	void reset() {
		// Does nothing once the handle is zero, for example after dispose.
		long traParaPoiter = super.getHandle();
		if (traParaPoiter != 0) {
			TransportationAnalystParameterNative.jni_Reset(traParaPoiter);
		}
	}

	/**
	 * 拷贝构造函数。
	 * @param para 要引用的参数。
	 */
	public VRPAnalystParameter(VRPAnalystParameter para) {
		// Passing null leaves the fresh defaults in place instead of throwing.
		setHandle(TransportationAnalystParameterNative.jni_New(), true);
		reset();
		copyFrom(para);
	}
	
	// 给参数复制，将其他参数的值赋给本身。
	void copyFrom(VRPAnalystParameter one) {
		// Null is ignored. Every other value is copied through the public setters.
		if (one == null) {
			return;
		}
		setWeightName(one.getWeightName());
		setBarrierNodes(one.getBarrierNodes());
		setBarrierEdges(one.getBarrierEdges());
		setBarrierPoints(one.getBarrierPoints());
		setTurnWeightField(one.getTurnWeightField());
		setNodesReturn(one.isNodesReturn());
		setEdgesReturn(one.isEdgesReturn());
		setPathGuidesReturn(one.isPathGuidesReturn());
		setRoutesReturn(one.isRoutesReturn());
		setStopIndexesReturn(one.isStopIndexesReturn());
		setStopType(one.getStopType());
		setAnalystType(one.getAnalystType());
		setVehicleType(one.getVehicleType());
		setRouteType(one.getRouteType());
	}

	// 将本地资源的指针和缓存在Java端的值赋值。
	@Override
	protected long getHandle() {
		// Every call re-sends all cached values before returning the pointer, so the plain setters
		// never need to touch native code.
		long traParaPoiter = super.getHandle();
		if (traParaPoiter != 0) {
			TransportationAnalystParameterNative.jni_SetIsRoutesReturn(traParaPoiter, routesReturn);
			TransportationAnalystParameterNative.jni_SetIsNodesReturn(traParaPoiter, nodesReturn);
			TransportationAnalystParameterNative.jni_SetIsEdgesReturn(traParaPoiter, edgesReturn);
			TransportationAnalystParameterNative.jni_SetIsPathGuidesReturn(traParaPoiter, pathGuidesReturn);
			TransportationAnalystParameterNative.jni_SetIsStopsReturn(traParaPoiter, stopIndexesReturn);
			TransportationAnalystParameterNative.jni_SetWeightName(traParaPoiter, weightName);
			// A null array is sent as an empty array, so barriers set earlier on the native object
			// are replaced.
			if (barrierNodes != null) {
				TransportationAnalystParameterNative.jni_SetBarrierNodes(traParaPoiter, barrierNodes);
			} else {
				TransportationAnalystParameterNative.jni_SetBarrierNodes(traParaPoiter, new int[0]);
			}
			if (barrierEdges != null) {
				TransportationAnalystParameterNative.jni_SetBarrierEdges(traParaPoiter, barrierEdges);
			} else {
				TransportationAnalystParameterNative.jni_SetBarrierEdges(traParaPoiter, new int[0]);
			}
			// Barrier points are sent as parallel arrays. With null or an empty collection empty
			// arrays are sent, so barrier points set earlier on the native object are replaced.
			if (barrierPoints != null && barrierPoints.getCount() != 0) {
				int barNo = barrierPoints.getCount();
				double[] barPointXs = new double[barNo];
				double[] barPointYs = new double[barNo];
				// Native code takes parallel X and Y arrays. Index i in both arrays is point i, so
				// three points give two arrays of length 3.
				for (int i = 0; i < barNo; i++) {
					barPointXs[i] = barrierPoints.getItem(i).getX();
					barPointYs[i] = barrierPoints.getItem(i).getY();
				}
				TransportationAnalystParameterNative.jni_SetBarrierPoints(traParaPoiter, barPointXs, barPointYs);
			} else {
				TransportationAnalystParameterNative.jni_SetBarrierPoints(traParaPoiter, new double[0], new double[0]);
			}
			TransportationAnalystParameterNative.jni_SetTurnWeightField(traParaPoiter, turnWeightField);
		}
		return traParaPoiter;
	}

	// 销毁本地资源。
	public void dispose() {
		// Zeroing the handle makes a second dispose do nothing. getHandle then skips the pushes
		// and returns 0.
		if (super.getHandle() != 0) {
			TransportationAnalystParameterNative.jni_Delete(super.getHandle());
			setHandle(0);
		}
	}

	/**
	 * 获取是否将网络分析结果中的路由对象返回。<br>即获取在进行路由分析的模块时，例如在最佳路径分析和最近设施分析中，是否返回路由对象。
	 * @return boolean 类型的值。
	 */
	public boolean isRoutesReturn() {
		return routesReturn;
	}

	/**
	 * 设置是否将网络分析结果中的路由对象返回。<br>即设置在进行路由分析的模块时，例如最佳路径分析和最近设施分析中，是否返回路由对象。
	 * @param value boolean 类型的值。
	 */
	public void setRoutesReturn(boolean value) {
		routesReturn = value;
	}

	/**
	 * 获取是否将网络分析结果中的结点坐标数组返回。
	 * @return boolean 类型的值。
	 */
	public boolean isNodesReturn() {
		return nodesReturn;
	}

	/**
	 * 设置是否将网络分析结果中的结点坐标数组返回。
	 * @param value boolean 类型的值。
	 */
	public void setNodesReturn(boolean value) {
		nodesReturn = value;
	}

	/**
	 * 获取是否将网络分析结果中的弧段坐标数组返回。
	 * @return boolean 类型的值。
	 */
	public boolean isEdgesReturn() {
		return edgesReturn;
	}

	/**
	 * 设置是否将网络分析结果中的弧段坐标数组返回。
	 * @param value boolean 类型的值。
	 */
	public void setEdgesReturn(boolean value) {
		edgesReturn = value;
	}

	/**
	 * 获取是否将网络分析结果中的路径引导信息返回。
	 * @return boolean 类型的值。
	 */
	public boolean isPathGuidesReturn() {
		return pathGuidesReturn;
	}

	/**
	 * 设置是否将网络分析结果中的路径引导信息返回。 
	 * @param value boolean 类型的值。
	 */
	public void setPathGuidesReturn(boolean value) {
		pathGuidesReturn = value;
	}

	/**
	 * 获取是否返回符合查询条件的结点和弧段在数据集中的索引。<br>默认情况下为 <code>false</code>，当关闭参数数据集之后，如果还需使用停靠点在数据集中的索引，则可以将此返回标志设置为 <code>true</code> ,这样每个停靠点在线数据集中的索引将返回到参数对象中。否则，关闭参数数据集之后，停靠点在线数据集中的索引将为不可用。
	 * @return boolean 类型的值。
	 */
	public boolean isStopIndexesReturn() {
		return stopIndexesReturn;
	}

	/**
	 * 设置是否返回符合查询条件的结点和弧段在数据集中的索引。默认情况下为 <code>false</code>，当关闭参数数据集之后，如果还需使用停靠点在数据集中的索引，则可以将此返回标志设置为 <code>true</code> ,这样每个停靠点在线数据集中的索引将返回到参数对象中。否则，关闭参数数据集之后，停靠点在线数据集中的索引将为不可用。
	 * @param value boolean 类型的值。
	 */
	public void setStopIndexesReturn(boolean value) {
		stopIndexesReturn = value;
	}

	/**
	 * 获取分析时所用的耗费字段。<br>即权值字段，分析时使用该权值字段中的最小权值方向进行分析。
	 * @return 所设置的权值字段的名称。
	 */
	public String getWeightName() {
		return weightName;
	}

	/**
	 * 设置分析时所用的耗费字段。
	 * @param value 所设置的权值字段的名称。
	 */
	public void setWeightName(String value) {
		weightName = value;
	}

	/**
	 * 获取阻碍的结点 ID 集合。
	 * @return int[] 类型的阻碍结点 ID 集合。
	 */
	public int[] getBarrierNodes() {
		// Returns a copy, or null when unset.
		if (barrierNodes != null) {
			return barrierNodes.clone();
		}
		return null;
	}

	/**
	 * 设置阻碍的结点 ID 集合。
	 * @param nodes int[] 类型的阻碍结点 ID 集合。
	 */
	public void setBarrierNodes(int[] nodes) {
		// Unlike TransportationAnalystSetting, IDs are not checked here, so zero and negative
		// values are stored.
		if (nodes == null) {
			barrierNodes = null;
		} else {
			int nodesLength = nodes.length;
			barrierNodes = new int[nodesLength];
			for (int i = 0; i < nodesLength; i++) {
				barrierNodes[i] = nodes[i];
			}
		}
	}

	/**
	 * 获取阻碍的边的 ID 集合。
	 * @return 此处直接返回int型阻碍弧段ID集合。
	 */
	public int[] getBarrierEdges() {
		if (barrierEdges != null) {
			return barrierEdges.clone();
		}
		return null;
	}
	
	/**
	 * 获取临时阻碍结点的 Point2D 集合，该对象与 {@link com.torrerio.analyst.networkanalyst.TransportationAnalystParameter#setBarrierPoints(Point2Ds) setBarrierPoints(Point2Ds)} 相对应
	 * @return 此处直接返回 {@link com.torrerio.data.Point2D Point2D}集合。
	 */
	public Point2Ds getBarrierPoints(){
		if (barrierPoints != null) {
			return barrierPoints.clone();
		}
		return null;
	}
	
	/**
	 * 设置临时阻碍结点的 {@link com.torrerio.data.Point2D Point2D} 集合，保存到 VRPAnalystParameter 中，该设置
	 * 对象调用 {@link com.torrerio.data.Point2D#setX(double) Point2D#setX(double)} 和<br>{@link com.torrerio.data.Point2D#setY(double) Point2D#setY(double)}
	 * 方法时，不会对 VRPAnalystParameter 中设置的对象产生影响。
	 * @param points {@link com.torrerio.data.Point2D Point2D} 集合。
	 */
	public void setBarrierPoints(Point2Ds points) {
		// Null clears the collection. Otherwise the existing collection is cleared and refilled,
		// so an empty input leaves an empty collection rather than null.
		if(points == null){
			barrierPoints = null;
		}else{
			if(barrierPoints == null){
				barrierPoints = new Point2Ds();
			}
			barrierPoints.clear();
			barrierPoints.addRange(points.toArray());
		}
	}

	/**
	 * 设置阻碍的边的 ID 集合。
	 * @param edges int[] 类型的弧段 ID 集合。
	 */
	public void setBarrierEdges(int[] edges) {
		if (edges == null) {
			barrierEdges = null;
		} else {
			int edgesLength = edges.length;
			barrierEdges = new int[edgesLength];
			for (int i = 0; i < edgesLength; i++) {
				barrierEdges[i] = edges[i];
			}
		}
	}
	
	/**
	 * 获取转向耗费字段名。<br>转向耗费字段用于获取某一结点的不同弧段之间的转向耗费。
	 * @return String 类型的字段名。
	 */
	public String getTurnWeightField() {
		return turnWeightField;
	}

	/**
	 * 设置转向耗费字段名。<br>转向耗费字段用于获取某一结点的不同弧段之间的转向耗费。
	 * @param value String 类型的字段名。
	 */
	public void setTurnWeightField(String value) {
		turnWeightField = value;
	}

	/**
	 * 获取配送中心类型。
	 * @return StopType 类型的值。 
	 */
	protected StopType getStopType() {
		return stopType;
	}

	/**
	 * 设置配送中心类型。<br>用户可根据需要进行配送中心类型的设置。<br>在配送需求已知的情况下，可根据实际需要设置不同的配送中心类型进行分析。在配送需求未知的情况下，<br>一般默认为服务路由。
	 * @param type StopType 类型的值。
	 */
	protected void setStopType(StopType type) {
		this.stopType = type;
	}

	/**
	 * 获取运输网络分析类型。<br>运输网络分析时，需要设置在计算过程中如何使用耗费字段，是采用最短耗费的方式，<br>还是采用均衡耗费方式，相应的采用哪个耗费字段进行多项均衡分析等。<br>即是否需要应用耗费字段，根据用户选择的不同运输分析种类，来选择相应的辅助功能进行分析。
	 * @return AnalystType 类型的值。
	 */
	public AnalystType getAnalystType() {
		return analystType;
	}

	/**
	 * 设置运输网络分析类型。<br>运输网络分析时，需要设置在计算过程中如何使用耗费字段，是采用最短耗费的方式，<br>还是采用均衡耗费方式，相应的采用哪个耗费字段进行多项均衡分析等。<br>即是否需要应用耗费字段，根据用户选择的不同运输分析种类，来选择相应的辅助功能进行分析。
	 * @param type AnalystType 类型的值。
	 */
	public void setAnalystType(AnalystType type) {
		this.analystType = type;
	}

	/**
	 * 获取车辆类型。<br>获取终点车辆类型。
	 * @return VehicleType 类型的值。
	 */
	protected VehicleType getVehicleType() {
		return vehicleType;
	}

	/**
	 * 设置车辆类型。<br>设置终点车辆类型。
	 * @param type VehicleType 类型的值。
	 */
	protected void setVehicleType(VehicleType type) {
		this.vehicleType = type;
	}

	/**
	 * 获取路由类型。
	 * @return RouteType 类型的值。 
	 */
	protected RouteType getRouteType() {
		return routeType;
	}
	
	/**
	 * 设置路由类型。 
	 * @param type RouteType 类型的值。
	 */
	protected void setRouteType(RouteType type) {
		this.routeType = type;
	}
}
