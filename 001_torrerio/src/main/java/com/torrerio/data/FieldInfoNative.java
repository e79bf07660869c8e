/*
 * Native calls behind FieldInfo; a handle from jni_New belongs to the caller until jni_Delete
 * frees it.
 */
package com.torrerio.data;

class FieldInfoNative {
	private FieldInfoNative() {
	}

	public native static long jni_New();

	public native static void jni_Delete(long handle);

	public native static String jni_GetName(long handle);

	public native static void jni_SetName(long handle, String value);

	public native static void jni_SetCaption(long handle, String value);

	/**
	 * Returns the UGC code that FieldInfo parses, giving null when unknown.
	 */
	public native static int jni_GetType(long handle);

	public native static void jni_SetType(long handle, int value);

	public native static boolean jni_IsSystemField(long handle);
}
