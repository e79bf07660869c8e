/*
 * JNI calls behind GeoStyle3D: jni_New creates a style and returns its handle, jni_Delete frees
 * it, and each setter writes one property. Enum properties arrive as engine codes and colours
 * arrive as 0xAARRGGBB ints.
 */
package com.torrerio.data;

class GeoStyle3DNative {
	private GeoStyle3DNative() {
	}

	public native static long jni_New();

	/**
	 * GeoStyle3D.dispose clears its handle right after this call, so an owned style is deleted
	 * once.
	 */
	public native static void jni_Delete(long handle);

	public native static void jni_SetAltitudeMode(long handle, int value);

	public native static void jni_SetBottomAltitude(long handle, double value);

	public native static void jni_SetExtendedHeight(long handle, double value);

	public native static void jni_SetLineColor(long handle, int rgb);

	public native static void jni_SetLineSymbolID(long handle, int value);

	public native static void jni_SetLineWidth(long handle, double value);

	public native static void jni_SetSideTextureFiles(long handle, String[] value);

	public native static void jni_SetTextureRepeatMode(long handle, int value);

	public native static void jni_SetTilingU(long handle, double value);

	public native static void jni_SetTilingV(long handle, double value);

	public native static void jni_SetTopTextureFile(long handle, String value);

	public native static void jni_SetTopTextureRepeatMode(long handle, int value);

	public native static void jni_SetTopTilingU(long handle, double value);

	public native static void jni_SetTopTilingV(long handle, double value);
}
