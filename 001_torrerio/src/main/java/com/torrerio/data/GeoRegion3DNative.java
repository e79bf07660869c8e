/*
 * JNI calls behind GeoRegion3D; a returned model handle of 0 means none was made.
 */
package com.torrerio.data;

class GeoRegion3DNative {
	private GeoRegion3DNative() {
	}

	public native static void jni_SetStyle3D(long handle, long style3DHandle);

	public native static long jni_ConvertToGeoModel3D(long handle, boolean value);
}
