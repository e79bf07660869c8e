/*
 * Package bridge turning a native geometry handle into a Geometry through internalCreateInstance.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.Geometry;

abstract class InternalGeometry extends Geometry {
	private InternalGeometry() {
	}

	public static Geometry createInstance(long handle) {
		return Geometry.internalCreateInstance(handle);
	}
}
