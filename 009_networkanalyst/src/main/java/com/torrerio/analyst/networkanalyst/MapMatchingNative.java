/*
 * Declares the JNI entry points behind MapMatching; every one except jni_New takes the matcher
 * handle that jni_New returns.
 */
package com.torrerio.analyst.networkanalyst;

class MapMatchingNative {

	private MapMatchingNative() {

	}
	
	public native static long jni_New();

	public native static void jni_Delete(long handle);
	
	/**
	 * isSSCNetwork is true for SSC settings and false for transportation settings.
	 */
	public native static void jni_SetPathAnalystSetting(long handle, long settingHandle, boolean isSSCNetwork);

	public native static long jni_Match1(long handle, double[] dXs, double[] dYs,
			long[] lTimes);

	public native static long jni_Match2(long handle, double dX, double dY,
			long lTime, boolean bNewTrack);
	
	public native static boolean jni_Match3(long handle, long hDataset, String idField, String timeField, double splitTimeMilliseconds,
			long hResult, String resultTrackIndexField);
	
	public native static void jni_SetMeasurementError(long handle, double error);
	
	public native static double jni_GetMeasurementError(long handle);
	
	public native static double jni_GetMaxSpeed(long handle);
	
	/**
	 * Speed here is metres per second; MapMatching converts from and to km/h.
	 */
	public native static void jni_SetMaxSpeed(long handle, double speed);
}
