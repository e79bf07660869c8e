/*
 * Defines two viewshed calculation types, intersect (0) and union (1); each passes one number
 * twice to the base enum, and the private constructor fixes the set.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * ViewShed 计算类型。 
 *
 */ 
public final class ViewShedType extends com.torrerio.data.Enum
{
    private ViewShedType(int value, int ugcValue)
    {
        super(value, ugcValue);
    }

    /**
     * 相交型。 
     *
     */
    public final static ViewShedType ViewShedIntersect = new ViewShedType(0, 0);
    /**
     * 合并型。 
     *
     */
    public final static ViewShedType ViewShedUnion = new ViewShedType(1, 1);
}
