/*
 * Native calls behind FieldInfos, each taking the collection's handle first.
 */
package com.torrerio.data;

class FieldInfosNative {
	private FieldInfosNative() {
	}

	public native static int jni_GetCount(long handle);

	public native static long jni_GetByIndex(long handle, int index);

	public native static long jni_GetByName(long handle, String name);

	public native static int jni_IndexOf(long handle, String name);

	/**
	 * Adds a copy of the field and returns its index.
	 */
	public native static int jni_Add(long handle, long fieldInfoHandle);
}
