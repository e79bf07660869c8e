/*
 * Declares static native entry points for point and kernel density analysis, each taking native
 * handles plus value-field and target-dataset names and returning a long.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 密度分析native
 */
class DensityAnalystNative {
    /**
     * Every member here is a static native method, so callers never need an instance.
     */
    private DensityAnalystNative() {
        // 不允许实例化
    }

    // 点密度分析
    public static native long jni_PointDensity(long parameterHandle, long sourceRecordsetHandle, String valueFieldName, long outputDatasourceHandle, String targetDatasetName);

    // 核密度分析
    public static native long jni_KernelDensity(long parameterHandle, long sourceRecordsetHandle, String valueFieldName, long outputDatasourceHandle, String targetDatasetName);
}
