/*
 * Static native entry points acting on a native object identified by the long handle passed as the
 * first argument; the private constructor blocks instantiation.
 */
package com.torrerio.analyst.spatialanalyst;

class GridHistogramNative {
    private GridHistogramNative() {
    }

    public static native void jni_Dispose(long jarg1);

    public static native void jni_SetGroupCount(long jarg1, int jarg2);

    public static native int jni_GetGroupCount(long jarg1);

    public static native int[] jni_GetFrequencies(long jarg1);

    public static native void jni_GetSegmentInfos(long jarg1, double[] jarg2, double[] jarg3,
            double[] jarg4, double[] jarg5);
}
