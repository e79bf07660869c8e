/*
 * Holds the settings for a supply-center allocation analysis and mirrors part of them into a
 * native parameter object reached through a handle. The Java fields are the working copy. The
 * overridden getHandle writes five of them into the native object each time the handle is read:
 * connectivity, from-center, turn weight field, weight name and demand type. Every constructor
 * creates the native object and then calls reset, so defaults come from reset rather than from the
 * field initializers. Once dispose has run, every getter and setter throws IllegalStateException.
 */
package com.torrerio.analyst.networkanalyst;

/**
 * 资源分配分析参数类。
 * <p>
 * 在分配分析中设定资源中心点集、需求类型、结点和弧段需求量字段名、耗费权值名称等。
 * </p>
 * <p>
 * 分配分析（Supply Center Allocation），在网络节点或路线的某点设置资源中心点，然后以该中心点为圆心，寻找距离其耗费最小的需求结点集，
 * 或者寻找距离其在指定耗费内的需求结点集。如在网络中，以某点设置为消防单位，寻找距其在给定耗费距离范围内的建筑物，通过分析，得出这个
 * 消防单位所负责的所有建筑物，确定出该消防单位的最佳服务范围。
 * </p>
 */
public class AllocationAnalystParameter extends InternalHandleDisposable {
    /**
     * Stays on the Java side; getHandle does not write it to the native object. It is replaced by
     * reset and by setSupplyCenters.
     */
    private SupplyCenters m_supplyCenters = null; // 资源中心点集
    private AllocationDemandType m_demandType = AllocationDemandType.BOTH; // 需求类型
    private String m_nodeDemandField = "NodeDemand"; // 结点需求量所在字段名
    private String m_edgeDemandField = "EdgeDemand"; // 弧段需求量所在字段名

    /**
     * The initializer leaves this false, but both constructors call reset, which sets it to true.
     */
    private boolean m_isFromCenter; // 是否在源点结点处计算耗费
    private boolean m_isConnected; // 连通性是否在计算中应用
    private String m_turnWeightField; // 转向权字段名
    private String m_weightName; // 以何种权值计算耗费

    /**
     * Set only by dispose, and only when a live handle was released. Every accessor checks it
     * before doing anything.
     */
    private boolean m_isDisposed = false; // 是否已被释放

    /**
     * 构造函数
     */
    public AllocationAnalystParameter() {
        // The native object must exist before reset so that reset can also reset it through the
        // handle.
        long h = AllocationAnalystParameterNative.jni_New();
        setHandle(h, true);
        // Applies the Java-side defaults and resets the native side to match.
        reset();
    }

