package com.torrerio.data;

/**
 * A region geometry made of parts, each a closed ring of points.
 */
public class GeoRegion extends Geometry {
	public GeoRegion() {
		setHandle(GeoRegionNative.jni_New(), true);
	}

	GeoRegion(long handle) {
		setHandle(handle, true);
	}

	/**
	 * Points the region at another native region; its disposability stays as it is.
	 */
	protected static void changeHandle(GeoRegion region, long handle) {
		region.setHandle(handle);
	}

	/**
	 * Adds a ring through the points.
	 */
	public void addPart(Point2Ds points) {
		checkHandle("addPart(Point2Ds points)");
		GeoRegionNative.jni_AddPart(getHandle(), toCoordinates(points, "points"));
	}

	/**
	 * A new region with a copy of this region's native object.
	 */
	public GeoRegion clone() {
		checkHandle("clone()");
		return new GeoRegion(GeoRegionNative.jni_Clone(getHandle()));
	}

	/**
	 * Replaces the region with the one the XML describes; false if the engine cannot read it.
	 */
	public boolean fromXML(String xml) {
		checkHandle("fromXML(String xml)");
		return GeoRegionNative.jni_FromXML(getHandle(), xml);
	}
}
