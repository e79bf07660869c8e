package com.torrerio.data;

/**
 * Base of the geometries, held by the engine.
 */
public abstract class Geometry extends InternalHandleDisposable {
	protected Geometry() {
	}

	/**
	 * Wraps a geometry handle in the class of the engine's geometry type (disposable); a handle of
	 * 0, or a type this package does not know, gives null.
	 */
	protected static Geometry internalCreateInstance(long handle) {
		if (handle == 0) {
			return null;
		}
		GeometryType type = (GeometryType) Enum.internalParseUGCValue(GeometryType.class, GeometryNative.jni_GetType(handle));
		if (type == GeometryType.GEOPOINT) {
			return new GeoPoint(handle);
		} else if (type == GeometryType.GEOLINE) {
			return new GeoLine(handle);
		} else if (type == GeometryType.GEOREGION) {
			return new GeoRegion(handle);
		} else if (type == GeometryType.GEOTEXT) {
			return new GeoText(handle);
		} else if (type == GeometryType.GEOCOMPOUND) {
			return new GeoCompound(handle);
		} else if (type == GeometryType.GEOLINEM) {
			return new GeoLineM(handle);
		} else if (type == GeometryType.GEOPOINT3D) {
			return new GeoPoint3D(handle);
		} else if (type == GeometryType.GEOLINE3D) {
			return new GeoLine3D(handle);
		} else if (type == GeometryType.GEOREGION3D) {
			return new GeoRegion3D(handle);
		} else if (type == GeometryType.GEOTEXT3D) {
			return new GeoText3D(handle);
		} else if (type == GeometryType.GEOMODEL3D) {
			return new GeoModel3D(handle);
		}
		return null;
	}

	/**
	 * The vertex count of each sub-part of the geometry, from the engine.
	 */
	protected static int[] getSpatialData2(long handle) {
		return GeometryNative.jni_GetPartVertexCounts(handle);
	}

	/**
	 * The kind of this geometry, from the engine; null for a kind this package does not know.
	 */
	public GeometryType getType() {
		checkHandle("getType()");
		return (GeometryType) Enum.internalParseUGCValue(GeometryType.class, GeometryNative.jni_GetType(getHandle()));
	}

	/**
	 * Whether the geometry has no vertices.
	 */
	public boolean isEmpty() {
		checkHandle("isEmpty()");
		return GeometryNative.jni_IsEmpty(getHandle());
	}

	/**
	 * Copies the values of the style into this geometry's style.
	 */
	public void setStyle(GeoStyle value) {
		checkHandle("setStyle(GeoStyle value)");
		checkArgument(value, "value");
		GeometryNative.jni_SetStyle(getHandle(), value.getHandle());
		makeSureNativeObjectLive(value);
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			GeometryNative.jni_Delete(getHandle());
		}
		clearHandle();
	}

	void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}

	/**
	 * Throws IllegalArgumentException when the engine-backed argument is null or disposed.
	 */
	static void checkArgument(InternalHandle argument, String name) {
		if (argument == null) {
			throw new IllegalArgumentException(InternalResource.loadString(name, "Global_ArgumentNull", InternalResource.BundleName));
		}
		if (argument.getHandle() == 0) {
			throw new IllegalArgumentException(InternalResource.loadString(name, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}

	/**
	 * The coordinates of the points as x0, y0, x1, y1, ...; throws IllegalArgumentException when
	 * the points are null.
	 */
	static double[] toCoordinates(Point2Ds points, String name) {
		if (points == null) {
			throw new IllegalArgumentException(InternalResource.loadString(name, "Global_ArgumentNull", InternalResource.BundleName));
		}
		double[] coordinates = new double[points.getCount() * 2];
		for (int i = 0; i < points.getCount(); i++) {
			coordinates[2 * i] = points.getItem(i).getX();
			coordinates[2 * i + 1] = points.getItem(i).getY();
		}
		return coordinates;
	}

	/**
	 * The points of coordinates given as x0, y0, x1, y1, ...
	 */
	static Point2Ds toPoint2Ds(double[] coordinates) {
		Point2Ds points = new Point2Ds();
		for (int i = 0; i + 1 < coordinates.length; i += 2) {
			points.add(new Point2D(coordinates[i], coordinates[i + 1]));
		}
		return points;
	}
}
