/*
 * Declares the static native entry points for SSC path planning. jni_NewCH returns a handle and
 * jni_DeleteCH releases it. jni_PlanCH takes start and end coordinate arrays, a route type code,
 * an alternative flag and three ratios. The remaining calls take a handle and read path points,
 * length, infos and time, plus their alternative-path counterparts.
 */
package com.torrerio.analyst.networkanalyst;

class SSCPathAnalystNative {
	private SSCPathAnalystNative() {

	}

	public native static long jni_NewCH(long nativeHandle);
	public native static void jni_DeleteCH(long objHandle);

	// 点到点最短路径分析
	public native static boolean jni_PlanCH(long nativeHandle, double[] pntStart, double[] pntEnd, int nRouteType, boolean bAlternative, double dRatio1, double dRatio2, double dRatio3);
	public native static double[] jni_GetPathPointCH(long nativeHandle);
	public native static double jni_GetPathLengthCH(long nativeHandle);
	public native static long[] jni_GetPathInfosCH(long nativeHandle);
	public native static double jni_GetPathTimeCH(long nativeHandle);
	public native static double[] jni_GetAltPathPointCH(long nativeHandle);
	public native static double jni_GetAltPathLengthCH(long nativeHandle);
	public native static long[] jni_GetAltPathInfosCH(long nativeHandle);
	public native static double jni_GetAltPathTimeCH(long nativeHandle);
	public native static boolean jni_IsAlternative(long nativeHandle);
}
