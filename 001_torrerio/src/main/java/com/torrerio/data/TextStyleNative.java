/*
 * Engine functions behind TextStyle: jni_New makes a style that jni_Delete frees, and each setter
 * takes that handle first.
 */
package com.torrerio.data;

class TextStyleNative {
	private TextStyleNative() {
	}

	public native static long jni_New();

	public native static void jni_Delete(long handle);

	public native static void jni_SetSizeFixed(long handle, boolean value);

	public native static void jni_SetFontName(long handle, String value);

	public native static void jni_SetFontHeight(long handle, double value);

	/**
	 * Takes the engine code of a TextAlignment.
	 */
	public native static void jni_SetAlignment(long handle, int value);
}
