/*
 * Static native entry points behind Scene. Each one takes the scene's engine handle first, and
 * Scene checks that handle for 0 before calling. The element getters return a handle that Scene
 * wraps once and caches, treating 0 as absent.
 */
package com.torrerio.realspace;

class SceneNative {
	private SceneNative() {
	}

	public native static void jni_SetWorkspace(long handle, long workspace);

	public native static boolean jni_Open(long handle, String sceneName);

	public native static void jni_Close(long handle);

	public native static String jni_GetName(long handle);

	public native static String jni_ToXML(long handle);

	public native static void jni_Refresh(long handle);

	/**
	 * Takes the edges of the Rectangle2D in left, bottom, right, top order, as Scene.ensureVisible
	 * unpacks them.
	 */
	public native static void jni_EnsureVisible(long handle, double left, double bottom, double right, double top);

	public native static void jni_EnsureVisibleTime(long handle, double left, double bottom, double right, double top, int time);

	/**
	 * Fills values with longitude, latitude, altitude, heading and tilt; returns the altitude mode.
	 */
	public native static int jni_GetCamera(long handle, double[] values);

	/**
	 * altitudeMode is the engine code of the camera's AltitudeMode. Scene.fly rejects a null mode
	 * before this call is reached.
	 */
	public native static void jni_Fly(long handle, double longitude, double latitude, double altitude, int altitudeMode, double heading, double tilt);

	public native static void jni_FlyTime(long handle, double longitude, double latitude, double altitude, int altitudeMode, double heading, double tilt, int time);

	public native static double jni_GetAltitude(long handle, double longitude, double latitude);

	public native static void jni_SetCrossVisible(long handle, boolean value);

	public native static boolean jni_GetScaleLegendVisible(long handle);

	public native static void jni_SetScaleLegendVisible(long handle, boolean value);

	public native static long jni_GetLayers(long handle);

	public native static long jni_GetTrackingLayer(long handle);

	public native static long jni_GetScreenLayer(long handle);

	/**
	 * Fills values with longitude, latitude and height. It returns false when the pixel shows no
	 * surface, and pixelToGlobe then returns null.
	 */
	public native static boolean jni_PixelToGlobe(long handle, int x, int y, double[] values);

	public native static long jni_GetSun(long handle);

	public native static long jni_GetOcean(long handle);

	public native static long jni_GetAtmosphere(long handle);

	public native static long jni_GetLatLonGrid(long handle);

	public native static long jni_GetUnderground(long handle);

	public native static long jni_GetGlobalImage(long handle);

	public native static long jni_GetFog(long handle);

	/**
	 * fog is the handle of a Fog wrapper, which setFog checks is live.
	 */
	public native static void jni_SetFog(long handle, long fog);
}
