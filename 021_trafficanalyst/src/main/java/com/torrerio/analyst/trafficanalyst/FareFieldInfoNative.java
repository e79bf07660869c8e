/*
 * Native calls for a fare field info object: jni_New creates it, jni_SetAllToUGC writes its five
 * fare field names, and jni_GetAllFromUGC returns a single String.
 */
package com.torrerio.analyst.trafficanalyst;

class FareFieldInfoNative {
	private FareFieldInfoNative() {
	}

	public native static long jni_New();

	public native static void jni_SetAllToUGC(long handle, String fareTypeField, String startFareRangeField, String startFareField, String fareStepField, String fareStepRangeField);

	public native static String jni_GetAllFromUGC(long handle);
}
