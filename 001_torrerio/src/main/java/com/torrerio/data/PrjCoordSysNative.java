/*
 * Native calls that PrjCoordSys makes with its engine handle. jni_New makes a handle that
 * jni_Delete releases, and PrjCoordSys reads 0 from jni_GetGeoCoordSys as "no geographic system".
 */
package com.torrerio.data;

class PrjCoordSysNative {
	private PrjCoordSysNative() {
	}

	public native static long jni_New();

	public native static void jni_Delete(long handle);

	public native static int jni_GetType(long handle);

	public native static int jni_GetCoordUnit(long handle);

	public native static long jni_GetGeoCoordSys(long handle);

	public native static String jni_ToXML(long handle, int version);

	public native static boolean jni_FromXML(long handle, String xml, int version);

	public native static boolean jni_Equals(long handle, long otherHandle);
}
