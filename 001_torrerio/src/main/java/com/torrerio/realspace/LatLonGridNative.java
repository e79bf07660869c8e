/*
 * Native getters and setters behind LatLonGrid for whether the grid lines and their labels are
 * shown.
 */
package com.torrerio.realspace;

class LatLonGridNative {
	private LatLonGridNative() {
	}

	public native static boolean jni_GetVisible(long handle);

	public native static void jni_SetVisible(long handle, boolean value);

	public native static boolean jni_GetTextVisible(long handle);

	public native static void jni_SetTextVisible(long handle, boolean value);
}
