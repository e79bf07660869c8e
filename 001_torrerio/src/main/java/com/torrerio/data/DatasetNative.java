/*
 * Native calls shared by every Dataset subclass, keyed by the dataset handle.
 */
package com.torrerio.data;

class DatasetNative {
	private DatasetNative() {
	}

	public native static int jni_GetType(long handle);

	public native static String jni_GetName(long handle);

	public native static boolean jni_Open(long handle);

	public native static boolean jni_IsOpen(long handle);

	public native static void jni_Close(long handle);

	/**
	 * Fills the four-element array that Dataset.getBounds turns into a Rectangle2D.
	 */
	public native static void jni_GetBounds(long handle, double[] bounds);

	public native static long jni_GetPrjCoordSys(long handle);
}
