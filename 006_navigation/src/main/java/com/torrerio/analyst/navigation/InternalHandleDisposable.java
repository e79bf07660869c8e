/*
 * Serves as this package's handle-disposable base and re-exposes the base class's protected static
 * setIsDisposable as a forwarding call, so subclasses here can toggle disposability on any handle
 * object.
 */
package com.torrerio.analyst.navigation;

abstract class InternalHandleDisposable extends com.torrerio.data.InternalHandleDisposable{
	protected InternalHandleDisposable() {
		super();
	}

	protected static void setIsDisposable(com.torrerio.data.InternalHandleDisposable obj, boolean isDisposable) {
		com.torrerio.data.InternalHandleDisposable.setIsDisposable(obj, isDisposable);
	}

}
