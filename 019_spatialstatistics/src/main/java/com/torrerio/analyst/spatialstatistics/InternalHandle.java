package com.torrerio.analyst.spatialstatistics;

/**
 * Package forwarder that re-exports the handle accessor of com.torrerio.data.InternalHandle. For
 * this package's parameter classes it ends in their own getHandle(), which pushes their settings
 * to the native object.
 */
abstract class InternalHandle extends com.torrerio.data.InternalHandle {
	protected InternalHandle() {
	}

	public static long getHandle(com.torrerio.data.InternalHandle obj) {
		return com.torrerio.data.InternalHandle.getHandle(obj);
	}
}
