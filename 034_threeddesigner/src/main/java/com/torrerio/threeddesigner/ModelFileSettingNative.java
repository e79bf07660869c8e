/*
 * JNI declarations for reading a file's type code from its path and for deleting a native object
 * by pointer.
 */
package com.torrerio.threeddesigner;

public class ModelFileSettingNative {

	public static native int jni_GetFileType(String filePath);

	public static native void jni_Delete(long swigCPtr);
	
}
