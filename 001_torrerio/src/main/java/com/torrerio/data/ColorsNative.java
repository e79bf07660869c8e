/*
 * Native calls behind Colors; jni_Add takes the colour packed as one ARGB int from Color.getRGB.
 */
package com.torrerio.data;

class ColorsNative {
	private ColorsNative() {
	}

	public native static long jni_New();

	public native static long jni_Clone(long handle);

	public native static void jni_Delete(long handle);

	public native static void jni_Add(long handle, int rgb);
}
