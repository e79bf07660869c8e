/*
 * Native setters behind Fog. jni_SetColor takes the colour packed by Color.getRGB into one ARGB
 * int.
 */
package com.torrerio.realspace;

class FogNative {
	private FogNative() {
	}

	public native static void jni_SetEnable(long handle, boolean value);

	public native static void jni_SetColor(long handle, int rgb);

	public native static void jni_SetDensity(long handle, double value);
}
