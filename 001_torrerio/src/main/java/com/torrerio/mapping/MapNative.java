/*
 * Native calls for the map in the engine. Map's instance methods first check that the handle is
 * not 0. The static helpers resetImageSize and panOnZoom skip the call when it is 0.
 */
package com.torrerio.mapping;

class MapNative {
	private MapNative() {
	}

	public native static void jni_SetWorkspace(long instance, long workspace);

	public native static boolean jni_Open(long instance, String mapName);

	public native static void jni_Close(long instance);

	/**
	 * A result of 0 makes Map.getLayers return null.
	 */
	public native static long jni_GetLayers(long instance);

	public native static void jni_Refresh(long instance);

	public native static void jni_RefreshTrackingLayer(long instance);

	public native static void jni_ViewEntire(long instance);

	public native static void jni_Zoom(long instance, double ratio);

	/**
	 * panOnZoom passes the zoom offset negated, so an offset of (3, -2) arrives here as (-3, 2).
	 */
	public native static void jni_Pan(long instance, double offsetX, double offsetY);

	public native static double jni_GetScale(long instance);

	public native static void jni_SetScale(long instance, double scale);

	public native static void jni_SetCenter(long instance, double x, double y);

	public native static void jni_SetAntialias(long instance, boolean value);

	public native static void jni_SetOverlapDisplayed(long instance, boolean value);

	public native static boolean jni_GetDynamicProjection(long instance);

	public native static void jni_SetDynamicProjection(long instance, boolean value);

	/**
	 * Writes the map coordinates of the pixel (x, y) into result[0] and result[1].
	 */
	public native static void jni_PixelToMap(long instance, int x, int y, double[] result);

	/**
	 * Map.resetImageSize sends the width and height of the image in pixels.
	 */
	public native static void jni_SetImageSize(long instance, int width, int height);
}
