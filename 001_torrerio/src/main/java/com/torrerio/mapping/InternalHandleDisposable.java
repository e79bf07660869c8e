package com.torrerio.mapping;

/**
 * Package forwarder that re-exports the statics of com.torrerio.data.InternalHandleDisposable
 * (makeSureNativeObjectLive is inherited).
 */
abstract class InternalHandleDisposable extends com.torrerio.data.InternalHandleDisposable {
	private InternalHandleDisposable() {
	}

	public static void setIsDisposable(com.torrerio.data.InternalHandleDisposable obj, boolean isDisposable) {
		com.torrerio.data.InternalHandleDisposable.setIsDisposable(obj, isDisposable);
	}
}
