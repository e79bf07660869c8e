/*
 * Static native entry points behind Atmosphere, taking the atmosphere's engine handle.
 */
package com.torrerio.realspace;

class AtmosphereNative {
	private AtmosphereNative() {
	}

	public native static boolean jni_GetVisible(long handle);

	public native static void jni_SetVisible(long handle, boolean value);
}
