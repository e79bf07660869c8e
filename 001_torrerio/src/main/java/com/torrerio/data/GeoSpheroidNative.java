/*
 * JNI reads of a spheroid's semi-major axis and its flattening.
 */
package com.torrerio.data;

class GeoSpheroidNative {
	private GeoSpheroidNative() {
	}

	public native static double jni_GetAxis(long handle);

	public native static double jni_GetFlatten(long handle);
}
