package com.torrerio.data;

class DatasetImageNative {
	private DatasetImageNative() {
	}

	public native static int jni_GetBandCount(long handle);
}
