/*
 * Static native calls reading region count, region handles and route counts from a native service
 * area result handle.
 */
package com.torrerio.analyst.networkanalyst;

class ServiceAreaResultNative {
	private ServiceAreaResultNative() {
	}

	public native static int jni_GetServiceRegionCount(long handle);

	public native static void jni_GetServiceRegionHandles(long handle, long[] handles);

	public native static int[] jni_GetServiceRouteCounts(long handle);
}
