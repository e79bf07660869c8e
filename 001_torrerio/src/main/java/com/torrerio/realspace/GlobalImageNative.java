/*
 * Native calls behind GlobalImage. jni_AddExcavationRegion takes the region's engine handle and
 * returns the index that addExcavationRegion passes on.
 */
package com.torrerio.realspace;

class GlobalImageNative {
	private GlobalImageNative() {
	}

	public native static void jni_SetTransparency(long handle, int value);

	public native static int jni_AddExcavationRegion(long handle, long region, String tag);

	public native static int jni_GetExcavationRegionCount(long handle);

	public native static void jni_ClearExcavationRegions(long handle);
}
