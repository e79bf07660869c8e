/*
 * Native calls behind GeoLine, which converts Point2Ds to and from the flat double arrays these
 * take.
 */
package com.torrerio.data;

class GeoLineNative {
	private GeoLineNative() {
	}

	public native static long jni_New();

	public native static void jni_AddPart(long handle, double[] coordinates);

	public native static double[] jni_GetPart(long handle, int index);
}
