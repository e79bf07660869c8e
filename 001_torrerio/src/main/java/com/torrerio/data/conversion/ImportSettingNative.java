/*
 * Engine functions behind the import settings: jni_New builds a setting from the shared values,
 * the setters add the values of one kind, and DataImport.run frees each with jni_Delete.
 */
package com.torrerio.data.conversion;

class ImportSettingNative {
	private ImportSettingNative() {
	}

	public native static long jni_New(int fileType, String sourceFilePath, long targetDatasource, int importMode);

	public native static void jni_Delete(long handle);

	public native static void jni_SetKeepingParametricPart(long handle, boolean value);

	public native static void jni_SetMultiBandImportMode(long handle, int value);

	public native static void jni_SetPyramidBuilt(long handle, boolean value);

	public native static void jni_SetTargetWorkspace(long handle, long workspace);
}
