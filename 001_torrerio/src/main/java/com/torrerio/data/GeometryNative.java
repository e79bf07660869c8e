package com.torrerio.data;

class GeometryNative {
	private GeometryNative() {
	}

	public native static int jni_GetType(long handle);

	public native static int[] jni_GetPartVertexCounts(long handle);

	public native static void jni_Delete(long handle);
}
