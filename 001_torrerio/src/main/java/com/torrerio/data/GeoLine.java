package com.torrerio.data;

/**
 * A line geometry made of parts, each an ordered list of points.
 */
public class GeoLine extends Geometry {
	public GeoLine() {
		setHandle(GeoLineNative.jni_New(), true);
	}

	/**
	 * A line with one part through the points.
	 */
	public GeoLine(Point2Ds points) {
		double[] coordinates = toCoordinates(points, "points");
		setHandle(GeoLineNative.jni_New(), true);
		GeoLineNative.jni_AddPart(getHandle(), coordinates);
	}

	GeoLine(long handle) {
		setHandle(handle, true);
	}

	/**
	 * Adds a part through the points.
	 */
	public void addPart(Point2Ds points) {
		checkHandle("addPart(Point2Ds points)");
		GeoLineNative.jni_AddPart(getHandle(), toCoordinates(points, "points"));
	}

	/**
	 * A copy of the points of the part at the index.
	 */
	public Point2Ds getPart(int index) {
		checkHandle("getPart(int index)");
		return toPoint2Ds(GeoLineNative.jni_GetPart(getHandle(), index));
	}
}
