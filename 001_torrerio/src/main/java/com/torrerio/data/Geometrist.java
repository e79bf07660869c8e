package com.torrerio.data;

/**
 * Geometric computations done by the engine.
 */
public class Geometrist {
	static {
		Environment.LoadWrapJ();
	}

	private Geometrist() {
	}

	/**
	 * The length of the line through the points on the spheroid given by its semi-major axis and
	 * flattening.
	 */
	public static double computeGeodesicDistance(Point2Ds points, double majorAxis, double flatten) {
		return GeometristNative.jni_ComputeGeodesicDistance(Geometry.toCoordinates(points, "points"), majorAxis, flatten);
	}
}
