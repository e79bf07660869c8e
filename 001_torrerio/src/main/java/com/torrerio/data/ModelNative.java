/*
 * JNI call that frees a native model; Model.dispose makes it only for owned models.
 */
package com.torrerio.data;

class ModelNative {
	private ModelNative() {
	}

	public native static void jni_Delete(long handle);
}
