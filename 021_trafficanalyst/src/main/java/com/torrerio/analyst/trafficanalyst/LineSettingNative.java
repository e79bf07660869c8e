/*
 * Native calls of one line setting: jni_SetAllToUGC binds a dataset handle and fourteen field
 * names to it, jni_GetFieldsFromUGC returns a single String, and jni_GetDataset returns the bound
 * dataset's handle.
 */
package com.torrerio.analyst.trafficanalyst;

class LineSettingNative {
	private LineSettingNative() {
	}

	public native static void jni_SetAllToUGC(long lineSettings, long dataset, String lineIDField, String nameField, String aliasField, String firstTimeField, String lastTimeField, String intervalField, String speedField, String lineTypeField, String lengthField, String fareTypeField, String startFareRangeField, String startFareField, String fareStepField, String fareStepRangeField);

	public native static String jni_GetFieldsFromUGC(long lineSetting);

	public native static long jni_GetDataset(long lineSetting);
}
