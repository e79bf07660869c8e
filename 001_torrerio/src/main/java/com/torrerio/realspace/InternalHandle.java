package com.torrerio.realspace;

/**
 * Gives this package the handle of an engine-backed object.
 */
abstract class InternalHandle extends com.torrerio.data.InternalHandle {
	private InternalHandle() {
	}

	public static long getHandle(com.torrerio.data.InternalHandle obj) {
		return com.torrerio.data.InternalHandle.getHandle(obj);
	}
}
