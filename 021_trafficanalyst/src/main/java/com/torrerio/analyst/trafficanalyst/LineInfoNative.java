/*
 * Native getters of a transit line info object, each reading one property through the handle;
 * jni_Delete frees the object. Values that a return type cannot carry come back through arrays the
 * caller supplies and sizes: the first and last times as int arrays, and the fare info as a double
 * array. jni_GetLine returns another native handle.
 */
package com.torrerio.analyst.trafficanalyst;

class LineInfoNative {
	private LineInfoNative() {
	}

	public native static int jni_GetID(long handle);

	public native static long jni_GetLineID(long handle);

	public native static String jni_GetName(long handle);

	public native static String jni_GetAlias(long handle);

	public native static void jni_GetFirstTimeField(long handle, int[] dateTime);

	public native static void jni_GetLastTime(long handle, int[] dateTime);

	public native static String jni_GetStartTime(long handle);

	public native static String jni_GetTerminalTime(long handle);

	public native static double jni_GetInterval(long handle);

	public native static double jni_GetSpeedField(long handle);

	public native static void jni_GetFareInfo(long handle, double[] fareInfo);

	public native static double jni_GetTotalDistance(long handle);

	public native static double jni_GetTotalFare(long handle);

	public native static double jni_GetTotalTime(long handle);

	public native static int jni_GetStopCount(long handle);

	public native static int jni_GetLineType(long handle);

	public native static long jni_GetLine(long handle);

	public native static void jni_Delete(long handle);
}
