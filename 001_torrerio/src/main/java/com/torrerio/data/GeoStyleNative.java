package com.torrerio.data;

class GeoStyleNative {
	private GeoStyleNative() {
	}

	public native static long jni_New();

	public native static void jni_Delete(long handle);
}
