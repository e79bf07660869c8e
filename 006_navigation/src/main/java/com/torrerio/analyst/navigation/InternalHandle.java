package com.torrerio.analyst.navigation;

/**
 * Static forwarders that make handle access from com.torrerio.data usable within this package.
 */
abstract class InternalHandle extends com.torrerio.data.InternalHandle {
	protected InternalHandle() {
		//不需要创建对象。
	}

	protected static long getHandle(com.torrerio.data.InternalHandle internal) {
		return com.torrerio.data.InternalHandle.getHandle(internal);
	}
}
