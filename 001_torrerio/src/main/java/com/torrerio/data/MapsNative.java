/*
 * JNI calls behind Maps: count, name at an index, and removal by index.
 */
package com.torrerio.data;

class MapsNative {
	private MapsNative() {
	}

	public native static int jni_GetCount(long handle);

	public native static String jni_GetAt(long handle, int index);

	public native static boolean jni_Remove(long handle, int index);
}
