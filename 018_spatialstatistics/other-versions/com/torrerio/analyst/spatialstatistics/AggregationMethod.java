/*
 * Declares three fixed aggregation constants, each built with equal value and index and passed to
 * the base enum type; the private constructor keeps the set limited to them.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * 定义 SpatialStatistics 产品的聚合法。
 */
public class AggregationMethod extends com.torrerio.data.Enum {
    /**
     * 网络多边形法。
     */
    public static final AggregationMethod NETWORKPOLYGONS = new AggregationMethod(1, 1);
    /**
     * 聚合多边形法。
     */
    public static final AggregationMethod AGGREGATIONPOLYGONS = new AggregationMethod(2, 2);
    /**
     * 聚合邻近点法。
     */
    public static final AggregationMethod SNAPNEARBYPOINTS = new AggregationMethod(3, 3);

    private AggregationMethod(int value, int index) {
        super(value, index);
    }
}
