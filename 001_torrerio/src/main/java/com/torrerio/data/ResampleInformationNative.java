/*
 * Native creation and release of the handle that ResampleInformation holds.
 */
package com.torrerio.data;

class ResampleInformationNative {
	private ResampleInformationNative() {
	}

	public native static long jni_New();

	public native static void jni_Delete(long handle);
}
