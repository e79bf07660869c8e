/*
 * Engine functions behind DataImport; jni_Run takes the handles that
 * ImportSetting.createNativeSetting made.
 */
package com.torrerio.data.conversion;

class DataImportNative {
	private DataImportNative() {
	}

	public native static long jni_New();

	public native static void jni_Delete(long handle);

	public native static boolean jni_Run(long handle, long[] importSettings);
}
