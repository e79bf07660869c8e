/*
 * Static native calls listing a location result's supply and demand result handles, and freeing
 * that result.
 */
package com.torrerio.analyst.networkanalyst;

class LocationAnalystResultNative {
	private LocationAnalystResultNative() {
	}

	public native static long[] jni_getSupplyResults(long handle);

	public native static long[] jni_getDemandResults(long handle);

	public native static void jni_Delete(long handle);
}
