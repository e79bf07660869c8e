package com.torrerio.ui;

class InternalBufferImageNative {
	private InternalBufferImageNative() {
	}

	public native static long jni_New(int width, int height);

	public native static void jni_Resize(long handle, int width, int height);

	public native static void jni_Delete(long handle);

	/**
	 * Fills the pixels (ARGB, row by row, width times height) with what the engine drew into the buffer.
	 */
	public native static void jni_GetPixels(long handle, int[] pixels);
}