    /**
     * Builds an independent parameter with its own native object and copies every setting from the
     * given one.
     */
    public AllocationAnalystParameter(AllocationAnalystParameter allocationInfo) {
        if (allocationInfo == null) {
            String message = InternalResource.loadString("parameter",
                    "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // A zero handle means the source has already been disposed, so its settings cannot be
        // read.
        if (InternalHandle.getHandle(allocationInfo) == 0) {
            String message = InternalResource.loadString("parameter",
                    "Global_ArgumentObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Gives the copy its own native object and defaults, then overwrites them in copyFrom.
        setHandle(AllocationAnalystParameterNative.jni_New(), true);
        reset();
        copyFrom(allocationInfo);
    }

    /**
     * 设置资源中心点集。
     * 
     * @param value
     *            资源中心点集。
     */
    public void setSupplyCenters(SupplyCenters value) {
        if (m_isDisposed) {
            String message = InternalResource
                    .loadString(
                            "setSupplyCenters(SupplyCenters value)",
                            "Handle_ObjectHasBeenDisposed",
                            "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        // Stores a new SupplyCenters built from value, not the argument itself. The getter returns
        // this stored instance, so changes made through it affect this parameter.
        m_supplyCenters = new SupplyCenters(value);
    }

    /**
     * 获取当前设置的资源中心点集。
     * 
     * @return 资源中心点集。
     */
    public SupplyCenters getSupplyCenters() {
        if (m_isDisposed) {
            String message = InternalResource
                    .loadString(
                            "getSupplyCenters()",
                            "Handle_ObjectHasBeenDisposed",
                            "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return m_supplyCenters;
    }

    /**
     * 获取当前需求类型。
     * <p>
     * 需求类型：<br>
     * 1. 结点需求，即以结点为单位，需求量属性存于结点数据集属性表字段。
     * 在本类中对应NodeDemandField属性。<br>
     * 2. 弧段需求，即以弧段为单位，需求量属性存于弧段数据集属性表字段。
     * 在本类中对应EdgeDemandField属性。<br>
     * 3. 结点和弧段需求。
     * </p>
     * 
     * @return 资源分配分析参数的需求类型。
     */
    public AllocationDemandType getDemandType() {
        if (m_isDisposed) {
            String message = InternalResource.loadString("getDemandType()",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return m_demandType;
    }

    /**
     * 设置当前需求类型。
     * <p>
     * 需求类型：<br>
     * 1. 结点需求，即以结点为单位，需求量属性存于结点数据集属性表字段。
     * 在本类中对应NodeDemandField属性。<br>
     * 2. 弧段需求，即以弧段为单位，需求量属性存于弧段数据集属性表字段。
     * 在本类中对应EdgeDemandField属性。<br>
     * 3. 结点和弧段需求。
     * </p>
     * 
     * @param value
     *            资源分配分析参数的需求类型。
     */
    public void setDemandType(AllocationDemandType value) {
        if (m_isDisposed) {
            String message = InternalResource
                    .loadString(
                            "setDemandType(AllocationDemandType value)",
                            "Handle_ObjectHasBeenDisposed",
                            "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        // Null is not rejected here. getHandle calls value() on this field, so a null demand type
        // throws NullPointerException the next time the handle is read.
        m_demandType = value;
    }

    /**
     * 获取当前所用的结点需求量字段名。
     * 
     * @return 当前所用的结点需求量字段名。
     */
    public String getNodeDemandField() {
        if (m_isDisposed) {
            String message = InternalResource.loadString("GetNodeDemandField()",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return m_nodeDemandField;
    }

    /**
     * 设置结点需求字段名。
     * 
     * @param value
     *            当前所用的结点需求量字段名。
     */
    public void setNodeDemandField(String value) {
        if (m_isDisposed) {
            String message = InternalResource.loadString(
                    "setNodeDemandField(String value)",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        m_nodeDemandField = value;
    }

    /**
     * 获得当前所用的弧段需求量字段名。
     * 
     * @return 当前所用的弧段需求量字段名。
     */
    public String getEdgeDemandField() {
        if (m_isDisposed) {
            String message = InternalResource.loadString("GetEdgeDemandField()",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return m_edgeDemandField;
    }

    /**
     * 设置当前所用的弧段需求量字段名。
     * 
     * @param value
     *            当前所用的弧段需求量字段名。
     */
    public void setEdgeDemandField(String value) {
        if (m_isDisposed) {
            String message = InternalResource.loadString(
                    "setEdgeDemandField(String value)",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        m_edgeDemandField = value;
    }

    /**
     * 获取是否在源点结点处计算耗费。
     * <p>
     * 在资源分配分析中，用户可以选择在资源中心点（Facility）计算耗费，也可以选择在需求结点处计算耗费，默认情况为在资源中心点即源点结点处计算耗费。
     * </p>
     * 
     * @return 属性值。如果在源点结点处计算耗费，返回 true；否则为
     *         false。
     */
    public boolean isFromCenter() {
        if (m_isDisposed) {
            String message = InternalResource.loadString("isFromCenter()",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return m_isFromCenter;
    }

    /**
     * 设置是否在源点结点处计算耗费。
     * 
     * @param value
     *            属性值。若为true，表明在源点结点处计算耗费；否则不在源点结点处计算耗费。
     */
    public void setFromCenter(boolean value) {
        if (m_isDisposed) {
            String message = InternalResource.loadString(
                    "setFromCenter(boolean value)",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        // Like the other setters, this only updates the Java field. The native object sees the
        // change the next time getHandle is called.
        m_isFromCenter = value;
    }

    /**
     * 设置转向权字段名。
     * 
     * @param value
     *            转向权字段名。
     */
    public void setTurnWeightField(String value) {
        if (m_isDisposed) {
            String message = InternalResource.loadString(
                    "setTurnWeightField(String value)",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        m_turnWeightField = value;
    }

    /**
     * 获取转向权字段名。
     * 
     * @return 转向权字段名。
     */
    public String getTurnWeightField() {
        if (m_isDisposed) {
            String message = InternalResource.loadString(
                    "getTurnWeightField()",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return m_turnWeightField;
    }

    /**
     * 设置当前使用的耗费权值（数值型）字段名。
     * <p>
     * 以网络中何种耗费为计算标准，如最短路径、最短时间等（在弧段数据集的属性表中以字段形式给出）。
     * </p>
     * 
     * @param value
     *            耗费权值（数值型）字段名。
     */
    public void setWeightName(String value) {
        if (m_isDisposed) {
            String message = InternalResource.loadString(
                    "setWeightName(String value)",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        m_weightName = value;
    }

    /**
     * 获取当前使用的耗费权值（数值型）字段名。
     * <p>
     * 以网络中何种耗费为计算标准，如最短路径、最短时间等（在弧段数据集的属性表中以字段形式给出）。
     * </p>
     * 
     * @return 耗费权值（数值型）字段名。
     */
    public String getWeightName() {
        if (m_isDisposed) {
            String message = InternalResource.loadString("getWeightName()",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return m_weightName;
    }

    /**
     * 获取在计算中是否应用网络连通性。
     * <p>
     * 连通性的规则主要包括点与线的连通性规则及线与线的连通性规则。默认情况下为 <b>true</b>。
     * </p>
     * <p>
     * 在应用网络连通性后，最小耗费路径必须考虑弧段和结点的连通性。
     * 用户可使用{@link #setConnected(boolean)}指定是否在分析中应用网络连通性。若结点之间是断开的，则网络分析对象会把它们作为孤立结点处理。
     * </p>
     * 
     * @return 如果在计算中应用连通性，则为 <b>true</b>，否则为 <b>false</b>。
     */
    public boolean isConnected() {
        if (m_isDisposed) {
            String message = InternalResource.loadString("isConnected()",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return m_isConnected;
    }

    /**
     * 设置在计算中是否应用网络连通性。
     * <p>
     * 连通性的规则主要包括点与线的连通性规则及线与线的连通性规则。默认情况下为 <b>true</b>。
     * </p>
     * <p>
     * 在应用网络连通性后，最小耗费路径必须考虑弧段和结点的连通性。
     * 用户可使用{@link #isConnected()}获取是否在分析中应用网络连通性。若结点之间是断开的，则网络分析对象会把它们作为孤立结点处理。
     * </p>
     * 
     * @param value
     *            如果在计算中应用连通性，则为 <b>true</b>，否则为 <b>false</b>。
     */
    public void setConnected(boolean value) {
        if (m_isDisposed) {
            String message = InternalResource.loadString(
                    "setConnected(boolean value)",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        m_isConnected = value;
    }

    /** 释放资源的操作 */
    public void dispose() {
        // A parameter flagged as non-disposable cannot be released through this method.
        if (!this.getIsDisposable()) {
            String message = InternalResource.loadString("dispose()",
                    "Handle_UndisposableObject",
                    "networkanalyst_resources");
            throw new UnsupportedOperationException(message);
        }

        // A second call finds handle 0 and does nothing, so dispose can be called more than once.
        if (getHandle() != 0) {
            // getHandle here is the override, so the current settings are written to the native
            // object just before it is deleted.
            AllocationAnalystParameterNative.jni_Delete(getHandle());
            setHandle(0);
            m_isDisposed = true;
        }
    }

    /** 重置 */
    void reset() {
        // Reads the base-class handle directly, so the override does not write the old settings
        // before the native reset.
        long h = super.getHandle();
        if (h != 0) {
            AllocationAnalystParameterNative.jni_Reset(h);
        }
        // Defaults: cost from the center, connectivity on, empty weight names, demand type BOTH,
        // and the field names NodeDemand and EdgeDemand.
        m_isFromCenter = true;
        m_isConnected = true;
        m_weightName = "";
        m_turnWeightField = "";
        m_demandType = AllocationDemandType.BOTH;
        m_nodeDemandField = "NodeDemand";
        m_edgeDemandField = "EdgeDemand";

        // Each reset starts from a fresh, empty center set rather than reusing the previous one.
        m_supplyCenters = new SupplyCenters();

    }

    /**
     * A null source is ignored. Because it goes through the public getters and setters, it throws
     * IllegalStateException if either object is disposed.
     */
    void copyFrom(AllocationAnalystParameter value) {
        if (value != null) {
            this.setDemandType(value.getDemandType());
            this.setNodeDemandField(value.getNodeDemandField());
            this.setEdgeDemandField(value.getEdgeDemandField());
            this.setTurnWeightField(value.getTurnWeightField());
            this.setWeightName(value.getWeightName());
            this.setFromCenter(value.isFromCenter());
            this.setConnected(value.isConnected());
            // The setter builds another SupplyCenters from the one created here, so the copy never
            // shares an instance with the source.
            this.setSupplyCenters(new SupplyCenters(value.getSupplyCenters()));
        }
    }

    // 返回句柄前先把当前设置写入本地对象
    @Override
    protected long getHandle() {
        // Settings reach the native object only here, so any native call must get its handle
        // through this method to see current values.
        long h = super.getHandle();
        if (h != 0) {
            AllocationAnalystParameterNative.jni_SetConnected(h, m_isConnected);
            AllocationAnalystParameterNative.jni_SetFromCenter(h, m_isFromCenter);
            AllocationAnalystParameterNative.jni_SetTurnWeightField(h,
                    m_turnWeightField);
            AllocationAnalystParameterNative.jni_SetWeightName(h, m_weightName);
            // Sends the enum's integer value; for example, EDGE sends 2 and the default BOTH sends
            // 3.
            AllocationAnalystParameterNative.jni_SetDemandType(h, m_demandType.value());
        }
        return h;
    }
}
