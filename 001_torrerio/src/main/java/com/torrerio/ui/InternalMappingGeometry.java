package com.torrerio.ui;

import com.torrerio.data.Geometry;

/**
 * Gives this package the internals of Geometry.
 */
abstract class InternalMappingGeometry extends Geometry {
	private InternalMappingGeometry() {
	}

	/**
	 * Wraps an engine geometry handle in the Geometry subclass of its type (0 gives null).
	 */
	protected static Geometry createInstance2(long handle) {
		return Geometry.internalCreateInstance(handle);
	}

	/**
	 * The vertex count of each sub-part of an engine geometry.
	 */
	protected static int[] getSpatialData2(long handle) {
		return Geometry.getSpatialData2(handle);
	}
}
