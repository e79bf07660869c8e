/*
 * Declares the native functions behind SSCDataEnvironment: jni_New creates the object, jni_Delete
 * frees it, and the other calls take its handle.
 */
package com.torrerio.analyst.navigation;

/**
 * SSC导航数据环境的native类
 */
class SSCDataEnvironmentNative {

	private SSCDataEnvironmentNative() {

	}

	public static native void jni_Delete(long hData);

	public static native long jni_New();

	public static native boolean jni_connectData(long handle, String sscFilePath, long handleDes);

	public static native void jni_setTolerance(long handle, double tolerance);

	public static native double jni_getTolerance(long handle);
}
