package com.torrerio.data;

class DatasetVectorNative {
	private DatasetVectorNative() {
	}

	public native static long jni_GetFieldInfos(long handle);

	public native static String jni_GetTableName(long handle);
}
