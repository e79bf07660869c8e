package com.torrerio.data;

/**
 * The geographic coordinate system of a PrjCoordSys, owned by it.
 */
public class GeoCoordSys extends InternalHandle {
	GeoCoordSys(long handle) {
		setHandle(handle);
	}

	/**
	 * The datum of this system, owned by it; null if the engine gives none.
	 */
	public GeoDatum getGeoDatum() {
		long handle = GeoCoordSysNative.jni_GetGeoDatum(getHandle());
		return handle == 0 ? null : new GeoDatum(handle);
	}
}
