/*
 * JNI declarations behind ModelConvertor.fromFile and toFile; each takes the model handle, the
 * file path and the IgnoreLOD flag.
 */
package com.torrerio.threeddesigner;

public class ModelConvertorNative {

	public static native boolean jni_FromFile(long hModel, String filePath, boolean ignoreLOD);
	
	public static native boolean jni_ToFile(long hModel, String filePath, boolean ignoreLOD);

}
