/*
 * Native create and delete calls for the handle that ColorDictionary owns.
 */
package com.torrerio.data;

class ColorDictionaryNative {
	private ColorDictionaryNative() {
	}

	public native static long jni_New();

	public native static void jni_Delete(long handle);
}
