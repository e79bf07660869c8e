/*
 * Holds the JNI entry points that MapLayoutControl calls; the engine object is addressed by the
 * long handle from jni_New, and the drawing, sizing and mouse calls also take the handle of the
 * buffer image the control shows.
 */
package com.torrerio.ui;

class MapLayoutControlNative {
	/**
	 * The private constructor keeps this holder of static methods from being instantiated.
	 */
	private MapLayoutControlNative() {
	}

	public native static long jni_New(MapLayoutControl control);

	public native static void jni_Delete(long handle);

	public native static long jni_GetMapLayout(long handle);

	public native static void jni_SetLayoutAction(long handle, int action);

	public native static void jni_SetMapAction(long handle, int action);

	public native static void jni_SetActiveGeoMapID(long handle, int id);

	public native static void jni_SetHorizontalScrollbarVisible(long handle, boolean value);

	public native static void jni_SetVerticalScrollbarVisible(long handle, boolean value);

	public native static void jni_OnSize(long handle, long buffer);

	public native static void jni_OnDraw(long handle, long buffer);

	public native static void jni_mousePressed(long handle, long buffer, int button, int flag, int x, int y);

	public native static void jni_mouseReleased(long handle, long buffer, int button, int flag, int x, int y);

	public native static void jni_mouseMoved(long handle, long buffer, int flag, int x, int y);
}
