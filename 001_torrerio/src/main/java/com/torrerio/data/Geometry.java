package com.torrerio.data;

/**
 * Base of the geometries, held by the engine.
 */
public abstract class Geometry extends InternalHandleDisposable {
	static {
		Environment.LoadWrapJ();
	}

	/**
	 * The engine's type codes of the geometries this package wraps.
	 */
	private static final int TYPE_GEOPOINT = 1;
	private static final int TYPE_GEOTEXT = 7;
	private static final int TYPE_GEOCOMPOUND = 1000;

	protected Geometry() {
	}

	/**
	 * Wraps a geometry handle by the engine's geometry type (disposable); a handle of 0, or a type
	 * this package does not wrap, gives null.
	 */
	protected static Geometry internalCreateInstance(long handle) {
		if (handle == 0) {
			return null;
		}
		Geometry geometry;
		switch (GeometryNative.jni_GetType(handle)) {
		case TYPE_GEOPOINT:
			geometry = new GeoPoint(handle);
			break;
		case TYPE_GEOTEXT:
			geometry = new GeoText(handle);
			break;
		case TYPE_GEOCOMPOUND:
			geometry = new GeoCompound(handle);
			break;
		default:
			return null;
		}
		return geometry;
	}

	/**
	 * The vertex count of each sub-part of the geometry, from the engine.
	 */
	protected static int[] getSpatialData2(long handle) {
		return GeometryNative.jni_GetPartVertexCounts(handle);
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
}
