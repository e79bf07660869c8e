/*
 * Native entry points behind License: create a licence handle, verify product codes against it,
 * disconnect it and delete it.
 */
package com.torrerio;

class LicenseNative {
	private LicenseNative() {
	}

	public native static long jni_New();

	public native static int jni_Verify(long handle, int[] productCodes);

	public native static void jni_Disconnect(long handle);

	public native static void jni_Delete(long handle);
}
