/*
 * Collects the inputs for a grouping analysis on a transportation network: the points to group, a
 * weight name, a turn weight field, barrier nodes, barrier edges and barrier points, an along-road
 * flag and a group mode. The values live in Java fields and are copied on the way in and on the
 * way out, so callers never hold the stored arrays or point collections. The constructor creates
 * the native parameter object. The overridden getHandle pushes the points, weight name, barriers
 * and turn weight field to it on every call. dispose deletes that object through the base class
 * handle, so no values are pushed on the way out.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2Ds;

/**
 * 该类定义了交通网络分组分析的参数及约束设置。
 *<p></p>
 *通过该类可以设置交通网络分组分析中使用的分组对象、权重字段、障碍结点/边等必要参数。
 */
public class GroupAnalystParameter extends InternalHandleDisposable{
    private String m_weightName = "";
    private int[] m_barrierNodes = null;
    private int[] m_barrierEdges = null;
    private Point2Ds m_barrierPoints = null;
    private String m_turnWeightField = "";
    private Point2Ds m_points = null;
    /**
     * The along-road flag and the group mode are not sent by getHandle. They are kept only in
     * these fields and are read through their accessors.
     */
    private boolean m_bAlongRoad = false;
    
    /**
     * Defaults to MINGROUPS. Its accessors are package-private, so only code in this package can
     * read or change it.
     */
    private GroupMode m_groupMode = GroupMode.MINGROUPS;
    
    /**
     * 创建 GroupAnalystParameter 的实例
     */
    public GroupAnalystParameter() {
        // The native parameter object is created at once, so getHandle has a live handle to fill.
        setHandle(TransportationAnalystParameterNative.jni_New(), true);
    }
    
    /**
     * 根据 GroupAnalystParameter 创建 GroupAnalystParameter 的实例。此构造函数是拷贝构造函数
     *
     * @param analystParameter （GroupAnalystParameter）用来构造当前 GroupAnalystParameter 的对象
     */
    public GroupAnalystParameter(GroupAnalystParameter analystParameter) {
        setHandle(TransportationAnalystParameterNative.jni_New(), true);
        // copyFrom ignores null, so passing null gives a parameter with default values rather than
        // an exception.
        copyFrom(analystParameter);
    }

    void copyFrom(GroupAnalystParameter value) {
        if (value != null) {
            // Each value goes through its setter, which copies the arrays and refills this
            // object's own point collections instead of keeping the source's.
            setWeightName(value.getWeightName());
            setBarrierNodes(value.getBarrierNodes());
            setBarrierEdges(value.getBarrierEdges());

            setBarrierPoints(value.getBarrierPoints());
            setTurnWeightField(value.getTurnWeightField());
            setPoints(value.getPoints());
            setAlongRoad(value.isAlongRoad());
            setGroupMode(value.getGroupMode());
        }
    }
    @Override
    protected long getHandle() {
        // The plain base handle is read first. When it is 0, nothing is pushed and 0 is returned.
        long handle = super.getHandle();
        if (handle != 0) {
            // A null or empty set of points is sent as empty arrays, so earlier points do not
            // remain on the native side.
            if (m_points != null && m_points.getCount() != 0) {
                // The points are split into parallel coordinate arrays. For example, (1,2) and
                // (3,4) become X {1,3} and Y {2,4}.
                int len = m_points.getCount();
                double[] pointsX = new double[len];
                double[] pointsY = new double[len];
                for (int i = 0; i < len; i++) {
                    pointsX[i] = m_points.getItem(i).getX();
                    pointsY[i] = m_points.getItem(i).getY();
                }
                TransportationAnalystParameterNative.jni_SetPoints(handle, pointsX, pointsY);
            } else {
                TransportationAnalystParameterNative.jni_SetPoints(handle, new double[0], new double[0]);
            }

            TransportationAnalystParameterNative.jni_SetWeightName(handle, m_weightName);

            // Null barrier arrays are replaced by empty ones, the same treatment the points get
            // above.
            if (m_barrierNodes != null) {
                TransportationAnalystParameterNative.jni_SetBarrierNodes(handle, m_barrierNodes);
            } else {
                TransportationAnalystParameterNative.jni_SetBarrierNodes(handle, new int[0]);
            }

            if (m_barrierEdges != null) {
                TransportationAnalystParameterNative.jni_SetBarrierEdges(handle, m_barrierEdges);
            } else {
                TransportationAnalystParameterNative.jni_SetBarrierEdges(handle, new int[0]);
            }

            // Barrier points are split into X and Y arrays the same way as the points above, and
            // an empty array pair is sent when there are none.
            if (m_barrierPoints != null && m_barrierPoints.getCount() != 0) {
                int len = m_barrierPoints.getCount();
                double[] pointsX = new double[len];
                double[] pointsY = new double[len];
                for (int i = 0; i < len; i++) {
                    pointsX[i] = m_barrierPoints.getItem(i).getX();
                    pointsY[i] = m_barrierPoints.getItem(i).getY();
                }
                TransportationAnalystParameterNative.jni_SetBarrierPoints(handle, pointsX, pointsY);
            } else {
                TransportationAnalystParameterNative.jni_SetBarrierPoints(handle, new double[0], new double[0]);
            }

            TransportationAnalystParameterNative.jni_SetTurnWeightField(handle, m_turnWeightField);
        }
        return handle;
    }

