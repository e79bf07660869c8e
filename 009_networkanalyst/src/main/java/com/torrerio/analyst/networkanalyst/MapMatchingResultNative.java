/*
 * Native entry points for map matching, all keyed by a result handle or by raw arrays: they read
 * validity flags, rectified points, route points and edges, free a result, and score x,y points
 * against truth line handles; the private constructor prevents instances.
 */
package com.torrerio.analyst.networkanalyst;

class MapMatchingResultNative {
    private MapMatchingResultNative() {
    }

    public native static boolean[] jni_GetMatchingResultValid(long matchingResult);
    public native static double[] jni_GetMatchingResultRectifyPoints(long matchingResult);
    public native static double[] jni_GetMatchingResultRoutePoints(long matchingResult);
    public native static void jni_Delete(long matchingResult);
    public native static int[] jni_GetEdges(long matchingResult);
    /**
     * x and y are parallel arrays of equal length; MapMatchingResult passes 0 as prjPtr when it
     * has no coordinate system.
     */
    public native static double jni_EvaluationTruth(long[] truthEdges, double[] x, double y[], long prjPtr);
    public native static double jni_EvaluationError(long[] truthEdges, double[] x, double y[], long prjPtr);
}
