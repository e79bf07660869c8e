/*
 * Native getter for the datum handle; 0 makes GeoCoordSys return null.
 */
package com.torrerio.data;

class GeoCoordSysNative {
	private GeoCoordSysNative() {
	}

	public native static long jni_GetGeoDatum(long handle);
}
