/*
 * Native calls behind MapLayout, each keyed by the layout handle.
 */
package com.torrerio.layout;

class MapLayoutNative {
	private MapLayoutNative() {
	}

	public native static void jni_SetWorkspace(long handle, long workspaceHandle);

	public native static void jni_Zoom(long handle, double ratio);

	/**
	 * A 0 result means no elements, and MapLayout then returns null.
	 */
	public native static long jni_GetElements(long handle);

	public native static long jni_GetPrinter(long handle);
}
