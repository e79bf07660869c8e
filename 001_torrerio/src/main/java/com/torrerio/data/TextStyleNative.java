package com.torrerio.data;

class TextStyleNative {
	private TextStyleNative() {
	}

	public native static void jni_SetSizeFixed(long handle, boolean value);

	public native static void jni_SetFontName(long handle, String value);
}
