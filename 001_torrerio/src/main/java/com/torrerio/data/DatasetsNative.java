/*
 * Static native entry points for a dataset collection held by the engine; every method takes the
 * collection's engine handle first, and datasets go in and come out as long handles, not Java
 * objects.
 */
package com.torrerio.data;

class DatasetsNative {
	/**
	 * Private, so the class is never instantiated.
	 */
	private DatasetsNative() {
	}

	public native static int jni_GetCount(long handle);

	public native static long jni_GetByIndex(long handle, int index);

	public native static long jni_GetByName(long handle, String name);

	public native static boolean jni_Contains(long handle, String name);

	public native static boolean jni_IsAvailableDatasetName(long handle, String name);

	public native static String jni_GetAvailableDatasetName(long handle, String name);

	public native static long jni_CreateVector(long handle, String name, int type, long prjCoordSys);

	public native static long jni_CreateFromTemplate(long handle, String name, long template);

	public native static boolean jni_Delete(long handle, String name);

	public native static boolean jni_DeleteAll(long handle);
}
