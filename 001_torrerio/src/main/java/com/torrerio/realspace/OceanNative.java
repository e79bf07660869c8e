/*
 * Native calls through which Ocean reads and sets the ocean's visibility, given its handle.
 */
package com.torrerio.realspace;

class OceanNative {
	private OceanNative() {
	}

	public native static boolean jni_GetVisible(long handle);

	public native static void jni_SetVisible(long handle, boolean value);
}
