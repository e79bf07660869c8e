/*
 * Keeps multi-path analysis settings in Java fields and wraps a native parameter object made
 * through TransportationAnalystParameterNative. Setters change only the Java fields; the
 * overriding getHandle writes every field into the native object each time it is called, so the
 * native side matches the current settings whenever the handle is read. Both constructors create
 * and reset the native object, and the copy constructor then copies values through the ordinary
 * setters. dispose deletes the native object and zeroes the handle, after which getHandle sends
 * nothing and returns 0.
 */
package com.torrerio.analyst.networkanalyst;

/**
 * 多路径网络分析参数类。
 * 
 * 设置了本类的相关参数，然后通过相应的方法运算，即可返回多路径分析结果，包括节点、弧段、站点、路由以及路径导引。
 * 主要包括：
 * 
 * <ul>
 * <li>需要经过点的集合，参见{@link #setPoints(MultiTransportationAnalystPoint[] value)}；</li>
 * <li>花费的权重字段，参见{@link #setWeightName(String value)}；</li>
 * <li>转向权字段，参见{@link #setTurnWeightField(String value)}；</li>
 * <li>是否返回预设的节点索引，参见{@link #setNodesReturn(boolean value)}；</li>
 * <li>是否返回预设的弧段索引，参见{@link #setEdgesReturn(boolean value)}；</li>
 * <li>是否返回预设的路径导引，参见{@link #setPathGuidesReturn(boolean value)}；</li>
 * <li>是否返回预设的路由，参见{@link #setRoutesReturn(boolean value)}；</li>
 * <li>是否返回预设的站点索引，参见{@link #setStopIndexesReturn(boolean value)}；</li>
 * </ul>
 */
public class MultiTransportationAnalystParameter extends InternalHandleDisposable {

    /**
     * Null or empty means an empty point list is sent to native code.
     */
    private MultiTransportationAnalystPoint[] m_points = null;
    private String m_weightName = "";
    private String m_turnWeightField = "";
    private boolean m_isRoutesReturn = false;
    private boolean m_isNodesReturn = false;
    private boolean m_isEdgesReturn = false;
    private boolean m_isPathGuidesReturn = false;
    private boolean m_isStopsReturn = false;
    /**
     * Alternative flag, reachable only through the private accessors used by copyFrom, yet sent to
     * native code like the other settings.
     */
    private boolean m_isAlt = false;

    /**
     * 构造多路径网络分析参数类的新对象。
     * 
     */
    public MultiTransportationAnalystParameter() {

        // The native object must exist before reset, which does nothing while the handle is 0.
        setHandle(TransportationAnalystParameterNative.jni_New(), true);

        reset();
    }

    /**
     * Clears only native state through the base handle; the Java fields keep their values and are
     * sent again on the next getHandle.
     */
    void reset() {
        long handle = super.getHandle();
        if (handle != 0) {
            TransportationAnalystParameterNative.jni_Reset(handle);
        }
    }

    public MultiTransportationAnalystParameter(MultiTransportationAnalystParameter transportationAnalystParameter) {

        setHandle(TransportationAnalystParameterNative.jni_New(), true);
        reset();
        // A null source leaves every field at its default.
        copyFrom(transportationAnalystParameter);
    }

    void copyFrom(MultiTransportationAnalystParameter value) {

        if (value != null) {
            // setPoints copies the array it receives, but the point objects stay shared with the
            // source.
            this.setPoints(value.getPoints());
            setWeightName(value.getWeightName());
            setTurnWeightField(value.getTurnWeightField());
            setNodesReturn(value.isNodesReturn());
            setEdgesReturn(value.isEdgesReturn());
            setPathGuidesReturn(value.isPathGuidesReturn());

            setRoutesReturn(value.isRoutesReturn());
            setStopIndexesReturn(value.isStopIndexesReturn());
            this.setAlternative(value.isAlternative());
        }
    }

    /**
     * Every call writes all settings, so its cost grows with the number of points; reset and
     * dispose read super.getHandle to get the handle without this sync.
     */
    @Override
    protected long getHandle() {

        long handle = super.getHandle();
        if (handle != 0) {

            // Flags are sent first, then points, weight name, turn weight field and the
            // alternative flag.
            TransportationAnalystParameterNative.jni_SetIsRoutesReturn(handle, m_isRoutesReturn);
            TransportationAnalystParameterNative.jni_SetIsNodesReturn(handle, m_isNodesReturn);
            TransportationAnalystParameterNative.jni_SetIsEdgesReturn(handle, m_isEdgesReturn);
            TransportationAnalystParameterNative.jni_SetIsPathGuidesReturn(handle, m_isPathGuidesReturn);
            TransportationAnalystParameterNative.jni_SetIsStopsReturn(handle, m_isStopsReturn);

            // Null or empty points are sent as empty arrays, so clearing them here also clears them
            // natively.
            if (m_points != null && m_points.length > 0) {
                int length = m_points.length;
                double[] x = new double[length];
                double[] y = new double[length];
                for (int i = 0; i < length; i++) {
                    // Each element and its coordinate must be non-null here, or a
                    // NullPointerException is thrown during the sync.
                    x[i] = m_points[i].getPoint().x;
                    y[i] = m_points[i].getPoint().y;
                }
                TransportationAnalystParameterNative.jni_SetPoints(handle, x, y);
            } else {
                TransportationAnalystParameterNative.jni_SetPoints(handle, new double[0], new double[0]);
            }

            TransportationAnalystParameterNative.jni_SetWeightName(handle, m_weightName);
            TransportationAnalystParameterNative.jni_SetTurnWeightField(handle, m_turnWeightField);
            TransportationAnalystParameterNative.jni_SetIsAlternative(handle, m_isAlt);
        }

        return handle;
    }

