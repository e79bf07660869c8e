/*
 * Defines ten zonal statistics kinds as closed singleton constants on the library's Enum base,
 * each with matching public and native values from 1 to 10. toString maps each constant, by
 * reference, to a resource key such as Min, StdEv or Median in the spatialanalyst bundle and
 * returns the loaded text. getTitle returns the same string.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 在以ZonalStatistics（区域统计）方法统计目标数据集的值栅格区域统计值时需要使用的统计方法类型
 */
public class GridStatisticsMode extends com.torrerio.data.Enum {
    /**
     * <p>
     * 构造函数
     * </p>
     * 
     * @param value
     *            枚举值
     * @param ugcValue
     *            UGC 枚举值
     * @see com.torrerio.data.Enum
     */
    private GridStatisticsMode(int value, int ugcValue) {
        // Passes both numbers to the base class. Because the constructor is private, the constants
        // below are the only instances.
        super(value, ugcValue);
    }

    /**
     * 最小值。
     */
    public static final GridStatisticsMode MIN = new GridStatisticsMode(1, 1);
    /**
     * 最大值。
     */
    public static final GridStatisticsMode MAX = new GridStatisticsMode(2, 2);
    /**
     * <p>
     * 算术平均值。
     * </p>
     */
    public static final GridStatisticsMode MEAN = new GridStatisticsMode(3, 3);
    /**
     * 标准差。
     */
    public static final GridStatisticsMode STDEV = new GridStatisticsMode(4, 4);
    /**
     * 总和。
     */
    public static final GridStatisticsMode SUM = new GridStatisticsMode(5, 5);
    /**
     * 区域内的不同值的个数。
     */
    public static final GridStatisticsMode VARIETY = new GridStatisticsMode(6,
            6);
    /**
     * 统计区域内的值范围。
     */
    public static final GridStatisticsMode RANGE = new GridStatisticsMode(7, 7);
    /**
     * 统计区域内出现最多的栅格值。
     */
    public static final GridStatisticsMode MAJORITY = new GridStatisticsMode(8,
            8);
    /**
     * 统计区域内出现最少的栅格值。
     */
    public static final GridStatisticsMode MINORITY = new GridStatisticsMode(9,
            9);
    /**
     * 统计区域内的中间值。
     */
    public static final GridStatisticsMode MEDIAN = new GridStatisticsMode(10,
            10);

    /**
     * <p>
     * 返回此类型的类型名
     * </p>
     * 
     * @return 此类型的类型名
     */
    @Override
    public java.lang.String toString() {
        // Falls back to an empty title. With a private constructor every instance matches one
        // branch, so the fallback is reached only if a constant is added without a branch of its
        // own.
        String title = "";
        // Reference comparison is enough because each mode exists once. The branches follow the
        // numeric order 1 to 10, but their order has no effect on the result.
        if (this == MIN) {
            title = InternalResourceSpatialanalyst.loadString("", "Min",
                    "spatialanalyst_resources");
        } else if (this == MAX) {
            title = InternalResourceSpatialanalyst.loadString("", "Max",
                    "spatialanalyst_resources");
        } else if (this == MEAN) {
            title = InternalResourceSpatialanalyst.loadString("", "Mean",
                    "spatialanalyst_resources");
        } else if (this == STDEV) {
            // The key is StdEv, which differs from the constant name STDEV, so the resource entry
            // must keep this exact spelling.
            title = InternalResourceSpatialanalyst.loadString("", "StdEv",
                    "spatialanalyst_resources");
        } else if (this == SUM) {
            title = InternalResourceSpatialanalyst.loadString("", "Sum",
                    "spatialanalyst_resources");
        } else if (this == VARIETY) {
            title = InternalResourceSpatialanalyst.loadString("", "Variety",
                    "spatialanalyst_resources");
        } else if (this == RANGE) {
            title = InternalResourceSpatialanalyst.loadString("", "Range",
                    "spatialanalyst_resources");
        } else if (this == MAJORITY) {
            title = InternalResourceSpatialanalyst.loadString("", "Majority",
                    "spatialanalyst_resources");
        } else if (this == MINORITY) {
            title = InternalResourceSpatialanalyst.loadString("", "Minority",
                    "spatialanalyst_resources");
        } else if (this == MEDIAN) {
            title = InternalResourceSpatialanalyst.loadString("", "Median",
                    "spatialanalyst_resources");
        }

        return title;
    }

    /**
     * Delegates to toString, so a change to a resource key changes both results.
     */
    public java.lang.String getTitle() {
        return this.toString();
    }
}
