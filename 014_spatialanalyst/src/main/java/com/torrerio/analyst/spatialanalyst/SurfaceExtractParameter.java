package com.torrerio.analyst.spatialanalyst;

import java.util.Arrays;

/**
 * 表面分析的提取参数类，该类的一个实例用于指定表面分析操作的提取参数。包括提取方式、提取时采用的等值面或等值线基值。
 */
public class SurfaceExtractParameter {

    /**
     * Defaults are zero interval and base, no smoothing, zero tolerance and no level list. So the
     * interval form is in effect until levels are set.
     */
    private double interval = 0;
    private double datumValue = 0;
    private int smoothness = 0;
    private SmoothMethod smoothMethod = SmoothMethod.NONE;
    private double resampleTolerance = 0;
    private double[] expectedZValues = null;

    /**
     * 默认构造函数。
     */
    public SurfaceExtractParameter() {
    }

    /**
     * 根据等值距和基准值创建一个 SurfaceExtractParameter 类的新实例。
     * 
     * @param interval
     *            等值距，提取等值线时使用。
     * @param datumValue
     *            等值基准值，提取等值线时使用。
     */
    public SurfaceExtractParameter(double interval, double datumValue) {
        this();
        this.interval = interval;
        // The level array stays null, so only interval and base describe the extraction.
        this.datumValue = datumValue;
    }

    /**
     * 根据值集合创建一个 SurfaceExtractParameter 类的新实例。
     * 
     * @param expectedZValues
     *            提取等值线或等值面时，指定的值集合。
     */
    public SurfaceExtractParameter(double[] expectedZValues) {
        this();
        // Interval and base stay at zero. The array is held by reference, so later changes to the
        // caller's array show through here.
        this.expectedZValues = expectedZValues;
    }

    /**
     * 获取等值面或等值线基值
     * 
     * @return double 返回等值面或等值线基值
     */
    public double getDatumValue() {
        return datumValue;
    }

    /**
     * 获取等值面或等值线的间隔(等值距)
     * 
     * @return double 等值面或等值线的间隔(等值距)
     */
    public double getInterval() {
        return interval;
    }

    /**
     * 获取重采样容限。
     * 
     * @return double 重采样容限。
     */
    public double getResampleTolerance() {

        return resampleTolerance;
    }

    /**
     * 获取平滑方法。
     * 
     * @return 平滑方法。
     * 
     */
    public SmoothMethod getSmoothMethod() {
        return smoothMethod;
    }

    /**
     * 获取平滑程度。
     * 
     * @return int 平滑程度。
     * 
     */
    public int getSmoothness() {
        return smoothness;
    }

    /**
     * 获取指定要提取的等值线或等值面的高度值的列表。
     * 
     * @return double 指定要扫描的从低到高取值的 double 数组。
     */
    public double[] getExpectedZValues() {
        // Returns the stored array itself, not a copy, and it is null unless levels were given.
        return expectedZValues;
    }

    /**
     * 设置等值面或等值线基值
     * 
     * @param datumValue
     *            double 等值面或等值线基值
     */
    public void setDatumValue(double datumValue) {
        this.datumValue = datumValue;
    }

    /**
     * 设置等值面或等值线的间隔(等值距)
     * 
     * @param interval
     *            double 等值面或等值线的间隔(等值距)
     */
    public void setInterval(double interval) {

        this.interval = interval;
    }

    /**
     * 设置重采样容限。
     * 
     * @param resampleTolerance
     *            double
     */

    public void setResampleTolerance(double resampleTolerance) {
        this.resampleTolerance = resampleTolerance;
    }

    /**
     * 设置平滑方法
     * 
     * @param smoothMothod
     *            平滑方法
     * 
     */

    public void setSmoothMethod(SmoothMethod smoothMothod) {
        this.smoothMethod = smoothMothod;
    }

    /**
     * 设置平滑程度,采用标准 SmoothNess 参数, SmoothNess 取值范围【0, 5】,其中 0 代表不平滑；1 代表很不平滑；5 代表很平滑。
     * 
     * @param smoothness
     * 
     *            int 取值范围【0,5】
     */
    public void setSmoothness(int smoothness) {
        if (smoothness >= 0 && smoothness <= 5) {
            // Only 0 through 5 inclusive are accepted. Anything else throws
            // IllegalArgumentException, and the previous smoothness is kept.
            this.smoothness = smoothness;
        } else {
            String message = InternalResourceSpatialanalyst.loadString("smoothness",//$NON-NLS-1$
                    "SurfaceExtractParameter_BetweenZeroAndFive",//$NON-NLS-1$
                    "spatialanalyst_resources");//$NON-NLS-1$
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 设置指定要提取的等值线或等值面的高度值的列表。
     * 
     * @param levelValues
     *            指定要扫描的从低到高取值的 double 数组。
     */
    public void setExpectedZValues(double[] levelValues) {
        this.expectedZValues = levelValues;
    }

    @Override
    public String toString() {
        StringBuffer strbuffer = new StringBuffer();
        strbuffer.append("{DatumValue="); //$NON-NLS-1$
        strbuffer.append(getDatumValue());
        strbuffer.append(",Interval="); //$NON-NLS-1$
        strbuffer.append(getInterval());
        strbuffer.append(",SmoothMethod="); //$NON-NLS-1$
        strbuffer.append(getSmoothMethod().name());
        strbuffer.append(",Smoothness="); //$NON-NLS-1$
        strbuffer.append(getSmoothness());
        strbuffer.append(",ResampleTolerance="); //$NON-NLS-1$
        strbuffer.append(getResampleTolerance());
        strbuffer.append(",ExpectedZValues="); //$NON-NLS-1$
        // Arrays.toString prints "null" for an unset level list, so this works with the default.
        strbuffer.append(Arrays.toString(getExpectedZValues()));
        strbuffer.append("}"); //$NON-NLS-1$
        return strbuffer.toString();
    }

}
