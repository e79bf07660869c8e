/*
 * JNI calls behind GeoNorthArrow: create a native arrow from a style code, bounds and rotation,
 * then bind it to a map.
 */
package com.torrerio.data;

class GeoNorthArrowNative {
	private GeoNorthArrowNative() {
	}

	public native static long jni_New(int style, double left, double bottom, double right, double top, double rotation);

	public native static void jni_SetBindingGeoMapID(long handle, int value);
}
