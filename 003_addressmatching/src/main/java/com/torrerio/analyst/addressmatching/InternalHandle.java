package com.torrerio.analyst.addressmatching;

/**
 * Package forwarder that re-exports the handle accessors of com.torrerio.data.InternalHandle; also
 * the base of the result classes that only hold a handle.
 */
abstract class InternalHandle extends com.torrerio.data.InternalHandle {
	protected InternalHandle() {
	}

	public static long getHandle(com.torrerio.data.InternalHandle obj) {
		return com.torrerio.data.InternalHandle.getHandle(obj);
	}

	public static void setHandle(com.torrerio.data.InternalHandle obj, long handle) {
		com.torrerio.data.InternalHandle.setHandle(obj, handle);
	}
}
