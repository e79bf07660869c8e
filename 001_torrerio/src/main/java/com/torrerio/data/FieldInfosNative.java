package com.torrerio.data;

class FieldInfosNative {
	private FieldInfosNative() {
	}

	public native static int jni_GetCount(long handle);

	public native static long jni_GetByIndex(long handle, int index);
}
