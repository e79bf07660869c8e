/*
 * Declares the native entry points behind the spatial-pattern analyses. Each takes native handles
 * as longs plus a one-element String array whose slot 0 can receive an error message. The private
 * constructor limits it to static use.
 */
package com.torrerio.analyst.spatialstatistics;

public class AnalyzingPatternsNative {

    private AnalyzingPatternsNative() {

    }

    /**
     * AnalyzingPatterns treats a non-empty result as success and builds an AnalyzingPatternsResult
     * from its first five entries. A null or empty result means failure.
     */
    public static native double[] jni_Autocorrelation(long hSourceDatasetVector, long hPatternsParameter,
            String[] resultInfo);

    public static native double[] jni_HighOrLowClustering(long hSourceDatasetVector, long hPatternsParameter,
            String[] resultInfo);

    public static native double[] jni_IncrementalAutoCorrelation(long hSourceDatasetVector,
            long hIncrementalParameter, String[] resultInfo);

    public static native double[] jni_AverageNearestNeighbor(long hSourceDatasetVector, double studyArea,
            int distanceMethod, String[] resultInfo);

    /**
     * resultHandles gets the four result datasets: factor, ecological, interaction, risk.
     */
    public static native long jni_GeographicalDetector(long hSourceDataset, String modelField,
            String[] explanatoryFields, boolean factorDetector, boolean ecologicalDetector,
            boolean interactionDetector, boolean riskDetector, long hTargetDatasource, String filePath,
            long[] resultHandles, String[] resultInfo);

    public static native long jni_GeographicalDetector1(long hSourceDataset, long[] hExplanatoryGrids,
            int sampleCount, boolean factorDetector, boolean ecologicalDetector,
            boolean interactionDetector, boolean riskDetector, long hTargetDatasource, String filePath,
            long[] resultHandles, String[] resultInfo);
}
