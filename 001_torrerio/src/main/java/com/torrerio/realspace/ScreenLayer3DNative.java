/*
 * Native calls behind ScreenLayer3D. jni_Add returns the geometry's index in the layer.
 */
package com.torrerio.realspace;

class ScreenLayer3DNative {
	private ScreenLayer3DNative() {
	}

	public native static int jni_Add(long handle, long geometry, String tag);

	public native static void jni_Clear(long handle);
}
