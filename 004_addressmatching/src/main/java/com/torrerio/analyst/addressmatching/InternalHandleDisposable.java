/*
 * Base for this package's handle-owning classes; it inherits the data-layer disposable base and
 * forwards setIsDisposable to that base's static method unchanged.
 */
package com.torrerio.analyst.addressmatching;

/**
 * @exclude 调用com.supermap.data中InternalHandleDisposable的内部方法
 */
abstract class InternalHandleDisposable extends com.torrerio.data.InternalHandleDisposable {
	protected InternalHandleDisposable() {

	}

	public static void setIsDisposable(com.torrerio.data.InternalHandleDisposable internalHandleDisposable,boolean isDisposable) {
		com.torrerio.data.InternalHandleDisposable.setIsDisposable(internalHandleDisposable, isDisposable);
	}
}
