/*
 * JNI calls behind GeoStyle: create, delete, and set line and fill properties. Colours arrive as
 * 0xAARRGGBB ints from Color.getRGB.
 */
package com.torrerio.data;

class GeoStyleNative {
	private GeoStyleNative() {
	}

	public native static long jni_New();

	public native static void jni_Delete(long handle);

	public native static void jni_SetLineColor(long handle, int rgb);

	public native static void jni_SetLineWidth(long handle, double value);

	public native static void jni_SetLineSymbolID(long handle, int value);

	public native static void jni_SetFillForeColor(long handle, int rgb);

	public native static void jni_SetFillSymbolID(long handle, int value);
}
