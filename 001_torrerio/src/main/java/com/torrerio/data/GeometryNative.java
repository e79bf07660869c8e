/*
 * JNI calls used by Geometry for every geometry: type code, vertex count per part, emptiness,
 * style copy and deletion.
 */
package com.torrerio.data;

class GeometryNative {
	private GeometryNative() {
	}

	public native static int jni_GetType(long handle);

	public native static int[] jni_GetPartVertexCounts(long handle);

	public native static boolean jni_IsEmpty(long handle);

	public native static void jni_SetStyle(long handle, long styleHandle);

	public native static void jni_Delete(long handle);
}
