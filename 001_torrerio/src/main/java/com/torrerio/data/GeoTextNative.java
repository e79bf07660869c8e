/*
 * JNI calls behind GeoText. A part is read by index, with its text, x and y fetched by separate
 * calls, and jni_GetTextStyle returns 0 when there is no style.
 */
package com.torrerio.data;

class GeoTextNative {
	private GeoTextNative() {
	}

	public native static long jni_New();

	public native static void jni_AddPart(long handle, String text, double x, double y);

	public native static String jni_GetPartText(long handle, int index);

	public native static double jni_GetPartX(long handle, int index);

	public native static double jni_GetPartY(long handle, int index);

	public native static String jni_GetText(long handle);

	public native static long jni_GetTextStyle(long handle);

	public native static void jni_SetTextStyle(long handle, long textStyleHandle);
}
