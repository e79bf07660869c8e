package com.torrerio.ui;

class InternalBufferImageNative {
	private InternalBufferImageNative() {
	}

	public native static long jni_New(int width, int height);

	public native static void jni_Resize(long handle, int width, int height);

	public native static void jni_Delete(long handle);
}
