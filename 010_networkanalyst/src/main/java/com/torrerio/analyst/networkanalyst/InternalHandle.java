package com.torrerio.analyst.networkanalyst;

/**
 * Package forwarder that re-exports the handle accessors of com.torrerio.data.InternalHandle; it is
 * also the base of the result classes that hold a handle without owning a licence or a dispose.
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

	protected void clearHandle() {
		setHandle(0);
	}
}
