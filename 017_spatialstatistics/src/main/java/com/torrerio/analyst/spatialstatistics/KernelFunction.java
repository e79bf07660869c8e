/*
 * Defines four kernel function constants whose public value and native value are the same number,
 * 1 to 4.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * 地理加权回归使用的核函数。
 */
public class KernelFunction extends com.torrerio.data.Enum {
    /**
     * 高斯函数（Gaussian function）
     */
    public static final KernelFunction GAUSSIAN = new KernelFunction(1, 1);
    /**
     * 双平方函数（Bisquare function）
     */
    public static final KernelFunction BISQUARE = new KernelFunction(2, 2);
    /**
     * 盒函数（Boxcar function）
     */
    public static final KernelFunction BOXCAR = new KernelFunction(3, 3);
    /**
     * 三次方函数（Tricube function）
     */
    public static final KernelFunction TRICUBE = new KernelFunction(4, 4);

    /**
     * Private, so these four constants are the only instances; both numbers go to
     * com.torrerio.data.Enum.
     */
    private KernelFunction(int value, int ugcValue) {
        super(value, ugcValue);
    }
}
