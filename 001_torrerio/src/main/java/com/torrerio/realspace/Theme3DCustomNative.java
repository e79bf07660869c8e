/*
 * Static native calls behind Theme3DCustom. The first argument of each is the theme's handle.
 */
package com.torrerio.realspace;

class Theme3DCustomNative {
	private Theme3DCustomNative() {
	}

	/**
	 * Creates a native theme and returns its handle. Theme3DCustom takes ownership of it and later
	 * frees it through jni_Delete.
	 */
	public native static long jni_New();

	/**
	 * Theme3DCustom calls this only for themes it created itself, never for ones borrowed from a
	 * layer.
	 */
	public native static void jni_Delete(long handle);

	/**
	 * Each expression setter takes the theme handle and a field expression string.
	 */
	public native static void jni_SetMarkerSymbolIDExpression(long handle, String value);

	public native static void jni_SetMarker3DRotateXExpression(long handle, String value);

	public native static void jni_SetMarker3DRotateYExpression(long handle, String value);

	public native static void jni_SetMarker3DRotateZExpression(long handle, String value);

	public native static void jni_SetMarker3DScaleXExpression(long handle, String value);

	public native static void jni_SetMarker3DScaleYExpression(long handle, String value);

	public native static void jni_SetMarker3DScaleZExpression(long handle, String value);

	public native static void jni_SetAltitudeModeExpression(long handle, String value);

	public native static void jni_SetBottomAltitudeExpression(long handle, String value);
}
