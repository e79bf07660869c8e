/*
 * Native getters that Datasource calls with its handle; it parses the engine-type int back by its
 * UGC value.
 */
package com.torrerio.data;

class DatasourceNative {
	private DatasourceNative() {
	}

	public native static long jni_GetDatasets(long handle);

	public native static String jni_GetAlias(long handle);

	public native static int jni_GetEngineType(long handle);

	public native static long jni_GetRootGroup(long handle);
}
