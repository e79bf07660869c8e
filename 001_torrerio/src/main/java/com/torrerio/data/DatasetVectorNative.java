/*
 * Native vector-dataset calls behind DatasetVector; a returned handle of 0 is treated by the
 * callers as nothing given.
 */
package com.torrerio.data;

class DatasetVectorNative {
	private DatasetVectorNative() {
	}

	public native static long jni_GetFieldInfos(long handle);

	public native static String jni_GetTableName(long handle);

	public native static int jni_GetRecordCount(long handle);

	/**
	 * Takes the coordinate system's handle as InternalHandle.getHandle gives it.
	 */
	public native static void jni_SetPrjCoordSys(long handle, long prjCoordSys);

	public native static long jni_GetChildDataset(long handle);

	public native static boolean jni_IsAvailableFieldName(long handle, String name);

	public native static String jni_GetAvailableFieldName(long handle, String name);

	/**
	 * cursorType is the CursorType's engine value, 0 for dynamic or 1 for static.
	 */
	public native static long jni_GetRecordset(long handle, boolean isEmptyRecordset, int cursorType);

	public native static long jni_Query(long handle, String attributeFilter, int cursorType);
}
