/*
 * Builds and frees the engine's export setting; DataExport.run deletes each one after running.
 */
package com.torrerio.data.conversion;

class ExportSettingNative {
	private ExportSettingNative() {
	}

	public native static long jni_New(long sourceData, String targetFilePath, int targetFileType, boolean overwrite);

	public native static void jni_Delete(long handle);
}
