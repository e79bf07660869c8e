package com.torrerio.data;

class DatasetNative {
	private DatasetNative() {
	}

	public native static int jni_GetType(long handle);

	public native static String jni_GetName(long handle);
}
