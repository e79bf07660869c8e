/*
 * JNI delete entry that VectorizationSetting.dispose calls for disposable settings only.
 */
package com.torrerio.ui;

class VectorizationSettingNative {
	private VectorizationSettingNative() {
	}

	public native static void jni_Delete(long handle);
}
