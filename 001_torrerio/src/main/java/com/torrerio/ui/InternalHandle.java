package com.torrerio.ui;

/**
 * Gives this package the handle of an engine-backed object.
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
