/*
 * Native lookup of a child group by name; 0 means no group was found.
 */
package com.torrerio.data;

class DatasetGroupsNative {
	private DatasetGroupsNative() {
	}

	public native static long jni_GetByName(long handle, String name);
}
