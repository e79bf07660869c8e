/*
 * Enumerates the allocation demand types. Each constant passes the same number as its value and
 * its ugcValue. The allocation parameter sends value() to native code, with BOTH as its default.
 */
package com.torrerio.analyst.networkanalyst;

/**
 * 分配需求结点类型
 */
public class AllocationDemandType extends com.torrerio.data.Enum {
    private AllocationDemandType(int value, int ugcValue) {
        super(value, ugcValue);
    }

    /**
     * 以结点为单位
     */
    public final static AllocationDemandType NODE = new AllocationDemandType(1, 1);

    /**
     * 以弧段为单位
     */
    public final static AllocationDemandType EDGE = new AllocationDemandType(2, 2);

    /**
     * 以结点和弧段为单位
     */
    public final static AllocationDemandType BOTH = new AllocationDemandType(3, 3);
}
