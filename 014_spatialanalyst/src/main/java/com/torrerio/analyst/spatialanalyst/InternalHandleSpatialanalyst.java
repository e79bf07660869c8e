package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.InternalHandle;

/**
 * Gives this package the native handle of an object of another package (0 for null).
 */
abstract class InternalHandleSpatialanalyst extends InternalHandle {
	protected InternalHandleSpatialanalyst() {
	}

	public static long getHandle(InternalHandle obj) {
		return InternalHandle.getHandle(obj);
	}
}
