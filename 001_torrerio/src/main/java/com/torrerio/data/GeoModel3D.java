package com.torrerio.data;

/**
 * A 3D model geometry.
 */
public class GeoModel3D extends Geometry3D {
	GeoModel3D(long handle) {
		setHandle(handle, true);
	}

	/**
	 * Whether the model's coordinates are longitude and latitude.
	 */
	public boolean isLonLat() {
		checkHandle("isLonLat()");
		return GeoModel3DNative.jni_IsLonLat(getHandle());
	}
}
