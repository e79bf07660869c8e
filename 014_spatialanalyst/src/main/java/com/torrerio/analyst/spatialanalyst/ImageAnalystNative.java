/*
 * Declares the native routines ImageAnalyst calls; each takes dataset and datasource handles, band
 * indexes and an output name, and returns a new dataset handle, which callers treat as no result
 * when it is 0.
 */
package com.torrerio.analyst.spatialanalyst;

public class ImageAnalystNative {
    private ImageAnalystNative(){}
    public static native long jni_NDVI(long sourceDataSetHandle, int indexNIR, int indexRED, String name, long outdatasourceHandle);
    public static native long jni_NDVITwo(long sourceDataSetHandleNIR, int indexNIR, long sourceDataSetHandleRED, int indexRED, String name, long outdatasourceHandle, double noValue);
    public static native long jni_BandArithmetic(long sourceDataSetHandle, int bandCalculatorMethod, String bandIndexs, String name, long outdatasourceHandle);
}
