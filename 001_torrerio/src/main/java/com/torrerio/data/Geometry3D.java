package com.torrerio.data;

/**
 * Base of the 3D geometries.
 */
public abstract class Geometry3D extends Geometry {
	Geometry3D() {
	}

	/**
	 * A point inside the geometry, from the engine.
	 */
	public Point3D getInnerPoint3D() {
		checkHandle("getInnerPoint3D()");
		long handle = getHandle();
		return new Point3D(Geometry3DNative.jni_GetInnerPointX(handle), Geometry3DNative.jni_GetInnerPointY(handle),
				Geometry3DNative.jni_GetInnerPointZ(handle));
	}
}
