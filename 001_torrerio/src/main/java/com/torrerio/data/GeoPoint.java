/*
 * Wraps a native point. Each constructor ends with a handle marked disposable, and each accessor
 * checks that handle before it reads or writes the engine's coordinates.
 */
package com.torrerio.data;

/**
 * A point geometry.
 */
public class GeoPoint extends Geometry {
	public GeoPoint() {
		setHandle(GeoPointNative.jni_New(), true);
	}

	public GeoPoint(double x, double y) {
		// this() has to run first, so that a native point exists before its coordinates are set.
		this();
		GeoPointNative.jni_SetX(getHandle(), x);
		GeoPointNative.jni_SetY(getHandle(), y);
	}

	/**
	 * Adopts a point the engine already made, as Geometry.internalCreateInstance does, and owns
	 * it, so dispose deletes it.
	 */
	GeoPoint(long handle) {
		setHandle(handle, true);
	}

	public double getX() {
		checkHandle("getX()");
		return GeoPointNative.jni_GetX(getHandle());
	}

	public void setX(double value) {
		checkHandle("setX(double value)");
		GeoPointNative.jni_SetX(getHandle(), value);
	}

	public double getY() {
		checkHandle("getY()");
		return GeoPointNative.jni_GetY(getHandle());
	}

	public void setY(double value) {
		checkHandle("setY(double value)");
		GeoPointNative.jni_SetY(getHandle(), value);
	}
}
