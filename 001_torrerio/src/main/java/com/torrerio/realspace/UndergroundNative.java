/*
 * Static native calls behind Underground. Each takes the handle of the scene's underground view.
 */
package com.torrerio.realspace;

class UndergroundNative {
	private UndergroundNative() {
	}

	public native static void jni_SetVisible(long handle, boolean value);

	public native static void jni_SetDepth(long handle, double value);
}
