/*
 * Native calls behind GeoCompound; a part handle from jni_GetPart stays owned by the compound.
 */
package com.torrerio.data;

class GeoCompoundNative {
	private GeoCompoundNative() {
	}

	public native static long jni_New();

	public native static void jni_AddPart(long handle, long partHandle);

	public native static long jni_GetPart(long handle, int index);
}
