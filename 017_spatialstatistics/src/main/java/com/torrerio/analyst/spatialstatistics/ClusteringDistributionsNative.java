package com.torrerio.analyst.spatialstatistics;

/**
 * JNI entry points that create the target dataset and return its native handle. They return 0 on
 * failure, with any message in resultInfo[0].
 */
public class ClusteringDistributionsNative {

    private ClusteringDistributionsNative() {

    }

    public static native long jni_HotSpotAnalyst(long hSourceDatasetVector, long hTargetDatasource,
            String targetDatasetName, long hPatternsParameter,
            String[] resultInfo);

    public static native long jni_ClusterOutlierAnalyst(long hSourceDatasetVector, long hTargetDatasource,
            String targetDatasetName, long hPatternsParameter,
            String[] resultInfo);
}
