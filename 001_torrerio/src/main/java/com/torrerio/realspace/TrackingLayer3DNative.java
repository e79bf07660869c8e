/*
 * Static native calls behind TrackingLayer3D. jni_Add returns the new geometry's index, and
 * jni_IndexOf returns -1 for an unknown tag.
 */
package com.torrerio.realspace;

class TrackingLayer3DNative {
	private TrackingLayer3DNative() {
	}

	public native static int jni_Add(long handle, long geometry, String tag);

	public native static int jni_IndexOf(long handle, String tag);

	public native static boolean jni_Remove(long handle, int index);

	public native static void jni_Clear(long handle);
}
