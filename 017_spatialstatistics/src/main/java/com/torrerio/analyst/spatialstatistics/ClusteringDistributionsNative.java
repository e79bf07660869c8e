/*
 * Native entry points for the clustering analyses; the private constructor limits it to static
 * use. Functions that build an output dataset return its handle as a long, which
 * ClusteringDistributions treats as failure when 0; the others return double arrays. Each takes a
 * one-element resultInfo array for an error message.
 */
package com.torrerio.analyst.spatialstatistics;

public class ClusteringDistributionsNative {

    private ClusteringDistributionsNative() {

    }

    /**
     * hotSpotAnalyst treats a non-zero return as the handle of the output dataset and wraps it
     * with the target datasource as parent.
     */
    public static native long jni_HotSpotAnalyst(long hSourceDatasetVector, long hTargetDatasource,
            String targetDatasetName, long hPatternsParameter,
            String[] resultInfo);

    public static native long jni_ClusterOutlierAnalyst(long hSourceDatasetVector, long hTargetDatasource,
            String targetDatasetName, long hPatternsParameter,
            String[] resultInfo);

    public static native long jni_OptimizedHotSpotAnalyst(long hSourceDatasetVector, long hTargetDatasource,
            String targetDatasetName, String assessmentFieldName, int aggregationMethod, long hBoundingPolygons,
            long hAggregatingPolygons, String[] resultInfo);

    public static native long jni_DensityBasedClustering(long hSourceDatasetVector, long hTargetDatasource,
            String targetDatasetName, int minPointSize, double searchDistance, int unit, int clusterSensitivity,
            int clusterMethod, String[] resultInfo);

    /**
     * Returns the cluster centres as x, y pairs.
     */
    public static native double[] jni_KMeans(long hSourceDatasetVector, int kClusters, int initMethod,
            String[] resultInfo);

    public static native double[] jni_MeanShift(long hSourceDatasetVector, double bandWidth, double[] seedX,
            double[] seedY, String[] resultInfo);
}
