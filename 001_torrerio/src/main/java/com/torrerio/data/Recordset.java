package com.torrerio.data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The records of a vector dataset that a query or getRecordset gives, read and edited through a
 * cursor that the engine holds. A recordset is released by close() or dispose(); after that every
 * call throws IllegalStateException.
 */
public class Recordset extends InternalHandleDisposable {
	private DatasetVector m_dataset;
	private BatchEditor m_batch = null;

	private Recordset(long handle, DatasetVector dataset) {
		setHandle(handle, true);
		m_dataset = dataset;
	}

	/**
	 * For the package forwarders of other packages (mapping.InternalRecordset).
	 */
	protected Recordset() {
	}

	/**
	 * Wraps a recordset handle of the dataset (the recordset owns it); a handle of 0 gives null.
	 */
	protected static Recordset createInstance(long handle, DatasetVector dataset) {
		return handle == 0 ? null : new Recordset(handle, dataset);
	}

	/**
	 * The dataset whose records these are.
	 */
	public DatasetVector getDataset() {
		checkHandle("getDataset()");
		return m_dataset;
	}

	/**
	 * The fields of the records; null if the engine gives none.
	 */
	public FieldInfos getFieldInfos() {
		checkHandle("getFieldInfos()");
		long handle = RecordsetNative.jni_GetFieldInfos(getHandle());
		return handle == 0 ? null : new FieldInfos(handle);
	}

	public int getRecordCount() {
		checkHandle("getRecordCount()");
		return RecordsetNative.jni_GetRecordCount(getHandle());
	}

	/**
	 * The ID of the current record.
	 */
	public int getID() {
		checkHandle("getID()");
		return RecordsetNative.jni_GetID(getHandle());
	}

	/**
	 * The bounds of the geometries of the records.
	 */
	public Rectangle2D getBounds() {
		checkHandle("getBounds()");
		double[] bounds = new double[4];
		RecordsetNative.jni_GetBounds(getHandle(), bounds);
		return new Rectangle2D(bounds[0], bounds[1], bounds[2], bounds[3]);
	}

	/**
	 * Whether the cursor is past the last record. A recordset without records is always at its
	 * end, so a loop "while (!isEOF()) moveNext();" over it does not run.
	 */
	public boolean isEOF() {
		checkHandle("isEOF()");
		return RecordsetNative.jni_GetRecordCount(getHandle()) == 0 || RecordsetNative.jni_IsEOF(getHandle());
	}

	/**
	 * @return whether the engine moved the cursor to the first record.
	 */
	public boolean moveFirst() {
		checkHandle("moveFirst()");
		return RecordsetNative.jni_MoveFirst(getHandle());
	}

	/**
	 * @return whether the engine moved the cursor to the next record.
	 */
	public boolean moveNext() {
		checkHandle("moveNext()");
		return RecordsetNative.jni_MoveNext(getHandle());
	}

	/**
	 * Moves the cursor to the record at the position (0 is the first record).
	 * 
	 * @return whether the engine moved the cursor there.
	 */
	public boolean moveTo(int position) {
		checkHandle("moveTo(int position)");
		return RecordsetNative.jni_MoveTo(getHandle(), position);
	}

	/**
	 * The geometry of the current record, as a new object the caller owns; null if the record has
	 * none or of a kind that is not wrapped.
	 */
	public Geometry getGeometry() {
		checkHandle("getGeometry()");
		return Geometry.internalCreateInstance(RecordsetNative.jni_GetGeometry(getHandle()));
	}

	/**
	 * The value of the field of the current record, as the Java type of the field's type:
	 * Boolean, Byte, Short, Integer, Long, Float, Double, Date (DATE, TIME, DATETIME), String
	 * (CHAR, TEXT, WTEXT, JSONB) or byte[] (LONGBINARY). null for an empty value or when the engine
	 * gives a field type that is not known.
	 */
	public Object getFieldValue(String name) {
		checkHandle("getFieldValue(String name)");
		checkName(name);
		long handle = getHandle();
		FieldType type = (FieldType) Enum.internalParseUGCValue(FieldType.class, RecordsetNative.jni_GetFieldType(handle, name));
		if (type == null || RecordsetNative.jni_IsFieldValueNull(handle, name)) {
			return null;
		}
		if (type == FieldType.BOOLEAN) {
			return Boolean.valueOf(RecordsetNative.jni_GetFieldValueBoolean(handle, name));
		} else if (type == FieldType.BYTE) {
			return Byte.valueOf((byte) RecordsetNative.jni_GetFieldValueInt(handle, name));
		} else if (type == FieldType.INT16) {
			return Short.valueOf((short) RecordsetNative.jni_GetFieldValueInt(handle, name));
		} else if (type == FieldType.INT32) {
			return Integer.valueOf(RecordsetNative.jni_GetFieldValueInt(handle, name));
		} else if (type == FieldType.INT64) {
			return Long.valueOf(RecordsetNative.jni_GetFieldValueLong(handle, name));
		} else if (type == FieldType.SINGLE) {
			return Float.valueOf((float) RecordsetNative.jni_GetFieldValueDouble(handle, name));
		} else if (type == FieldType.DOUBLE) {
			return Double.valueOf(RecordsetNative.jni_GetFieldValueDouble(handle, name));
		} else if (type == FieldType.DATE || type == FieldType.TIME || type == FieldType.DATETIME) {
			return new Date(RecordsetNative.jni_GetFieldValueTime(handle, name));
		} else if (type == FieldType.LONGBINARY) {
			return RecordsetNative.jni_GetFieldValueBytes(handle, name);
		}
		return RecordsetNative.jni_GetFieldValueString(handle, name);
	}

