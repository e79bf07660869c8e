/*
 * Static native entry points for the dissolve parameter object; the private constructor keeps the
 * class from being instantiated. jni_New returns the handle that every other method takes.
 * DissolveParameter calls the setters from getHandle and jni_Delete from dispose.
 */
package com.torrerio.analyst.spatialanalyst;

class DissolveParameterNative {
	private DissolveParameterNative() {
	}

	public static native long jni_New();

	public static native void jni_Delete(long handle);

	public static native void jni_Reset(long handle);

	public static native void jni_SetPreProcess(long handle, boolean value);

	public static native void jni_SetFieldNames(long handle, String[] value);

	/**
	 * Takes the integer enum code, not a DissolveType.
	 */
	public static native void jni_SetDissolveType(long handle, int value);

	public static native void jni_SetNullValue(long handle, boolean value);

	public static native void jni_SetTolerance(long handle, double value);

	public static native void jni_SetFilterString(long handle, String vale);

	public static native void jni_SetSaveAllField(long handle, boolean value);
	
	public static native void jni_SetStatisticsFieldNames(long handle, String[] value);
	
	public static native void jni_SetStatisticsTypes(long handle, int[] value);
}
