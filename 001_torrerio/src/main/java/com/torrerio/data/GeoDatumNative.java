/*
 * Native getter for the spheroid handle; 0 makes GeoDatum return null.
 */
package com.torrerio.data;

class GeoDatumNative {
	private GeoDatumNative() {
	}

	public native static long jni_GetGeoSpheroid(long handle);
}
