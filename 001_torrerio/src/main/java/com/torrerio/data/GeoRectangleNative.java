/*
 * JNI call that creates a native rectangle from the bounds edges and a rotation in degrees.
 */
package com.torrerio.data;

class GeoRectangleNative {
	private GeoRectangleNative() {
	}

	public native static long jni_New(double left, double bottom, double right, double top, double rotation);
}
