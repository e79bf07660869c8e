/*
 * Native calls of a transfer analysis setting. jni_SetAllToUGC takes five settings handles and
 * three tolerances, and jni_GetAllFromUGC hands them back through a long array and a double array
 * supplied by the caller. jni_Delete frees the setting, and each of the five other delete calls
 * frees one kind of handle that the setting holds.
 */
package com.torrerio.analyst.trafficanalyst;

class TransferAnalystSettingNative {
	private TransferAnalystSettingNative() {
	}

	public native static long jni_New();

	public native static void jni_SetAllToUGC(long handle, long lineSettings, long stopSettings, long relationSettings, long stopExitSettings, long networkSettings, double walkingTolerance, double snapTolerance, double mergeTolerance);

	public native static void jni_GetAllFromUGC(long handle, long[] settingHandles, double[] tolerances);

	public native static void jni_Delete(long handle);

	public native static void jni_DeleteLinesInfoHandle(long handle);

	public native static void jni_DeleteStopsInfoHandle(long handle);

	public native static void jni_DeleteRelationsHandle(long handle);

	public native static void jni_DeleteStopExitRelationsHandle(long handle);

	public native static void jni_DeleteNetworksHandle(long handle);
}
