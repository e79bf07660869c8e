/*
 * JNI call that measures the geodesic length of flat x, y coordinates on the spheroid it is given.
 */
package com.torrerio.data;

class GeometristNative {
	private GeometristNative() {
	}

	public native static double jni_ComputeGeodesicDistance(double[] coordinates, double majorAxis, double flatten);
}
