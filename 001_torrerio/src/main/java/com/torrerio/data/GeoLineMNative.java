package com.torrerio.data;

class GeoLineMNative {
	private GeoLineMNative() {
	}

	/**
	 * The part's vertices as x0, y0, m0, x1, y1, m1, ...
	 */
	public native static double[] jni_GetPart(long handle, int index);
}
