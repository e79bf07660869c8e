/*
 * Creates a native stop settings collection and returns its members' handles.
 */
package com.torrerio.analyst.trafficanalyst;

class StopSettingsNative {
	private StopSettingsNative() {
	}

	public native static long jni_New();

	public native static long[] jni_GetHandls(long stopSettings);
}
