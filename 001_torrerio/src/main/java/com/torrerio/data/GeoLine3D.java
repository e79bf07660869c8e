package com.torrerio.data;

/**
 * A line geometry in space.
 */
public class GeoLine3D extends Geometry3D {
	GeoLine3D(long handle) {
		setHandle(handle, true);
	}

	/**
	 * A copy of the points of the part at the index.
	 */
	public Point3Ds getPart(int index) {
		checkHandle("getPart(int index)");
		double[] values = GeoLine3DNative.jni_GetPart(getHandle(), index);
		Point3Ds points = new Point3Ds();
		for (int i = 0; i + 2 < values.length; i += 3) {
			points.add(new Point3D(values[i], values[i + 1], values[i + 2]));
		}
		return points;
	}
}
