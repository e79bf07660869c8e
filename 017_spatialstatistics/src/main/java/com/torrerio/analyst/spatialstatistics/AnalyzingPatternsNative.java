package com.torrerio.analyst.spatialstatistics;

/**
 * JNI entry points. Results come back as a value array, and error text comes back in
 * resultInfo[0].
 */
public class AnalyzingPatternsNative {

    private AnalyzingPatternsNative() {

    }

    public static native double[] jni_Autocorrelation(long hSourceDatasetVector, long hPatternsParameter,
            String[] resultInfo);

    public static native double[] jni_HighOrLowClustering(long hSourceDatasetVector, long hPatternsParameter,
            String[] resultInfo);
}
