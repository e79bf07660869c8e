/*
 * ThemeUnique creates an owned theme with jni_New, and dispose frees it with jni_Delete.
 */
package com.torrerio.mapping;

class ThemeUniqueNative {
	private ThemeUniqueNative() {
	}

	public native static long jni_New();

	public native static boolean jni_FromXML(long instance, String xml);

	public native static void jni_Delete(long instance);
}
