/*
 * Static-only bridge to a native parameter object addressed by a long handle. The long from
 * jni_New is the handle that every other call takes first. Paired getters and setters read and
 * write its fields, and jni_Dispose releases it.
 */
package com.torrerio.analyst.spatialanalyst;

class SolarRadiationParameterNative {

	private SolarRadiationParameterNative() {

	}

	/**
	 * Keep the returned handle for every later call, and stop using it once jni_Dispose has been
	 * called on it.
	 */
	public native static long jni_New();

	public native static void jni_Dispose(long handle);

	public native static void jni_SetLatitude(long handle, double latitude);

	public native static double jni_GetLatitude(long handle);

	public native static void jni_SetTimeMode(long handle, int timeMode);

	public native static int jni_GetTimeMode(long handle);

	/**
	 * Day bounds and the day interval are ints, while hour bounds and the hour interval are
	 * doubles, so hours may be fractional.
	 */
	public native static void jni_SetDayStart(long handle, int day);

	public native static int jni_GetDayStart(long handle);

	public native static void jni_SetDayEnd(long handle, int day);

	public native static int jni_GetDayEnd(long handle);

	public native static void jni_SetHourStart(long handle, double hour);

	public native static double jni_GetHourStart(long handle);

	public native static void jni_SetHourEnd(long handle, double hour);

	public native static double jni_GetHourEnd(long handle);

	public native static void jni_SetDayInterval(long handle, int interval);

	public native static int jni_GetDayInterval(long handle);

	public native static void jni_SetHourInterval(long handle, double interval);

	public native static double jni_GetHourInterval(long handle);

	public native static void jni_SetTransmittance(long handle, double transmittance);

	public native static double jni_GetTransmittance(long handle);

	public native static void jni_SetZFactor(long handle, double factor);

	public native static double jni_GetZFactor(long handle);

}
