/*
 * Holds the settings of a vehicle routing analysis in Java fields and mirrors them into a native
 * parameter object created through TransportationAnalystParameterNative. The setters only change
 * Java fields. Nothing reaches the native object until getHandle is called; it pushes the return
 * flags, the weight names and the three barrier lists, then hands back the handle. Both
 * constructors create and reset a native object first, and the copy constructor then copies field
 * by field through the public accessors. dispose deletes the native object and zeroes the handle,
 * after which getHandle and reset send nothing.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;

/**
 * 指定 VRP 分析的参数设置类。
 */
public class VRPAnalystParameter extends InternalHandleDisposable {
    private String weightName = "";		//网络分析权值字段
    private int[] barrierNodes = null;		// 结点障碍
    private int[] barrierEdges = null;		// 弧段障碍
    private Point2Ds barrierPoints = null;	// 障碍点
    private String turnWeightField = ""; //转向权值字段
    /**
     * These five flags choose which parts of the result the analysis returns. They default to
     * false and reach the native object only when getHandle pushes them.
     */
    private boolean routesReturn = false;
    private boolean nodesReturn = false;
    private boolean edgesReturn = false;
    private boolean pathGuidesReturn = false;
    private boolean stopIndexesReturn = false;
    /**
     * copyFrom copies these four enum settings, but getHandle does not push them to the native
     * object; here they live only in these fields.
     */
    private StopType stopType = StopType.NONE;
    private AnalystType analystType = AnalystType.LEASTCOST;
    private VehicleType vehicleType = VehicleType.TYPE0;
    private RouteType routeType = RouteType.ROUNDROUTE;
    private String timeWeight = "";

    /**
     * 构造函数。
     */
    public VRPAnalystParameter() {
        // Creates the native object this instance owns and resets it at once. The Java field
        // defaults above are not sent here; they are sent on the first getHandle call.
        this.setHandle(TransportationAnalystParameterNative.jni_New(), true);
        this.reset();
    }

    /**
     * Resets the native object only while a handle exists, so after dispose this does nothing. The
     * Java fields are left as they are.
     */
    void reset() {
        long handle = super.getHandle();
        if (handle != 0) {
            TransportationAnalystParameterNative.jni_Reset(handle);
        }
    }

    /**
     * 复制构造函数。
     */
    public VRPAnalystParameter(VRPAnalystParameter vrpParam) {
        // Uses the same setup as the default constructor, so copyFrom writes into a freshly reset
        // object. A null source leaves this instance with the defaults.
        this.setHandle(TransportationAnalystParameterNative.jni_New(), true);
        this.reset();
        this.copyFrom(vrpParam);
    }

    /**
     * Copies each setting through the source's getters and this object's setters. The array
     * getters return clones and the setters copy again, so the barrier arrays and the point
     * container are not shared with the source. A null source is ignored.
     */
    void copyFrom(VRPAnalystParameter vrpParam) {
        if (vrpParam != null) {
            this.setWeightName(vrpParam.getWeightName());
            this.setBarrierNodes(vrpParam.getBarrierNodes());
            this.setBarrierEdges(vrpParam.getBarrierEdges());
            this.setBarrierPoints(vrpParam.getBarrierPoints());
            this.setTurnWeightField(vrpParam.getTurnWeightField());
            this.setNodesReturn(vrpParam.isNodesReturn());
            this.setEdgesReturn(vrpParam.isEdgesReturn());
            this.setPathGuidesReturn(vrpParam.isPathGuidesReturn());
            this.setRoutesReturn(vrpParam.isRoutesReturn());
            this.setStopIndexesReturn(vrpParam.isStopIndexesReturn());
            this.setStopType(vrpParam.getStopType());
            this.setAnalystType(vrpParam.getAnalystType());
            this.setVehicleType(vrpParam.getVehicleType());
            this.setRouteType(vrpParam.getRouteType());
            this.setTimeWeight(vrpParam.getTimeWeight());
        }
    }

