/*
 * Native calls for layout elements: add a geometry by handle, read an ID.
 */
package com.torrerio.layout;

class LayoutElementsNative {
	private LayoutElementsNative() {
	}

	public native static boolean jni_AddNew(long handle, long geometryHandle);

	public native static int jni_GetID(long handle);
}
