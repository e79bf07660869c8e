/*
 * Describes one supply center as plain Java state with no native handle: a node ID, a maximum
 * weight, a resource value and a center type. The no-argument constructor gives ID -1, zero
 * maximum weight and resource value, and type NULL. The copy constructor duplicates all four
 * fields, and SupplyCenters uses it to store its own copies. Setters reject null types and
 * negative numbers.
 */
package com.torrerio.analyst.networkanalyst;

/**
 * 供给中心信息类。
 */
public class SupplyCenter {
    /**
     * 设施点ID。
     */
    private int m_id;
    /**
     * 最大容量。
     */
    private double m_maxWeight;
    /**
     * 资源值。
     */
    private double m_resourceValue;
    /**
     * 指定的供给中心的类型。
     */
    private SupplyCenterType m_supplyCenterType;

    public SupplyCenter() {
        m_id = -1;
        m_resourceValue = 0;
        m_maxWeight = 0;
        m_supplyCenterType = SupplyCenterType.NULL;
    }

    public SupplyCenter(SupplyCenter supplyCenter) {
        // Null is rejected with IllegalArgumentException rather than letting the field reads below
        // throw NullPointerException.
        if (supplyCenter == null) {
            String message = InternalResource.loadString("supplyCenter", "Global_ArgumentNull", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_id = supplyCenter.m_id;
        m_maxWeight = supplyCenter.m_maxWeight;
        m_resourceValue = supplyCenter.m_resourceValue;
        m_supplyCenterType = supplyCenter.m_supplyCenterType;
    }

    /**
     * 获取供给中心类型。
     *
     * @return 供给中心类型。
     */
    public SupplyCenterType getType() {
        return this.m_supplyCenterType;
    }

    /**
     * 设置供给中心类型。
     *
     * @param type 指定的供给中心类型。
     */
    public void setType(SupplyCenterType type) {
        if (type == null) {
            String message = InternalResource.loadString("type", "Global_ArgumentNull", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        this.m_supplyCenterType = type;
    }

    /**
     * 获取供给设施点 的站点 ID。
     *
     * @return 设施点 ID。
     */
    public int getID() {
        return this.m_id;
    }

    /**
     * 设置供给设施点 的站点 ID。
     *
     * @param value 设施点 ID。
     */
    public void setID(int value) {
        // Any int is accepted, including negatives such as the default -1.
        this.m_id = value;
    }

    /**
     * 获取供给设施点 的最大容量。
     *
     * @return 供给设施点 的最大容量。
     */
    public double getMaxWeight() {
        return this.m_maxWeight;
    }

    /**
     * 设置供给设施点 的最大容量。
     *
     * @param value 新的供给设施点 的最大容量。
     */
    public void setMaxWeight(double value) {
        // Zero passes. A negative value such as -1.0 throws IllegalStateException and leaves the
        // old value in place.
        if (value < 0) {
            String message = InternalResource.loadString("SetMaxWeight(double value)", "SupplyCenters_MaxWeightShouldNotBeNegative", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        this.m_maxWeight = value;
    }

    /**
     * 获取供给设施点 的资源值。
     *
     * @return 供给设施点 的资源值。
     */
    public double getResourceValue() {
        return this.m_resourceValue;
    }

    /**
     * 设置供给设施点 的资源值。
     *
     * @param value 新的供给设 施点 的资源值。
     */
    public void setResourceValue(double value) {
        // The same rule as the maximum weight applies: zero is allowed, and negatives throw
        // IllegalStateException before any field changes.
        if (value < 0) {
            String message = InternalResource.loadString("SetResourceValue(double value)", "SupplyCenter_ResourceValueShouldNotBeNegative", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        this.m_resourceValue = value;
    }
}
