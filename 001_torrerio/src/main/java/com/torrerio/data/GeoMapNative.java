/*
 * Native calls behind GeoMap; jni_SetShape takes only the shape geometry's handle.
 */
package com.torrerio.data;

class GeoMapNative {
	private GeoMapNative() {
	}

	public native static long jni_New();

	public native static void jni_SetMapName(long handle, String value);

	public native static void jni_SetShape(long handle, long shapeHandle);
}
