/*
 * Native calls behind DynamicSegmentManager.
 */
package com.torrerio.data;

class DynamicSegmentManagerNative {
	private DynamicSegmentManagerNative() {
	}

	/**
	 * Names come in route/event pairs; null or fewer than two means no relations.
	 */
	public native static String[] jni_GetDynamicSegmentInfos(long datasetHandle);

	public native static boolean jni_RemoveDynamicSegmentInfos(long datasetHandle);

	public native static boolean jni_RemoveAllDynamicSegmentInfos(long datasourceHandle);
}
