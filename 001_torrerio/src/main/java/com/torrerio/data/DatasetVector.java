package com.torrerio.data;

/**
 * A dataset of vector records (points, lines, regions, texts or plain tables).
 */
public class DatasetVector extends Dataset {
	protected DatasetVector() {
	}

	/**
	 * Wraps a vector dataset handle of the datasource; a handle of 0 gives null.
	 */
	protected static DatasetVector createInstance(long handle, Datasource datasource) {
		if (handle == 0) {
			return null;
		}
		DatasetVector dataset = new DatasetVector();
		dataset.setHandle(handle);
		Dataset.setDatasource(dataset, datasource);
		return dataset;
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

	public int getRecordCount() {
		checkHandle("getRecordCount()");
		return DatasetVectorNative.jni_GetRecordCount(getHandle());
	}

	/**
	 * Sets the coordinate system of the dataset (the engine keeps a copy).
	 */
	public void setPrjCoordSys(PrjCoordSys value) {
		checkHandle("setPrjCoordSys(PrjCoordSys value)");
		DatasetVectorNative.jni_SetPrjCoordSys(getHandle(), InternalHandle.getHandle(value));
	}

	/**
	 * The child dataset (e.g. the node dataset of a network); null if the engine gives none.
	 */
	public DatasetVector getChildDataset() {
		checkHandle("getChildDataset()");
		return createInstance(DatasetVectorNative.jni_GetChildDataset(getHandle()), getDatasource());
	}

	/**
	 * Whether a new field may take the name (legal and not yet used).
	 */
	public boolean isAvailableFieldName(String name) {
		checkHandle("isAvailableFieldName(String name)");
		return DatasetVectorNative.jni_IsAvailableFieldName(getHandle(), name);
	}

	/**
	 * A field name, derived from the name, that a new field may take.
	 */
	public String getAvailableFieldName(String name) {
		checkHandle("getAvailableFieldName(String name)");
		return DatasetVectorNative.jni_GetAvailableFieldName(getHandle(), name);
	}

	/**
	 * The records of the dataset, or none of them when isEmptyRecordset is true (to add records),
	 * through a cursor of the type.
	 * 
	 * @return the recordset; null if the engine gives none.
	 */
	public Recordset getRecordset(boolean isEmptyRecordset, CursorType cursorType) {
		checkHandle("getRecordset(boolean isEmptyRecordset, CursorType cursorType)");
		checkArgument(cursorType, "cursorType");
		long handle = DatasetVectorNative.jni_GetRecordset(getHandle(), isEmptyRecordset, Enum.internalGetUGCValue(cursorType));
		return Recordset.createInstance(handle, this);
	}

	/**
	 * The records that match the parameter's attribute filter, through a cursor of its type.
	 * 
	 * @return the recordset; null if the engine gives none.
	 */
	public Recordset query(QueryParameter queryParameter) {
		checkHandle("query(QueryParameter queryParameter)");
		checkArgument(queryParameter, "queryParameter");
		long handle = DatasetVectorNative.jni_Query(getHandle(), queryParameter.getAttributeFilter(),
				Enum.internalGetUGCValue(queryParameter.getCursorType()));
		return Recordset.createInstance(handle, this);
	}
}
