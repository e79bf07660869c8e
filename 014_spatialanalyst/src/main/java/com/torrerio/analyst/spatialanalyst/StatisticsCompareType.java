/*
 * Five comparison types, LESS through GREATER_OR_EQUAL, built on the shared Enum base with
 * matching values 1 to 5; toString gives a label loaded from the spatial analyst resources.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p>Desc数据集空间属性统计比较类型
 * </p>
 */
public class StatisticsCompareType extends com.torrerio.data.Enum {
    /**
     * Private, so the five constants below are the only instances and toString can compare by
     * identity.
     */
    private StatisticsCompareType(int value, int ugcValue) {
        super(value, ugcValue);
    }

    /**
     * <p>小于
     * </p>
     */
    public static final StatisticsCompareType LESS = new StatisticsCompareType(1, 1);

    /**
     * <p>小于等于
     * </p>
     */
    public static final StatisticsCompareType LESS_OR_EQUAL = new StatisticsCompareType(2, 2);
    /**
     * <p>等于
     * </p>
     */
    public static final StatisticsCompareType EQUAL = new StatisticsCompareType(3, 3);
    /**
     * <p>大于
     * </p>
     */
    public static final StatisticsCompareType GREATER = new StatisticsCompareType(4, 4);

    /**
     * <p>大于等于
     * </p>
     */
    public static final StatisticsCompareType GREATER_OR_EQUAL = new StatisticsCompareType(5, 5);


    @Override
    public String toString() {
        // Starts empty and is replaced by the resource string for whichever constant this is.
        String result = "";
        if (this == LESS) {
            result = InternalResourceSpatialanalyst.loadString("", "Less", "spatialanalyst_resources");
        } else if (this == LESS_OR_EQUAL) {
            result = InternalResourceSpatialanalyst.loadString("", "LessOrEqual", "spatialanalyst_resources");
        } else if (this == EQUAL) {
            result = InternalResourceSpatialanalyst.loadString("", "Equal", "spatialanalyst_resources");
        } else if (this == GREATER) {
            result = InternalResourceSpatialanalyst.loadString("", "Greater", "spatialanalyst_resources");
        } else if (this == GREATER_OR_EQUAL) {
            result = InternalResourceSpatialanalyst.loadString("", "GreaterOrEqual", "spatialanalyst_resources");
        }
        return result;
    }

    /**
     * Returns the same text as toString under another name.
     */
    public String getTitle() {
        return toString();
    }

}
