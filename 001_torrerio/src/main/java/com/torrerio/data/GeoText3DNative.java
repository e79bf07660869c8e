/*
 * JNI calls that create a native 3D text and add a part at x, y, z.
 */
package com.torrerio.data;

class GeoText3DNative {
	private GeoText3DNative() {
	}

	public native static long jni_New();

	public native static void jni_AddPart(long handle, String text, double x, double y, double z);
}
