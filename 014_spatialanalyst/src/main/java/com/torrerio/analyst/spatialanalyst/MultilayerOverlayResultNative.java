/*
 * Native calls that read a record's geometry handle and per-layer indexes; reading indexes and
 * deleting both need the layer count.
 */
package com.torrerio.analyst.spatialanalyst;

class MultilayerOverlayResultNative {
	private MultilayerOverlayResultNative() {
	}

	public native static long jni_getGeometry(long record);

	public native static int[] jni_getIndexes(long record, int layerCount);

	public native static void jni_delete(long record, int layerCount);
}
