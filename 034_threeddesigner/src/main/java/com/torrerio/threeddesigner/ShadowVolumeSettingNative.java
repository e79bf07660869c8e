/*
 * Declares the native calls behind ShadowVolumeSetting; each setter returns a handle that replaces
 * the caller's old one.
 */
package com.torrerio.threeddesigner;

public class ShadowVolumeSettingNative {

	public static native long jni_New();

	public static native void jni_Delete(long handle);

	public static native long jni_SetShadowLightType(long handle, int value);

	public static native long jni_SetViewerPosition(long handle, double x, double y, double z);

	public static native long jni_SetSunTime(long handle, String str, int offset);

}
