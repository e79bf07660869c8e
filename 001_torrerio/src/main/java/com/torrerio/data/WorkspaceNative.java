/*
 * Engine functions behind Workspace, each taking the handle from jni_New. Workspace treats a 0
 * from the three collection getters as no collection.
 */
package com.torrerio.data;

class WorkspaceNative {
	private WorkspaceNative() {
	}

	public native static long jni_New();

	public native static void jni_Delete(long handle);

	public native static boolean jni_Open(long handle, String server, int type);

	public native static long jni_GetMaps(long handle);

	public native static long jni_GetDatasources(long handle);

	public native static long jni_GetScenes(long handle);

	public native static boolean jni_Save(long handle);
}
