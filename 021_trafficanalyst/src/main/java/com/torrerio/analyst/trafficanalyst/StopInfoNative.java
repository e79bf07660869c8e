/*
 * Native getters of a stop info object; the position is written into a double array the caller
 * supplies, and jni_Delete frees the object.
 */
package com.torrerio.analyst.trafficanalyst;

class StopInfoNative {
	private StopInfoNative() {
	}

	public native static int jni_GetID(long handle);

	public native static long jni_GetStopID(long handle);

	public native static String jni_GetName(long handle);

	public native static String jni_GetAlias(long handle);

	public native static void jni_GetPosition(long handle, double[] point);

	public native static void jni_Delete(long handle);
}
