package com.torrerio.analyst.spatialstatistics;

/**
 * 表示椭圆大小的枚举类。
 *
 */

public class EllipseSize extends com.torrerio.data.Enum {
    /**
     * Single standard deviation. A standard deviation is used to determine the size of elliptic display. 
     */
    public static final EllipseSize SINGLE = new EllipseSize(1, 1);
    /**
     * Two times the standard deviation. Two times the standard deviation is used to determine the size of elliptic display.    
     */
    public static final EllipseSize TWICE = new EllipseSize(2, 2);
    /**
     * Three times the standard deviation. Three times the standard deviation is used to determine the size of elliptic display.
     */
    public static final EllipseSize TRIPLE = new EllipseSize(3, 3);
    
    /**
     * The values 1, 2 and 3 match the standard-deviation multiple each constant names. The second
     * value is the native code.
     */
    private EllipseSize(int ellipseSize, int ugcEllipseSize) {
        super(ellipseSize, ugcEllipseSize);
    }
}
