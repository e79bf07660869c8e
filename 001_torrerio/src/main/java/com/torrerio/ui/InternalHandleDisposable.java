package com.torrerio.ui;

/**
 * Gives this package the ownership flag of an engine-backed object; makeSureNativeObjectLive is
 * inherited.
 */
abstract class InternalHandleDisposable extends com.torrerio.data.InternalHandleDisposable {
	protected InternalHandleDisposable() {
	}

	public static void setIsDisposable(com.torrerio.data.InternalHandleDisposable obj, boolean isDisposable) {
		com.torrerio.data.InternalHandleDisposable.setIsDisposable(obj, isDisposable);
	}
}
