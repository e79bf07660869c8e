package com.torrerio.data;

/**
 * A point geometry in space.
 */
public class GeoPoint3D extends Geometry3D {
	GeoPoint3D(long handle) {
		setHandle(handle, true);
	}
}
