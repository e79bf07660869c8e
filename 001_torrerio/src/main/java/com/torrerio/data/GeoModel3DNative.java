/*
 * Declares one JNI call that reads a boolean flag from a native 3D model handle.
 */
package com.torrerio.data;

class GeoModel3DNative {
	private GeoModel3DNative() {
	}

	public native static boolean jni_IsLonLat(long handle);
}
