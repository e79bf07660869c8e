/*
 * Native call that gives the child-groups handle of a group, or 0 when there is none.
 */
package com.torrerio.data;

class DatasetGroupNative {
	private DatasetGroupNative() {
	}

	public native static long jni_GetChildGroups(long handle);
}