    @Override
    protected long getHandle() {
        // This must read super.getHandle(), because calling this override again would recurse
        // without end.
        long handle = super.getHandle();
        if (handle != 0) {
            // Each call overwrites the native values with the current Java fields, so setter
            // changes take effect only when the handle is fetched again.
            TransportationAnalystParameterNative.jni_SetIsRoutesReturn(handle, this.routesReturn);
            TransportationAnalystParameterNative.jni_SetIsNodesReturn(handle, this.nodesReturn);
            TransportationAnalystParameterNative.jni_SetIsEdgesReturn(handle, this.edgesReturn);
            TransportationAnalystParameterNative.jni_SetIsPathGuidesReturn(handle, this.pathGuidesReturn);
            TransportationAnalystParameterNative.jni_SetIsStopsReturn(handle, this.stopIndexesReturn);
            TransportationAnalystParameterNative.jni_SetWeightName(handle, this.weightName);

            // A null node or edge list is sent as an empty array, which replaces any barriers
            // pushed by an earlier call.
            if (barrierNodes != null) {
                TransportationAnalystParameterNative.jni_SetBarrierNodes(handle, this.barrierNodes);
            } else {
                TransportationAnalystParameterNative.jni_SetBarrierNodes(handle, new int[0]);
            }
            if (barrierEdges != null) {
                TransportationAnalystParameterNative.jni_SetBarrierEdges(handle, this.barrierEdges);
            } else {
                TransportationAnalystParameterNative.jni_SetBarrierEdges(handle, new int[0]);
            }
            // Null or empty barrier points are sent as empty arrays so earlier points are cleared.
            if (barrierPoints != null && barrierPoints.getCount() != 0) {
                // Splits the points into two parallel coordinate arrays of equal length; for
                // points (1,2) and (3,4), dbXs is {1,3} and dbYs is {2,4}.
                int nCount = barrierPoints.getCount();
                double[] dbXs = new double[nCount];
                double[] dbYs = new double[nCount];
                for (int i = 0; i < nCount; i++) {
                    dbXs[i] = barrierPoints.getItem(i).getX();
                    dbYs[i] = barrierPoints.getItem(i).getY();
                }
                TransportationAnalystParameterNative.jni_SetBarrierPoints(handle, dbXs, dbYs);
            } else {
                TransportationAnalystParameterNative.jni_SetBarrierPoints(handle, new double[0], new double[0]);
            }
            TransportationAnalystParameterNative.jni_SetTurnWeightField(handle, this.turnWeightField);
            TransportationAnalystParameterNative.jni_SetTimeWeight(handle, this.timeWeight);
        }
        // Returns 0 after dispose, and in that case nothing was pushed.
        return handle;
    }

    /**
     * 释放 VRP 分析参数类所分配的内存空间，使用完该参数类便立即调用此方法，释放内存，减少内存占用。
     */
    public void dispose() {

        // The guard stops a second dispose from deleting the native object again. Setting the
        // handle to 0 makes reset and getHandle skip their native calls.
        if (super.getHandle() != 0) {
            TransportationAnalystParameterNative.jni_Delete(super.getHandle());
            this.setHandle(0);
        }
    }

    /**
     * 标识 VRP 分析结果中是否包含路由对象结果。
     *
     * @return 返回是否包含路由对象的结果：true，包含；否则不包含。
     */
    public boolean isRoutesReturn() {
        return this.routesReturn;
    }

    /**
     * 设置 VRP 分析结果中是否包含路由对象结果。
     *
     * @param routesReturn - 设置是否包含路由对象的结果。
     */
    public void setRoutesReturn(boolean routesReturn) {
        this.routesReturn = routesReturn;
    }

    /**
     * 标识 VRP 分析结果中是否包含结点对象结果。
     *
     * @return 返回是否包含结点对象的结果：true，包含；否则不包含。
     */
    public boolean isNodesReturn() {
        return this.nodesReturn;
    }

    /**
     * 设置 VRP 分析结果中是否包含结点对象结果。
     *
     * @param nodesReturn - 设置是否包含结点对象的结果。
     */
    public void setNodesReturn(boolean nodesReturn) {
        this.nodesReturn = nodesReturn;
    }

    /**
     * 标识 VRP 分析结果中是否包含弧段对象结果。
     *
     * @return 返回是否包含弧段对象的结果：true，包含；否则不包含。
     */
    public boolean isEdgesReturn() {
        return this.edgesReturn;
    }

    /**
     * 设置 VRP 分析结果中是否包含弧段对象结果。
     *
     * @param edgesReturn - 设置是否包含弧段对象的结果。
     */
    public void setEdgesReturn(boolean edgesReturn) {
        this.edgesReturn = edgesReturn;
    }

    /**
     * 标识 VRP 分析结果中是否包含行驶导引记录集对象结果。
     *
     * @return 返回是否包含行驶导引记录集对象的结果：true，包含；否则不包含。
     */
    public boolean isPathGuidesReturn() {
        return this.pathGuidesReturn;
    }

    /**
     * 设置 VRP 分析结果中是否包含行驶导引记录集对象结果。
     *
     * @param pathGuidesReturn - 设置是否包含路径导引记录集对象的结果。
     */
    public void setPathGuidesReturn(boolean pathGuidesReturn) {
        this.pathGuidesReturn = pathGuidesReturn;
    }

