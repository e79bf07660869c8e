/*
 * Declares the static native entry points used by PathAnalyst and MatchingResult, passing plain
 * handles, coordinates and strings. Functions without a CH suffix act on the handle from jni_New;
 * CH-suffixed ones, plus the map-matching, trace and latest-info calls, act on the handle from
 * jni_NewCH. The jni_GetMatchingResult and jni_deleteMatchingResult calls use the handle returned
 * by jni_MapMatch2, and jni_PrepareData takes a dataset handle. Coordinate results come back as
 * flat arrays of interleaved x,y values.
 */
package com.torrerio.analyst.navigation;

class PathAnalystNative
{
    /**
     * All members are static; no instance is needed.
     */
    private PathAnalystNative()
    {
        // 防止被实例化
    }

    public native static long jni_New();

    /**
     * Takes an environment handle; PathAnalyst treats 0 as failure.
     */
    public native static long jni_NewCH(long connectionInfo);

    public native static void jni_DeleteCH(long CHhandle);

    public native static void jni_Delete(long handle);

    public native static void jni_SetStartPoint(long handle, double dX, double dY);

    public native static void jni_SetDestinationtPoint(long handle, double dX, double dY);

    /**
     * PathAnalyst treats only 1 as success.
     */
    public native static int jni_Plan(long handle);

    public native static void jni_SetAddWayPoint(long handle, double dX, double dY);

    public native static void jni_SetRouteMode(long handle, int value);

    public native static double[] jni_GetPathPoint(long handle);

    public native static double jni_GetPathLength(long handle);

    public native static boolean jni_ConnectData(long handle, String strPath);

    public native static long[] jni_GetPathInfos(long handle);

    public native static void jni_ReleasePathInfos(long handle);

    public native static void jni_RemovePoints(long handle);

    /**
     * dX and dY hold start, waypoints and end in that order.
     */
    public native static boolean jni_PlanCH(long handle, double[] dX, double[] dY, int type, boolean bAlternative, double dRatio1, double dRatio2, double dRatio3);

    public native static double[] jni_GetPathPointCH(long handle);

    public native static double jni_GetPathLengthCH(long handle);

    public native static long[] jni_GetPathInfosCH(long handle);

    public native static double[] jni_MapMatch(long handle, double[] dX, double[] dY, int[] iTimes, int candidateCount);

    public native static double[] jni_TraceRectify(long handle, double[] dX, double[] dY, int[] iTimes, int candidateCount);

    public native static long[] jni_PrepareData(long handle, String velocity, String angle, String time, String resultName, int rarefyTime);

    public native static double jni_GetPathTimeCH(long handle);

    /**
     * The last element is a speed; all earlier elements are arc ids.
     */
    public native static double[] jni_GetLatestInfo(long handle, double[] dX, double[] dY, int[] iTimes, int candidateCount);

    public native static double[] jni_GetAltPathPointCH(long handle);

    public native static double jni_GetAltPathLengthCH(long handle);

    public native static long[] jni_GetAltPathInfosCH(long handle);

    public native static double jni_GetAltPathTimeCH(long handle);

    /**
     * Returns 0 on failure, otherwise a handle that must be freed with jni_deleteMatchingResult.
     */
    public native static long jni_MapMatch2(long handle, double[] dX, double[] dY, int[] iTimes, int candidateCount);

    public native static boolean[] jni_GetMatchingResultValid(long handle);

    public native static double[] jni_GetMatchingResultRectityPoints(long handle);

    public native static double[] jni_GetMatchingResultRoutePoints(long handle);

    public native static void jni_deleteMatchingResult(long handle);
}