    /**
     * 释放多路径网络分析参数对象资源。
     * 
     */
    public void dispose() {

        // Reads the base handle so settings are not pushed just before deletion; setting the
        // handle to 0 makes a second dispose do nothing.
        if (super.getHandle() != 0) {
            TransportationAnalystParameterNative.jni_Delete(super.getHandle());
            setHandle(0);
        }
    }

    /**
     * 获取是否返回路由。
     * 
     * @return 如果返回路由则为 true，否则为 false。
     */
    public boolean isRoutesReturn() {
        return this.m_isRoutesReturn;
    }

    /**
     * 设置是否返回路由。
     * 
     * @param value 如果返回路由则为 true，否则为 false。
     */
    public void setRoutesReturn(boolean value) {
        m_isRoutesReturn = value;
    }

    /**
     * 获取是否返回节点。
     * 
     * @return 如果返回节点则为 true，否则为 false。
     */
    public boolean isNodesReturn() {
        return this.m_isNodesReturn;
    }

    /**
     * 设置是否返回节点。
     * 
     * @param value 如果返回节点则为 true，否则为 false。
     */
    public void setNodesReturn(boolean value) {
        this.m_isNodesReturn = value;
    }

    /**
     * 获取是否返回弧段。
     * 
     * @return 如果返回弧段则为 true，否则为 false。
     */
    public boolean isEdgesReturn() {
        return this.m_isEdgesReturn;
    }

    /**
     * 设置是否返回弧段。
     * 
     * @param value 如果返回弧段则为 true，否则为 false。
     */
    public void setEdgesReturn(boolean value) {
        this.m_isEdgesReturn = value;
    }

    /**
     * 获取是否返回路径导引。
     * 
     * @return 如果返回路径导引则为 true，否则为 false。
     */
    public boolean isPathGuidesReturn() {
        return this.m_isPathGuidesReturn;
    }

    /**
     * 设置是否返回路径导引。
     * 
     * @param value 如果返回路径导引则为 true，否则为 false。
     */
    public void setPathGuidesReturn(boolean value) {
        this.m_isPathGuidesReturn = value;
    }

    /**
     * 获取是否返回站点索引。
     * 
     * @return 如果返回站点索引则为 true，否则为 false。
     */
    public boolean isStopIndexesReturn() {
        return this.m_isStopsReturn;
    }

    /**
     * 设置是否返回站点索引。
     * 
     * @param value 如果返回站点索引则为 true，否则为 false。
     */
    public void setStopIndexesReturn(boolean value) {
        this.m_isStopsReturn = value;
    }

    /**
     * 获取需要经过的点数组。
     * 
     * @return 经过点数组。
     */
    public MultiTransportationAnalystPoint[] getPoints() {

        if (m_points != null) {
            // The clone is shallow: callers can replace or reorder entries without affecting this
            // object, but the point objects are shared.
            return m_points.clone();
        } else {
            return null;
        }
    }

    /**
     * 设置需要经过的点数组。
     * 
     * @param value 经过点数组。
     */
    public void setPoints(MultiTransportationAnalystPoint[] value) {

        // A stored null makes getPoints return null and getHandle send empty coordinate arrays.
        if (value == null) {
            m_points = null;
        } else {
            int length = value.length;
            // The array is copied so later changes to the caller's array do not reach this object.
            m_points = new MultiTransportationAnalystPoint[length];
            for (int i = 0; i < length; i++) {
                m_points[i] = value[i];
            }
        }
    }

    /**
     * 获取某路径网络分析中的路阻字段名称。
     * 
     * @return 路阻字段名称。
     */
    public String getWeightName() {
        return this.m_weightName;
    }

    /**
     * 设置某路径网络分析中的路阻字段名称。
     * 
     * @param value 路阻字段名称。
     */
    public void setWeightName(String value) {
        this.m_weightName = value;
    }

    /**
     * 获取转向权字段。
     * 
     * @return 转向权字段名称。
     */
    public String getTurnWeightField() {
        return m_turnWeightField;
    }

    /**
     * 设置转向权字段名称。
     * 
     * @param value 转向权字段名称。
     */
    public void setTurnWeightField(String value) {
        m_turnWeightField = value;
    }

    /**
     * Private; only copyFrom reads or writes this flag.
     */
    private boolean isAlternative() {
        return this.m_isAlt;
    }

    private void setAlternative(boolean value) {
        this.m_isAlt = value;
    }
}
