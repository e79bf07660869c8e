/*
 * Native calls Scenes makes on its handle; jni_Add returns the new scene's index.
 */
package com.torrerio.data;

class ScenesNative {
	private ScenesNative() {
	}

	public native static int jni_GetCount(long handle);

	public native static String jni_GetAt(long handle, int index);

	public native static int jni_Add(long handle, String name, String xml);

	public native static boolean jni_Remove(long handle, String name);
}
