/*
 * Declares native calls on a handle: jni_New creates the object, jni_Delete frees it, and the
 * getters read it.
 */
package com.torrerio.analyst.spatialanalyst;

class ComputeDistanceResultInternalNative {
	private ComputeDistanceResultInternalNative() {
	}
	public static native long jni_New();
	
	public static native void jni_Delete(long handle);
	
	public static native int jni_getSourceID(long handle);
	
	public static native double jni_getDistance(long handle);
	
	public static native int[] jni_getReferenceID(long handle);
		
}
