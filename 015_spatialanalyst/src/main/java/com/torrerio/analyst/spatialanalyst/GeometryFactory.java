/*
 * Subclasses Geometry so this package can wrap native geometry handles through
 * internalCreateInstance.
 */
package com.torrerio.analyst.spatialanalyst;

abstract class GeometryFactory extends com.torrerio.data.Geometry {
	public static final com.torrerio.data.Geometry createInstance(long handle) {
		return com.torrerio.data.Geometry.internalCreateInstance(handle);
	}
}