	/**
	 * The value of a boolean field of the current record; null for an empty value.
	 */
	public Boolean getBoolean(String name) {
		checkHandle("getBoolean(String name)");
		checkName(name);
		if (RecordsetNative.jni_IsFieldValueNull(getHandle(), name)) {
			return null;
		}
		return Boolean.valueOf(RecordsetNative.jni_GetFieldValueBoolean(getHandle(), name));
	}

	/**
	 * Sets the value of the field of the current record (after edit() or addNew(), kept by
	 * update()). The value is converted to the field's type: a number or its text for the number
	 * types, a Boolean, a number (non-zero is true) or "true"/"false" for BOOLEAN, a Date for the
	 * time types, a byte[] for LONGBINARY, and its text for the text types. null empties the field.
	 * 
	 * @return whether the engine set it; false when the engine gives a field type that is not known.
	 */
	public boolean setFieldValue(String name, Object value) {
		checkHandle("setFieldValue(String name, Object value)");
		checkName(name);
		long handle = getHandle();
		FieldType type = (FieldType) Enum.internalParseUGCValue(FieldType.class, RecordsetNative.jni_GetFieldType(handle, name));
		if (type == null) {
			return false;
		}
		if (value == null) {
			return RecordsetNative.jni_SetFieldValueNull(handle, name);
		}
		if (type == FieldType.BOOLEAN) {
			boolean flag;
			if (value instanceof Boolean) {
				flag = ((Boolean) value).booleanValue();
			} else if (value instanceof Number) {
				flag = ((Number) value).doubleValue() != 0;
			} else {
				flag = Boolean.parseBoolean(value.toString().trim());
			}
			return RecordsetNative.jni_SetFieldValueBoolean(handle, name, flag);
		} else if (type == FieldType.BYTE || type == FieldType.INT16 || type == FieldType.INT32) {
			return RecordsetNative.jni_SetFieldValueInt(handle, name, toNumber(value).intValue());
		} else if (type == FieldType.INT64) {
			return RecordsetNative.jni_SetFieldValueLong(handle, name, toNumber(value).longValue());
		} else if (type == FieldType.SINGLE || type == FieldType.DOUBLE) {
			return RecordsetNative.jni_SetFieldValueDouble(handle, name, toNumber(value).doubleValue());
		} else if (type == FieldType.DATE || type == FieldType.TIME || type == FieldType.DATETIME) {
			return RecordsetNative.jni_SetFieldValueTime(handle, name, ((Date) value).getTime());
		} else if (type == FieldType.LONGBINARY) {
			return RecordsetNative.jni_SetFieldValueBytes(handle, name, (byte[]) value);
		}
		return RecordsetNative.jni_SetFieldValueString(handle, name, value.toString());
	}

	/**
	 * Adds a record with the geometry (null adds one without geometry) and makes it the current
	 * record; update() keeps it.
	 * 
	 * @return whether the engine added it.
	 */
	public boolean addNew(Geometry geometry) {
		checkHandle("addNew(Geometry geometry)");
		long geometryHandle = InternalHandle.getHandle(geometry);
		if (geometry != null && geometryHandle == 0) {
			throw new IllegalArgumentException(InternalResource.loadString("geometry", "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
		boolean result = RecordsetNative.jni_AddNew(getHandle(), geometryHandle);
		InternalHandleDisposable.makeSureNativeObjectLive(geometry);
		return result;
	}

	/**
	 * Opens the current record for editing; update() keeps the changes.
	 * 
	 * @return whether the engine opened it.
	 */
	public boolean edit() {
		checkHandle("edit()");
		return RecordsetNative.jni_Edit(getHandle());
	}

	/**
	 * Keeps the record added by addNew() or changed after edit().
	 * 
	 * @return whether the engine kept it.
	 */
	public boolean update() {
		checkHandle("update()");
		return RecordsetNative.jni_Update(getHandle());
	}

	/**
	 * The batch editor of the recordset, which adds or changes many records in one go.
	 */
	public BatchEditor getBatch() {
		checkHandle("getBatch()");
		if (m_batch == null) {
			m_batch = new BatchEditor();
		}
		return m_batch;
	}

	/**
	 * Closes the recordset and releases its cursor; the same as dispose().
	 */
	public void close() {
		dispose();
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			RecordsetNative.jni_Dispose(getHandle());
		}
		clearHandle();
	}

	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}

	private static void checkName(String name) {
		if (name == null) {
			throw new IllegalArgumentException(InternalResource.loadString("name", "Global_ArgumentNull", InternalResource.BundleName));
		}
	}

	private static Number toNumber(Object value) {
		if (value instanceof Number) {
			return (Number) value;
		}
		return new BigDecimal(value.toString().trim());
	}

	/**
	 * Batch editing of a recordset: after begin(), the records added or changed are kept together
	 * by update(), in groups of at most the maximum record count.
	 */
	public class BatchEditor {
		BatchEditor() {
		}

		public void setMaxRecordCount(int count) {
			checkHandle("setMaxRecordCount(int count)");
			RecordsetNative.jni_BatchSetMaxRecordCount(getHandle(), count);
		}

		public void begin() {
			checkHandle("begin()");
			RecordsetNative.jni_BatchBegin(getHandle());
		}

		/**
		 * Keeps the records added or changed since begin().
		 * 
		 * @return whether the engine kept them.
		 */
		public boolean update() {
			checkHandle("update()");
			return RecordsetNative.jni_BatchUpdate(getHandle());
		}
	}
}
