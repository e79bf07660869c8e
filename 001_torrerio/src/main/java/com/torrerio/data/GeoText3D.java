package com.torrerio.data;

/**
 * A text geometry in space.
 */
public class GeoText3D extends Geometry3D {
	/**
	 * A text with a copy of the part.
	 */
	public GeoText3D(TextPart3D part) {
		if (part == null) {
			throw new IllegalArgumentException(InternalResource.loadString("part", "Global_ArgumentNull", InternalResource.BundleName));
		}
		setHandle(GeoText3DNative.jni_New(), true);
		GeoText3DNative.jni_AddPart(getHandle(), part.getText(), part.getX(), part.getY(), part.getZ());
	}

	GeoText3D(long handle) {
		setHandle(handle, true);
	}
}
