/*
 * Native calls behind Layer3DDataset. Theme3DCustom.createInstance wraps the handle that
 * jni_GetTheme returns.
 */
package com.torrerio.realspace;

class Layer3DDatasetNative {
	private Layer3DDatasetNative() {
	}

	public native static long jni_GetTheme(long handle);

	public native static void jni_UpdateData(long handle);
}
