package com.torrerio.data;

/**
 * A route: a line whose vertices carry measure values.
 */
public class GeoLineM extends Geometry {
	GeoLineM(long handle) {
		setHandle(handle, true);
	}

	/**
	 * A copy of the points of the part at the index, with their measures.
	 */
	public PointMs getPart(int index) {
		checkHandle("getPart(int index)");
		double[] values = GeoLineMNative.jni_GetPart(getHandle(), index);
		PointMs points = new PointMs();
		for (int i = 0; i + 2 < values.length; i += 3) {
			points.add(new PointM(values[i], values[i + 1], values[i + 2]));
		}
		return points;
	}
}
