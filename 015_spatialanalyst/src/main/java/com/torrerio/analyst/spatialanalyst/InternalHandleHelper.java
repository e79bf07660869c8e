/*
 * Subclasses InternalHandle so this package can read the native handle behind a wrapped object.
 */
package com.torrerio.analyst.spatialanalyst;

abstract class InternalHandleHelper extends com.torrerio.data.InternalHandle {
	public static long getHandle(com.torrerio.data.InternalHandle obj) {
		return com.torrerio.data.InternalHandle.getHandle(obj);
	}
}
