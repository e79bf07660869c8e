package com.torrerio.data;

/**
 * A layout element: a north arrow, which may be bound to a map element and turn with it.
 */
public class GeoNorthArrow extends Geometry {
	/**
	 * A north arrow of the style in the bounds, turned by the rotation (degrees).
	 */
	public GeoNorthArrow(NorthArrowStyleType style, Rectangle2D bounds, double rotation) {
		if (style == null) {
			throw new IllegalArgumentException(InternalResource.loadString("style", "Global_ArgumentNull", InternalResource.BundleName));
		}
		if (bounds == null) {
			throw new IllegalArgumentException(InternalResource.loadString("bounds", "Global_ArgumentNull", InternalResource.BundleName));
		}
		setHandle(GeoNorthArrowNative.jni_New(Enum.internalGetUGCValue(style), bounds.getLeft(), bounds.getBottom(), bounds.getRight(), bounds.getTop(),
				rotation), true);
	}

	/**
	 * The layout ID of the map element the arrow belongs to.
	 */
	public void setBindingGeoMapID(int value) {
		checkHandle("setBindingGeoMapID(int value)");
		GeoNorthArrowNative.jni_SetBindingGeoMapID(getHandle(), value);
	}
}