    /**
     * 标识 VRP 分析结果中是否返回站点索引号数组。
     *
     * @return 返回是否返回站点索引号数组：true，返回；否则不返回。
     */
    public boolean isStopIndexesReturn() {
        return this.stopIndexesReturn;
    }

    /**
     * 设置 VRP 分析结果中是否返回站点索引号数组。
     *
     * @param stopIndexesReturn - 设置是否返回站点索引号数组。
     */
    public void setStopIndexesReturn(boolean stopIndexesReturn) {
        this.stopIndexesReturn = stopIndexesReturn;
    }

    /**
     * 返回网络分析权值字段。
     */
    public String getWeightName() {
        return this.weightName;
    }

    /**
     * 设置网络分析权值字段。
     */
    public void setWeightName(String weightName) {
        this.weightName = weightName;
    }

    /**
     * 返回网络分析的结点索引的障碍数组,仅网络模型中为结点拓扑时有效。
     */
    public int[] getBarrierNodes() {
        // Returns a clone, so changing the returned array does not alter the barriers held here; a
        // null list stays null.
        if (barrierNodes != null) {
            return barrierNodes.clone();
        }
        return null;
    }

    /**
     * 设置网络分析的结点索引的障碍数组,仅网络模型中为结点拓扑时有效。
     *
     * @param barrierNodes - 设置分析的结点索引中需要排除的结点数组。
     */
    public void setBarrierNodes(int[] barrierNodes) {
        // Stores a private element-by-element copy, so later edits to the caller's array are not
        // seen. Null clears the barriers, and an empty array keeps an empty list.
        if (barrierNodes == null) {
            this.barrierNodes = null;
        } else {
            int nCount = barrierNodes.length;
            this.barrierNodes = new int[nCount];
            for (int i = 0; i < nCount; i++) {
                this.barrierNodes[i] = barrierNodes[i];
            }
        }
    }

    /**
     * 获得进行路径分析的弧段障碍数组。
     */
    public int[] getBarrierEdges() {
        // Uses the same cloning as getBarrierNodes.
        if (this.barrierEdges != null) {
            return barrierEdges.clone();
        }
        return null;
    }

    /**
     * 返回一组障碍点，不经过这些点。
     */
    public Point2Ds getBarrierPoints() {
        if (this.barrierPoints != null) {
            return this.barrierPoints.clone();
        }
        return null;
    }

    /**
     * 设置一组障碍点，不经过这些点。
     *
     * @param barrierPoints 障碍点列表
     */
    public void setBarrierPoints(Point2Ds barrierPoints) {
        // Null drops the stored list. Otherwise the existing container is reused, emptied and
        // refilled from the argument's array, so the argument's own container is never kept.
        if (barrierPoints == null) {
            this.barrierPoints = null;
        } else {
            if (this.barrierPoints == null) {
                this.barrierPoints = new Point2Ds();
            }
            this.barrierPoints.clear();
            Point2D[] p2ds = barrierPoints.toArray();
            this.barrierPoints.addRange(p2ds);
        }
    }

    /**
     * 设置进行路径分析的弧段障碍数组。
     */
    public void setBarrierEdges(int[] barrierEdges) {
        // Copies the array the same way setBarrierNodes does.
        if (barrierEdges == null) {
            this.barrierEdges = null;
        } else {
            int nCount = barrierEdges.length;
            this.barrierEdges = new int[nCount];
            for (int i = 0; i < nCount; i++) {
                this.barrierEdges[i] = barrierEdges[i];
            }
        }
    }

    /**
     * 返回网络模型边向转换权值字段。
     */
    public String getTurnWeightField() {
        return this.turnWeightField;
    }

    /**
     * 设置网络模型边向转换权值字段。
     */
    public void setTurnWeightField(String turnWeightField) {
        this.turnWeightField = turnWeightField;
    }

    protected StopType getStopType() {
        return this.stopType;
    }

    protected void setStopType(StopType stopType) {
        this.stopType = stopType;
    }

    public AnalystType getAnalystType() {
        return this.analystType;
    }

    public void setAnalystType(AnalystType AnalystType) {
        this.analystType = AnalystType;
    }

    protected VehicleType getVehicleType() {
        return vehicleType;
    }

    protected void setVehicleType(VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }

    protected RouteType getRouteType() {
        return routeType;
    }

    protected void setRouteType(RouteType routeType) {
        this.routeType = routeType;
    }

    /**
     * 返回时间权值字段。
     *
     * @return 时间权值字段。
     */
    public String getTimeWeight() {
        return timeWeight;
    }

    /**
     * 设置时间权值字段。
     *
     * @param timeWeight 待设置的时间权值字段。
     */
    public void setTimeWeight(String timeWeight) {
        this.timeWeight = timeWeight;
    }
}
