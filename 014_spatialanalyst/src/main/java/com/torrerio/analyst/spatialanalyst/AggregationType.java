/*
 * Defines six aggregation modes for combining cell values in a raster block as fixed constants.
 * The private constructor means these are the only instances, each with equal value and ugcValue
 * from 0 to 5. Display text comes from the spatialanalyst_resources bundle by resource key.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 聚类类型
 * 
 */
public class AggregationType extends com.torrerio.data.Enum {
    private AggregationType(int value, int ugcValue) {
        super(value, ugcValue);
    }

    /**
     * 求和模式：指定聚类时栅格块中值连续属性的聚类方式为求 和计算。
     */
    public static final AggregationType SUM = new AggregationType(0, 0);
    /**
     * 最小值模式：指定聚类时栅格块中值连续属性的聚类方式为求 最小值计算。
     */
    public static final AggregationType MIN = new AggregationType(1, 1);
    /**
     * 最大值模式：指定聚类时栅格块中值连续属性的聚类方式为求 最大值计算。
     */
    public static final AggregationType MAX = new AggregationType(2, 2);
    /**
     * 平均值模式：指定聚类时栅格块中值连续属性的聚类方式为求 平均值计算。
     */
    public static final AggregationType AVERRAGE = new AggregationType(3, 3);
    /**
     * 中位数模式：指定聚类时栅格块中值连续属性的聚类方式为求 中位数计算。
     */
    public static final AggregationType MEDIAN = new AggregationType(4, 4);
    /**
     * 多数模式：指定聚类时栅格块中值分类属性的聚类方式为多数 计算
     */
    public static final AggregationType MAJORITY = new AggregationType(5, 5);

    /**
     * 将聚类模式类型值转换成字符串。
     * 
     * @return 聚类类型字符串
     */
    @Override
    public String toString() {
        String type = "";
        // Matches by identity against each constant and loads the localized name for it; the empty
        // string is returned only if no branch matches. AVERRAGE maps to the "Average" key.
        if (this == SUM)
            type = InternalResourceSpatialanalyst.loadString("", "Sum",
                    "spatialanalyst_resources");
        else if (this == MIN)
            type = InternalResourceSpatialanalyst.loadString("", "Min",
                    "spatialanalyst_resources");
        else if (this == MAX)
            type = InternalResourceSpatialanalyst.loadString("", "Max",
                    "spatialanalyst_resources");
        else if (this == AVERRAGE)
            type = InternalResourceSpatialanalyst.loadString("", "Average",
                    "spatialanalyst_resources");
        else if (this == MEDIAN)
            type = InternalResourceSpatialanalyst.loadString("", "Median",
                    "spatialanalyst_resources");
        else if (this == MAJORITY)
            type = InternalResourceSpatialanalyst.loadString("", "Majority",
                    "spatialanalyst_resources");
        return type;
    }

    /**
     * 获取聚类模式类型的字符串表示形式。
     */
    public String getTitle() {
        // Delegates to toString, so both give the same localized title.
        return this.toString();
    }
}