    /**
     * 释放该对象
     */
    public void dispose() {
        // super.getHandle is called instead of the override, so disposing does not first push
        // every value to a native object that is about to be deleted. After setHandle(0), the
        // override skips the push.
        if (super.getHandle() != 0) {
            TransportationAnalystParameterNative.jni_Delete(super.getHandle());
            setHandle(0);
        }
    }
    
    /**
     * 获取交通网络分组分析中分析分组对象
     * @return 交通网络分组分析中分析分组对象
     */
    public Point2Ds getPoints() {
        // Callers get a clone of the stored collection rather than the collection itself, or null
        // when no points are set.
        if (m_points != null) {
            return m_points.clone();
        } else {
            return null;
        }
    }
    
    /**
     * 设置交通网络分组分析中分析的分组对象
     * @param value 交通网络分组分析中分析的分组对象
     */
    public void setPoints(Point2Ds value){
        // null clears the points. Otherwise the existing collection is reused, cleared and
        // refilled from the argument's array, so the caller's collection object is never kept.
        if (value == null) {
            m_points = null;
        } else {
            if (m_points == null) {
                m_points = new Point2Ds();
            }
            m_points.clear();
            m_points.addRange(value.toArray());
        }
    }
    
    /**
     * 获取交通网络分组分析中分析的权重字段名称
     * @return 交通网络分组分析中分析的权重字段名称
     */
    public String getWeightName() {
        return m_weightName;
    }
    
    /**
     * 设置交通网络分组分析中分析的权重字段名称
     * @param value 交通网络分组分析中分析的权重字段名称
     */
    public void setWeightName(String value){
        m_weightName = value;
    }
    
    /**
     * 获取交通网络分组分析中分析的障碍点
     * @return 交通网络分组分析中分析的障碍点
     */
    public int[] getBarrierNodes() {
        // Returns a copy of the array, so edits to the result do not change the stored barriers.
        if (m_barrierNodes != null) {
            return m_barrierNodes.clone();
        } else {
            return null;
        }
    }
    
    /**
     * 设置交通网络分组分析中分析的障碍点
     * @param value 交通网络分组分析中分析的障碍点
     */
    public void setBarrierNodes(int[] value){
        // Unlike FacilityAnalystSetting, the IDs are not checked here. Zero or negative values are
        // stored and sent as given.
        if (value == null) {
            m_barrierNodes = null;
        } else {
            int len = value.length;
            m_barrierNodes = new int[len];
            for (int i = 0; i < len; i++) {
                m_barrierNodes[i] = value[i];
            }
        }
    }
    
    /**
     * 获取交通网络分组分析中分析的障碍边
     * @return 交通网络分组分析中分析的障碍边
     */
    public int[] getBarrierEdges() {
        if (m_barrierEdges != null) {
            return m_barrierEdges.clone();
        } else {
            return null;
        }
    }
    
    /**
     * 获取交通网络分组分析中分析的障碍点对象（Point2Ds）
     * @return 交通网络分组分析中分析的障碍点对象
     */
    public Point2Ds getBarrierPoints() {
        if (m_barrierPoints != null) {
            return m_barrierPoints.clone();
        } else {
            return null;
        }
    }
    
    /**
     * 设置交通网络分组分析中分析的障碍点对象
     * @param value 交通网络分组分析中分析的障碍点对象
     */
    public void setBarrierPoints(Point2Ds value){
        if (value == null) {
            m_barrierPoints = null;
        } else {
            if (m_barrierPoints == null) {
                m_barrierPoints = new Point2Ds();
            }
            m_barrierPoints.clear();
            m_barrierPoints.addRange(value.toArray());
        }
    }
    
    /**
     * 设置交通网络分组分析中分析的障碍边
     * @param value 交通网络分组分析中分析的障碍边
     */
    public void setBarrierEdges(int[] value){
        if (value == null) {
            m_barrierEdges = null;
        } else {
            int size = value.length;
            m_barrierEdges = new int[size];
            for (int i = 0; i < size; i++) {
                m_barrierEdges[i] = value[i];
            }
        }
    }
    
    /**
     * 获取交通网络分组分析中分析的转向权重字段
     * @return  交通网络分组分析中分析的转向权重字段
     */
    public String getTurnWeightField() {
        return m_turnWeightField;
    }
    
    /**
     * 设置交通网络分组分析中分析的转向权重字段
     * @param value 交通网络分组分析中分析的转向权重字段
     */
    public void setTurnWeightField(String value){
        m_turnWeightField = value;
    }
    
    /**
     * 设置是否沿道路进行分析。
     * @param value 是否沿道路进行分析
     */
    public void setAlongRoad(boolean value){
        m_bAlongRoad = value;
    }
    
    /**
     * 获取是否沿道路进行分析。
     * @return 是否沿道路进行分析
     */
    public boolean isAlongRoad() {
        return m_bAlongRoad;
    }
    
    /**
     * Package-private, and null is stored without any check.
     */
    void setGroupMode(GroupMode value) {
        m_groupMode = value;
    }
    
    GroupMode getGroupMode() {
        return m_groupMode;
    }
}
