package com.torrerio.data;

/**
 * A dataset of vector records (points, lines, regions, texts or plain tables).
 */
public class DatasetVector extends Dataset {
	protected DatasetVector() {
	}

	/**
	 * The fields of the dataset; null if the engine gives none.
	 */
	public FieldInfos getFieldInfos() {
		checkHandle("getFieldInfos()");
		long handle = DatasetVectorNative.jni_GetFieldInfos(getHandle());
		return handle == 0 ? null : new FieldInfos(handle);
	}

	/**
	 * The name of the table that stores the records.
	 */
	public String getTableName() {
		checkHandle("getTableName()");
		return DatasetVectorNative.jni_GetTableName(getHandle());
	}
}
