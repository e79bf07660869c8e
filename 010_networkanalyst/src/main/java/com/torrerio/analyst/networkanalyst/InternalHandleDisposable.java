package com.torrerio.analyst.networkanalyst;

/**
 * Package forwarder that re-exports the statics of com.torrerio.data.InternalHandleDisposable
 * (makeSureNativeObjectLive is inherited); it is also the base of the package's engine-backed classes.
 */
abstract class InternalHandleDisposable extends com.torrerio.data.InternalHandleDisposable {
	protected InternalHandleDisposable() {
	}

	public static void setIsDisposable(com.torrerio.data.InternalHandleDisposable obj, boolean isDisposable) {
		com.torrerio.data.InternalHandleDisposable.setIsDisposable(obj, isDisposable);
	}
}
