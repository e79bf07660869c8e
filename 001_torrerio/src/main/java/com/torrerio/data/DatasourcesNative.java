/*
 * Native calls behind Datasources; a returned handle of 0 becomes null in its wrap.
 */
package com.torrerio.data;

class DatasourcesNative {
	private DatasourcesNative() {
	}

	public native static int jni_GetCount(long handle);

	public native static long jni_GetByIndex(long handle, int index);

	public native static long jni_GetByName(long handle, String name);

	/**
	 * engineType is the UGC value of the info's EngineType, which Datasources checks is non-null
	 * first.
	 */
	public native static long jni_Open(long handle, String server, String alias, String password, int engineType);

	public native static long jni_Create(long handle, String server, String alias, String password, int engineType);
}
