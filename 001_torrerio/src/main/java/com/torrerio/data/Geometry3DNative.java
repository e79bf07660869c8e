/*
 * JNI reads of a 3D geometry's inner point, one coordinate per call, which Geometry3D combines
 * into a Point3D.
 */
package com.torrerio.data;

class Geometry3DNative {
	private Geometry3DNative() {
	}

	public native static double jni_GetInnerPointX(long handle);

	public native static double jni_GetInnerPointY(long handle);

	public native static double jni_GetInnerPointZ(long handle);
}
