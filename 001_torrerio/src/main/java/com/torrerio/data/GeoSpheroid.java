package com.torrerio.data;

/**
 * The spheroid of a datum, owned by it.
 */
public class GeoSpheroid extends InternalHandle {
	GeoSpheroid(long handle) {
		setHandle(handle);
	}

	/**
	 * The semi-major axis.
	 */
	public double getAxis() {
		return GeoSpheroidNative.jni_GetAxis(getHandle());
	}

	public double getFlatten() {
		return GeoSpheroidNative.jni_GetFlatten(getHandle());
	}
}
