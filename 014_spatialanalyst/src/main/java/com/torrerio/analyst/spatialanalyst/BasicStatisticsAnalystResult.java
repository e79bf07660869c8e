/*
 * Holds nine summary statistics over all bands, filled once from a double array and then read
 * through getters. The class is handle-based through InternalHandleDisposable, but its handle is
 * set to 0 at construction, and dispose only clears a handle that is non-zero.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 基础统计值的返回结果
 */

public class BasicStatisticsAnalystResult extends InternalHandleDisposable {

    BasicStatisticsAnalystResult(double[] handleArray) {
        // The array is read by fixed position: 0 max, 1 min, 2 mean, 3 standard deviation, 4
        // median, 5 first quartile, 6 third quartile, 7 skewness and 8 kurtosis. An array with
        // fewer than nine elements throws ArrayIndexOutOfBoundsException.
        setHandle(0L, true);
        max = handleArray[0];
        min = handleArray[1];
        mean = handleArray[2];
        standardDeviation = handleArray[3];
        median = handleArray[4];
        firstQuartile = handleArray[5];
        thirdQuartile = handleArray[6];
        skewness = handleArray[7];
        kurtosis = handleArray[8];
    }

    /**
     * 获取所有波段中的最大值
     * 
     * @return 所有波段中的最大值
     */
    public double getMax() {
        return max;
    }

    /**
     * 获取所有波段中的最小值
     * 
     * @return 所有波段中的最小值
     */
    public double getMin() {
        return min;
    }

    /**
     * 获取所有波段的均值
     * 
     * @return 所有波段的均值
     */
    public double getMean() {
        return mean;
    }

    /**
     * 获取所有波段的标准方差
     * 
     * @return 全波段的标准方差
     */
    public double getStandardDeviation() {
        return standardDeviation;
    }

    /**
     * 获取所有波段的中位数值
     * 
     * @return 所有波段的中位数值
     */
    public double getMedian() {
        return median;
    }

    /**
     * 获取所有波段的第一四分位数
     * 
     * @return 所有波段的第一四分位数
     */
    public double getFirstQuartile() {
        return firstQuartile;
    }

    /**
     * 获取所有波段的第三四分位数
     * 
     * @return 所有波段的第三四分位数
     */
    public double getThirdQuartile() {
        return thirdQuartile;
    }

    /**
     * 获取所有波段的偏度
     * 
     * @return 所有波段的偏度
     */
    public double getSkewness() {
        return skewness;
    }

    /**
     * 获取所有波段的峰度
     * 
     * @return 所有波段的峰度
     */
    public double getKurtosis() {
        return kurtosis;
    }

    public void dispose() {
        // An object marked not disposable throws UnsupportedOperationException instead of being
        // cleared.
        if (!getIsDisposable()) {
            String message = InternalResourceSpatialanalyst.loadString(
                    "dispose()", "Handle_UndisposableObject",
                    "spatialanalyst_resources");
            throw new UnsupportedOperationException(message);
        }

        // Only a non-zero handle is reset and cleared, so a second dispose call does nothing
        // further.
        if (getHandle() != 0L) {
            setHandle(0L);
            clearHandle();
        }
    }

    private double max = 0, min = 0, mean = 0, standardDeviation = 0,
            median = 0, firstQuartile = 0, thirdQuartile = 0, skewness = 0,
            kurtosis = 0;

}
