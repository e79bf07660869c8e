/*
 * Native bindings for statistics operations, with no Java logic. Each method takes a handle plus
 * numeric or string arguments and returns a native handle, an array of values or a success flag.
 */
package com.torrerio.analyst.spatialanalyst;

class StatisticsAnalystNative {
    private StatisticsAnalystNative() {
        // 无法实例化
    }

    public static native long jni_CreateHistogram(long handle, int fieldIndex, int segmentCount);

    /**
     * The image variant takes an extra band index argument before the segment count.
     */
    public static native long jni_CreateImageHistogram(long handle, int fieldIndex, int indexForSingleBand, int segmentCount);

    public static native double[] jni_BasicStatistics(long handle, int filedIndex);

    public static native double[] jni_ImageBasicStatistics(long handle, int filedIndex, int indexForSingleBand);

    /**
     * This call and the neighbour, block and zonal raster calls each take a cancel handle and a
     * title string alongside their inputs.
     */
    public static native long jni_CommonStatistics(long handle, double thresholdvalue, int compareTypeValue, boolean isStatisticsOfTrueMode, long cancelHandle, String title);

    /**
     * Takes an array of dataset handles in place of the single threshold value used by
     * jni_CommonStatistics.
     */
    public static native long jni_CommonStatistics2(long handle, long[] statisticsDatasetsHandle, int compareTypeValue, boolean isStatisticsOfTrueMode,
            long cancelHandle, String title);

    public static native long jni_NeighbourStatistics(long handle, long neighbourStatisticsParameterHandle, int mode, boolean ignoreNoData, long cancleHandle, String title);

    public static native long jni_BlockStatistics(long handle, long parameterHandle, int mode, boolean ignoreNoData, long cancleHandle, String title);


    public static native long[] jni_ZonalStatisticsOnRasterValue(long zoneHandle, String zoneField, long valueDataset, int mode,
                                                                long outputDatasourceHandle, String outputDatasetName, long cancelHandle, String title, boolean ignoreNoData);

    /**
     * Unlike the others, this call takes ignoreNoData as an int and returns only a boolean.
     */
    public static native boolean jni_ZonalStatisticVectorOnVector(long handle, String objectField, String targetField, long objectVectorSourceHandle, String zoneField,
                                                                  double version, int outType, int ignoreNoData);
}
