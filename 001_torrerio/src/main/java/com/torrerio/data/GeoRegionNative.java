/*
 * JNI calls behind GeoRegion; jni_AddPart takes a flat x0, y0, x1, y1 array built by
 * Geometry.toCoordinates.
 */
package com.torrerio.data;

class GeoRegionNative {
	private GeoRegionNative() {
	}

	public native static long jni_New();

	public native static void jni_AddPart(long handle, double[] coordinates);

	public native static long jni_Clone(long handle);

	public native static boolean jni_FromXML(long handle, String xml);
}
