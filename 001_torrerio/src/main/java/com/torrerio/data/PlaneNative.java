/*
 * JNI calls that create and free the native plane that Plane wraps.
 */
package com.torrerio.data;

class PlaneNative {
	private PlaneNative() {
	}

	public native static long jni_New();

	public native static void jni_Delete(long handle);
}
