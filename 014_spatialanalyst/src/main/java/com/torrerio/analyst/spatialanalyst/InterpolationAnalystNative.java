/*
 * Declares static native interpolation entry points that take numeric handles, an output file
 * path, a raster format code and an overwrite flag, and return a long.
 */
package com.torrerio.analyst.spatialanalyst;

class InterpolationAnalystNative {
    /**
     * The private constructor blocks instantiation, so only the static methods are used.
     */
    private InterpolationAnalystNative() {
        // 禁止创建该类的对象
    }

    public static native long jni_Interpolate(long nHandle, long nHash, String sExpreesion, double dValue,
            long nBounds, String sFilePath, int nRasterFormat, boolean bForceOverwrite);

    /**
     * Point coordinates come as three parallel arrays, x, y and z.
     */
    public static native long jni_Interpolate2(long nHandle, double[] x, double[] y, double[] z, long nBounds,
            double dPixelFormat, long nHash, String sFilePath, int nRasterFormat, boolean bForceOverwrite);

}
