/*
 * Declares the JNI entry points that SceneControl and NavigationControl call; each takes the
 * handle jni_New returned, and the drawing, sizing and mouse calls also pass the handle of the
 * control's buffer image.
 */
package com.torrerio.ui;

class SceneControlNative {
	private SceneControlNative() {
	}

	public native static long jni_New(SceneControl control);

	public native static void jni_Delete(long handle);

	public native static void jni_OnSize(long handle, long buffer);

	public native static void jni_OnDraw(long handle, long buffer);

	public native static void jni_mousePressed(long handle, long buffer, int button, int flag, int x, int y);

	public native static void jni_mouseReleased(long handle, long buffer, int button, int flag, int x, int y);

	public native static void jni_mouseMoved(long handle, long buffer, int flag, int x, int y);

	public native static long jni_GetScene(long handle);

	public native static void jni_SetAction(long handle, int action);

	public native static boolean jni_GetStatusBarVisible(long handle);

	public native static void jni_SetStatusBarVisible(long handle, boolean value);

	public native static boolean jni_GetNavigationControlVisible(long handle);

	public native static void jni_SetNavigationControlVisible(long handle, boolean value);

	/**
	 * Returns the handle of the geometry being drawn; SceneControl wraps it and marks it not
	 * disposable, so the engine keeps it.
	 */
	public native static long jni_GetTrackingGeometry(long handle);
}
