/*
 * Turns a handle into a Geometry via the superclass factory; abstract with a private constructor,
 * so never instantiated.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Geometry;

abstract class InternalGeometry extends Geometry {

	private InternalGeometry() {/* Not support */
	}

	public static final Geometry createInstance(long handle) {
		return Geometry.internalCreateInstance(handle);
	}
}
