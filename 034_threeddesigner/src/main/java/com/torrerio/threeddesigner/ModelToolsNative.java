/*
 * JNI declaration taking model handles, an output path and an integer format code; the private
 * constructor blocks instantiation from outside.
 */
package com.torrerio.threeddesigner;

class ModelToolsNative{
	private ModelToolsNative(){
	}
	
	public static native boolean jni_GeoMode3DsToKML(long[] arrSourcehmodel,String filepath,int format);
}
