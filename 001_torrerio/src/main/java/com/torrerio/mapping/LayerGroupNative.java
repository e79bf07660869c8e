/*
 * Native child count and child-handle-by-index lookup for LayerGroup.
 */
package com.torrerio.mapping;

class LayerGroupNative {
	private LayerGroupNative() {
	}

	public native static int jni_GetCount(long instance);

	public native static long jni_GetAt(long instance, int index);
}
