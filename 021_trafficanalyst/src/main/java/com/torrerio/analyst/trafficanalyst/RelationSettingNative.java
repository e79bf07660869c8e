/*
 * Native calls of one relation setting, which holds three bindings, each with its own dataset.
 * These are line-to-stop relations with line, stop and serial number fields, stop-to-exit
 * relations, and a network whose fields come as an array. Each binding has a setter taking a
 * dataset handle, a getter that returns its fields as one String, and a getter that returns its
 * dataset handle.
 */
package com.torrerio.analyst.trafficanalyst;

class RelationSettingNative {
	private RelationSettingNative() {
	}

	public native static void jni_SetRelationToUGC(long relationSettings, long dataset, String lineIDField, String stopIDField, String serialNumField);

	public native static void jni_SetStopAndExitRelationToUGC(long relationSettings, long dataset, String exitIDField, String stationIDField, String exitNameCField, String exitNamePYField);

	public native static void jni_SetNetworkToUGC(long relationSettings, long dataset, String[] fields);

	public native static String jni_GetRelationFieldsFromUGC(long relationSetting);

	public native static long jni_GetRelationDataset(long relationSetting);

	public native static String jni_GetStopAndExitFieldsFromUGC(long relationSetting);

	public native static long jni_GetStopAndExitDataset(long relationSetting);

	public native static String jni_GetNetworkFieldsFromUGC(long relationSetting);

	public native static long jni_GetNetworkDataset(long relationSetting);
}
