/*
 * Defines two kernel type constants with equal public and native values, 1 and 2.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * 地理加权回归使用的核类型。
 */
public class KernelType extends com.torrerio.data.Enum {
    /**
     * 固定距离。
     */
    public static final KernelType FIXED = new KernelType(1, 1);
    /**
     * 可变距离。
     */
    public static final KernelType ADAPTIVE = new KernelType(2, 2);

    /**
     * Private, so FIXED and ADAPTIVE are the only instances.
     */
    private KernelType(int value, int ugcValue) {
        super(value, ugcValue);
    }
}
