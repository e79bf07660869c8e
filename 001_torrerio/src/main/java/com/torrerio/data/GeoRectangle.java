package com.torrerio.data;

/**
 * A rectangle geometry, which may be rotated about its centre.
 */
public class GeoRectangle extends Geometry {
	/**
	 * The rectangle of the bounds, turned by the rotation (degrees).
	 */
	public GeoRectangle(Rectangle2D rectangle, double rotation) {
		if (rectangle == null) {
			throw new IllegalArgumentException(InternalResource.loadString("rectangle", "Global_ArgumentNull", InternalResource.BundleName));
		}
		setHandle(GeoRectangleNative.jni_New(rectangle.getLeft(), rectangle.getBottom(), rectangle.getRight(), rectangle.getTop(), rotation), true);
	}
}
