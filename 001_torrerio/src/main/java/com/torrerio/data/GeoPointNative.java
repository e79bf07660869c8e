/*
 * JNI calls behind GeoPoint: jni_New returns a new point handle, and the getters and setters work
 * on its x and y.
 */
package com.torrerio.data;

class GeoPointNative {
	private GeoPointNative() {
	}

	public native static long jni_New();

	public native static double jni_GetX(long handle);

	public native static double jni_GetY(long handle);

	public native static void jni_SetX(long handle, double value);

	public native static void jni_SetY(long handle, double value);
}
