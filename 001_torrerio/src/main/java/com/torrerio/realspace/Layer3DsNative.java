/*
 * Native calls behind Layer3Ds. Each add and lookup returns a native layer handle, and Layer3Ds
 * treats 0 as no layer and returns null.
 */
package com.torrerio.realspace;

class Layer3DsNative {
	private Layer3DsNative() {
	}

	public native static long jni_GetAt(long handle, int index);

	public native static long jni_GetByName(long handle, String name);

	public native static boolean jni_Contains(long handle, String name);

	/**
	 * type is the engine code of a Layer3DType, taken from InternalEnum.getUGCValue.
	 */
	public native static long jni_AddFile(long handle, String fileName, int type, boolean addToHead);

	public native static long jni_AddDatasetWithStyle(long handle, long dataset, long style, boolean addToHead, String name);

	public native static long jni_AddDatasetWithTheme(long handle, long dataset, long theme, boolean addToHead, String name);

	public native static long jni_AddDatasetGrid(long handle, long dataset, boolean addToHead, String name);

	public native static boolean jni_Remove(long handle, String name);

	public native static void jni_Clear(long handle);
}
