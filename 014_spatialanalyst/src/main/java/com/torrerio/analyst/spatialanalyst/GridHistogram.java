/*
 * Wraps a native raster histogram identified by a long handle and forwards group count,
 * frequencies and segment details to the native layer. Every method checks the handle first.
 * dispose releases the native object and zeroes the handle, so any later call throws
 * IllegalArgumentException, and so does a second dispose.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 栅格数据集的直方图类，表示根据栅格属性值建立的直方图。
 */
public class GridHistogram extends InternalHandleSpatialanalyst {

    /**
     * Only code in this package or in subclasses can call this, passing an existing native handle.
     * A zero handle makes every method throw at once.
     */
    protected GridHistogram(long handle) {
        this.handle = handle;
    }

    /**
     * Zero means disposed. A nonzero value is released by dispose.
     */
    private long handle;

    /**
     * 获取直方图的分段数量。
     * 
     * @return 直方图的分段数量。
     */
    public int getGroupCount() {
        if (this.handle == 0) {
            throw new java.lang.IllegalArgumentException(
                    InternalResourceSpatialanalyst.loadString("handle", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources"));
        }
        return GridHistogramNative.jni_GetGroupCount(this.handle);
    }

    /**
     * 设置直方图的分段数量，必须大于 0。
     * 
     * @param groupCount
     *            直方图的分段数量。
     */
    public void setGroupCount(int groupCount) {
        if (this.handle == 0) {
            throw new java.lang.IllegalArgumentException(
                    InternalResourceSpatialanalyst.loadString("handle", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources"));
        }
        // Rejects zero and negative counts before the native call: 0 or -5 throw, while 1 is
        // accepted.
        if (groupCount <= 0) {
            throw new java.lang.IllegalArgumentException(
                    InternalResourceSpatialanalyst.loadString("GroupCount", "Global_ShouldGreaterThanZero", "spatialanalyst_resources"));
        }
        GridHistogramNative.jni_SetGroupCount(this.handle, groupCount);
    }

    /**
     * 获取直方图上每一段的频率值。
     * 
     * @return 直方图上每一段的频率值。
     */
    public int[] getFrequencies() {
        if (this.handle == 0) {
            throw new java.lang.IllegalArgumentException(
                    InternalResourceSpatialanalyst.loadString("handle", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources"));
        }
        return GridHistogramNative.jni_GetFrequencies(this.handle);
    }

    /**
     * 获取直方图上每一段的范围（最大值、最小值）、实际值及频率值信息。
     * 
     * @return 直方图每一段的范围（最大值、最小值）、实际值及频率值信息。
     */
    public HistogramSegmentInfo[] getSegmentInfos() {
        if (this.handle == 0) {
            throw new java.lang.IllegalArgumentException(
                    InternalResourceSpatialanalyst.loadString("handle", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources"));
        }
        // The frequency array fixes the segment count, and the four value arrays are sized to
        // match it. The native call fills them in the order range max, range min, max, min. With 3
        // groups, segment i takes the i-th entry of all five arrays.
        int[] frequencies = GridHistogramNative.jni_GetFrequencies(this.handle);
        int frequenciesSize = frequencies.length;
        double[] rangeMaxValues = new double[frequenciesSize];
        double[] rangeMinValues = new double[frequenciesSize];
        double[] maxValues = new double[frequenciesSize];
        double[] minValues = new double[frequenciesSize];
        GridHistogramNative.jni_GetSegmentInfos(this.handle, rangeMaxValues, rangeMinValues, maxValues, minValues);
        HistogramSegmentInfo[] segmentInfos = new HistogramSegmentInfo[frequenciesSize];
        for (int i = 0; i < frequenciesSize; i++) {

            segmentInfos[i] = new HistogramSegmentInfo(rangeMaxValues[i], rangeMinValues[i], maxValues[i], minValues[i], frequencies[i]);
        }
        return segmentInfos;
    }

    /**
     * 释放资源。
     */
    public void dispose() {
        if (this.handle == 0) {
            throw new java.lang.IllegalArgumentException(
                    InternalResourceSpatialanalyst.loadString("handle", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources"));
        }
        GridHistogramNative.jni_Dispose(this.handle);
        // Zeroing the handle makes later calls fail the disposed check instead of passing a
        // released handle to native code.
        this.handle = 0;
    }
}
