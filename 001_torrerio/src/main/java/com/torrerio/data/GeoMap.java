package com.torrerio.data;

/**
 * A layout element that shows a map of the layout's workspace inside its shape.
 */
public class GeoMap extends Geometry {
	public GeoMap() {
		setHandle(GeoMapNative.jni_New(), true);
	}

	/**
	 * The name of the workspace map to show.
	 */
	public void setMapName(String value) {
		checkHandle("setMapName(String value)");
		if (value == null) {
			throw new IllegalArgumentException(InternalResource.loadString("value", "Global_ArgumentNull", InternalResource.BundleName));
		}
		GeoMapNative.jni_SetMapName(getHandle(), value);
	}

	/**
	 * The outline of the map on the page.
	 */
	public void setShape(Geometry value) {
		checkHandle("setShape(Geometry value)");
		checkArgument(value, "value");
		GeoMapNative.jni_SetShape(getHandle(), value.getHandle());
		makeSureNativeObjectLive(value);
	}
}
