package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Geometry;

/**
 * Package forwarder for the geometry factory of the data package.
 */
abstract class InternalGeometry extends Geometry {
	private InternalGeometry() {
	}

	/**
	 * Wraps a native geometry handle in the Geometry subclass of its type (0 gives null).
	 */
	public static Geometry createInstance(long handle) {
		return Geometry.internalCreateInstance(handle);
	}
}
