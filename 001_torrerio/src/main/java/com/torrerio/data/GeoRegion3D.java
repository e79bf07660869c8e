package com.torrerio.data;

/**
 * A region geometry in space.
 */
public class GeoRegion3D extends Geometry3D {
	GeoRegion3D(long handle) {
		setHandle(handle, true);
	}

	/**
	 * Copies the values of the 3D style into this region's style.
	 */
	public void setStyle3D(GeoStyle3D value) {
		checkHandle("setStyle3D(GeoStyle3D value)");
		checkArgument(value, "value");
		GeoRegion3DNative.jni_SetStyle3D(getHandle(), value.getHandle());
		makeSureNativeObjectLive(value);
	}

	/**
	 * A new model made from the region (disposable); null if the engine makes none.
	 */
	public GeoModel3D convertToGeoModel3D(boolean value) {
		checkHandle("convertToGeoModel3D(boolean value)");
		long handle = GeoRegion3DNative.jni_ConvertToGeoModel3D(getHandle(), value);
		return handle == 0 ? null : new GeoModel3D(handle);
	}
}
