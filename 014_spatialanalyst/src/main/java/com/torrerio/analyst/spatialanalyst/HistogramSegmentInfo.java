/*
 * Immutable record of one histogram segment: its range limits, the actual smallest and largest
 * values in it, and its frequency.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 直方图分段信息类，表示直方图中一段的范围、实际最值及频数。
 */
public class HistogramSegmentInfo {
    private double rangeMaxValue;
    private double rangeMinValue;
    private double maxValue;
    private double minValue;
    private int count;

    /**
     * Package-private, so only code in this package, such as GridHistogram.getSegmentInfos,
     * creates segments. Arguments are stored unchecked, in the order range max, range min, max,
     * min, count.
     */
    HistogramSegmentInfo(double rangeMaxValue, double rangeMinValue,
                         double maxValue, double minValue, int count) {
        this.rangeMaxValue = rangeMaxValue;
        this.rangeMinValue = rangeMinValue;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.count = count;
    }

    /**
     * <p>
     * 直方图每一段中的范围最大值。
     * </p>
     */
    public double getRangeMaxValue() {
        return rangeMaxValue;
    }

    /**
     * <p>
     * 直方图每一段中的范围最小值。
     * </p>
     */
    public double getRangeMinValue() {
        return rangeMinValue;
    }

    /**
     * <p>
     * 直方图每一段中的实际最大值。
     * </p>
     */
    public double getMaxValue() {
        return maxValue;
    }

    /**
     * <p>
     * 直方图每一段中的实际最小值。
     * </p>
     */
    public double getMinValue() {
        return minValue;
    }

    /**
     * <p>
     * 直方图中每一段的频数。
     * </p>
     */
    public int getCount() {
        // When built by GridHistogram.getSegmentInfos, this equals the entry at the same index in
        // getFrequencies.
        return count;
    }
}
