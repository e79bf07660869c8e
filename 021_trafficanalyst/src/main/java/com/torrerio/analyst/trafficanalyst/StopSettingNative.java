/*
 * Binds a dataset handle and its stop ID, name and alias fields to a stop setting, and reads back
 * the fields as one String or the dataset handle.
 */
package com.torrerio.analyst.trafficanalyst;

class StopSettingNative {
	private StopSettingNative() {
	}

	public native static void jni_SetAllToUGC(long stopSettings, long dataset, String stopIDField, String nameField, String aliasField);

	public native static String jni_GetAllFromUGC(long stopSetting);

	public native static long jni_GetDataset(long stopSetting);
}
