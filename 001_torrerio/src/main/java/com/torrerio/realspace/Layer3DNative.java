/*
 * Native calls behind Layer3D. jni_GetBounds fills the four-element array that getBounds turns
 * into a Rectangle2D.
 */
package com.torrerio.realspace;

class Layer3DNative {
	private Layer3DNative() {
	}

	public native static void jni_GetBounds(long handle, double[] bounds);

	public native static boolean jni_GetVisible(long handle);

	public native static void jni_SetVisible(long handle, boolean value);
}
