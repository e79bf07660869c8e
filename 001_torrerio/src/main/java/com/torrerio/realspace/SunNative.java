/*
 * Static native calls behind Sun. Each one takes the handle of the scene's sun. The date and time
 * cross as a long that Sun reads and writes as Calendar milliseconds.
 */
package com.torrerio.realspace;

class SunNative {
	private SunNative() {
	}

	public native static boolean jni_GetVisible(long handle);

	public native static void jni_SetVisible(long handle, boolean value);

	public native static long jni_GetSunDateTime(long handle);

	public native static void jni_SetSunDateTime(long handle, long millis);
}
