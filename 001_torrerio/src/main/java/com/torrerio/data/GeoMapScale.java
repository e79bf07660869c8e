package com.torrerio.data;

/**
 * A layout element: the scale bar of a map element.
 */
public class GeoMapScale extends Geometry {
	/**
	 * The scale bar of the map element with the layout ID, at the location with the width and
	 * height.
	 */
	public GeoMapScale(int geoMapID, Point2D location, double width, double height) {
		if (location == null) {
			throw new IllegalArgumentException(InternalResource.loadString("location", "Global_ArgumentNull", InternalResource.BundleName));
		}
		setHandle(GeoMapScaleNative.jni_New(geoMapID, location.getX(), location.getY(), width, height), true);
	}

	/**
	 * How many parts the segment left of zero is divided into.
	 */
	public void setLeftDivisionCount(int value) {
		checkHandle("setLeftDivisionCount(int value)");
		GeoMapScaleNative.jni_SetLeftDivisionCount(getHandle(), value);
	}

	/**
	 * The unit the distances of the bar are labelled in.
	 */
	public void setScaleUnit(Unit value) {
		checkHandle("setScaleUnit(Unit value)");
		if (value == null) {
			throw new IllegalArgumentException(InternalResource.loadString("value", "Global_ArgumentNull", InternalResource.BundleName));
		}
		GeoMapScaleNative.jni_SetScaleUnit(getHandle(), Enum.internalGetUGCValue(value));
	}

	/**
	 * How many segments the bar has right of zero.
	 */
	public void setSegmentCount(int value) {
		checkHandle("setSegmentCount(int value)");
		GeoMapScaleNative.jni_SetSegmentCount(getHandle(), value);
	}
}
