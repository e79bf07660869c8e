/*
 * Package-level bridge that wraps a native geometry handle in a Geometry object through the data
 * package's factory.
 */
package com.torrerio.threeddesigner;

import com.torrerio.data.Geometry;

abstract class InternalGeometry extends Geometry {
	private InternalGeometry() {
		// 不需要创建对象
	}
	
	public static final Geometry createInstance(long handle) {
		return Geometry.internalCreateInstance(handle);
	}
}
