/*
 * Declares the native calls behind TextureMapParameter, all keyed by the one handle from jni_New.
 * The setters return nothing, so the handle never changes.
 */
package com.torrerio.threeddesigner;

public class TextureMapParameterNative {

	/**
	 * Returns the handle that TextureMapParameter's constructor stores and passes to every later
	 * call.
	 */
	public static native long jni_New();

	/**
	 * Receives TextureMappingMode.value(), which is 1, 4 or 6 for the declared constants.
	 */
	public static native void jni_SetMappingMode(long handle, int value);

	public static native void jni_SetIsRealWorldMapSize(long handle, boolean value);

	/**
	 * Called from dispose, and there only while the handle is nonzero.
	 */
	public static native void jni_Delete(long handle);

	public static native void jni_SetIsRealTexMapSize(long handle, boolean value);

	/**
	 * Each setter from here on receives the exact double or boolean just stored in the matching
	 * Java field.
	 */
	public static native void jni_SetUOffset(long handle, double value);

	public static native void jni_SetVOffset(long handle, double value);

	public static native void jni_SetWOffset(long handle, double value);

	public static native void jni_SetUTiling(long handle, double value);

	public static native void jni_SetVTiling(long handle, double value);

	public static native void jni_SetWTiling(long handle, double value);

	public static native void jni_SetUAngle(long handle, double value);

	public static native void jni_SetVAngle(long handle, double value);

	public static native void jni_SetWAngle(long handle, double value);

	public static native void jni_SetIsUFlip(long handle, boolean value);

	public static native void jni_SetIsVFlip(long handle, boolean value);

	public static native void jni_SetIsWFlip(long handle, boolean value);

	public static native void jni_SetMappingModelLength(long handle, double value);

	public static native void jni_SetMappingModelWidth(long handle, double value);

	public static native void jni_SetMappingModelHeight(long handle, double value);
	
}
