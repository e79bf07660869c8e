package com.torrerio.data;

class GeoLine3DNative {
	private GeoLine3DNative() {
	}

	/**
	 * The part's vertices as x0, y0, z0, x1, y1, z1, ...
	 */
	public native static double[] jni_GetPart(long handle, int index);
}
