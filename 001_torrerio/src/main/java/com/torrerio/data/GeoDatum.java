package com.torrerio.data;

/**
 * The datum of a geographic coordinate system, owned by it.
 */
public class GeoDatum extends InternalHandle {
	GeoDatum(long handle) {
		setHandle(handle);
	}

	/**
	 * The spheroid of this datum, owned by it; null if the engine gives none.
	 */
	public GeoSpheroid getGeoSpheroid() {
		long handle = GeoDatumNative.jni_GetGeoSpheroid(getHandle());
		return handle == 0 ? null : new GeoSpheroid(handle);
	}
}
