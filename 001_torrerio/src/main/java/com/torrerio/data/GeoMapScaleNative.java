/*
 * Native calls behind GeoMapScale; jni_New takes the map element's layout ID plus the bar's
 * location and size as plain doubles.
 */
package com.torrerio.data;

class GeoMapScaleNative {
	private GeoMapScaleNative() {
	}

	public native static long jni_New(int geoMapID, double x, double y, double width, double height);

	public native static void jni_SetLeftDivisionCount(long handle, int value);

	/**
	 * Takes the UGC value of a Unit.
	 */
	public native static void jni_SetScaleUnit(long handle, int value);

	public native static void jni_SetSegmentCount(long handle, int value);
}
