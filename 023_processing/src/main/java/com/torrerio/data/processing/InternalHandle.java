package com.torrerio.data.processing;

/**
 * Package forwarder that re-exports the handle accessor of com.torrerio.data.InternalHandle.
 */
abstract class InternalHandle extends com.torrerio.data.InternalHandle {
	private InternalHandle() {
	}

	public static long getHandle(com.torrerio.data.InternalHandle obj) {
		return com.torrerio.data.InternalHandle.getHandle(obj);
	}
}
