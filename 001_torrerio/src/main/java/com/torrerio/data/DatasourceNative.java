package com.torrerio.data;

class DatasourceNative {
	private DatasourceNative() {
	}

	public native static long jni_GetDatasets(long handle);
}
