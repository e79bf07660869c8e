/*
 * Native calls made by Recordset and its BatchEditor, each taking the recordset handle first.
 * Fields are addressed by name. Recordset gets a field's engine type code from jni_GetFieldType
 * and checks jni_IsFieldValueNull before it calls a typed getter. Each setter returns whether the
 * engine took the value. Recordset clears its handle after jni_Dispose.
 */
package com.torrerio.data;

class RecordsetNative {
	private RecordsetNative() {
	}

	public native static void jni_Dispose(long handle);

	public native static long jni_GetFieldInfos(long handle);

	public native static int jni_GetRecordCount(long handle);

	public native static int jni_GetID(long handle);

	/**
	 * Fills the four-element array as left, bottom, right, top, which is the order
	 * Recordset.getBounds passes to Rectangle2D.
	 */
	public native static void jni_GetBounds(long handle, double[] bounds);

	public native static boolean jni_IsEOF(long handle);

	public native static boolean jni_MoveFirst(long handle);

	public native static boolean jni_MoveNext(long handle);

	public native static boolean jni_MoveTo(long handle, int position);

	/**
	 * Returns the geometry handle that Recordset passes to Geometry.internalCreateInstance.
	 */
	public native static long jni_GetGeometry(long handle);

	public native static int jni_GetFieldType(long handle, String name);

	public native static boolean jni_IsFieldValueNull(long handle, String name);

	public native static boolean jni_GetFieldValueBoolean(long handle, String name);

	/**
	 * Serves BYTE, INT16 and INT32 fields; Recordset narrows the result with a cast to byte or
	 * short.
	 */
	public native static int jni_GetFieldValueInt(long handle, String name);

	public native static long jni_GetFieldValueLong(long handle, String name);

	public native static double jni_GetFieldValueDouble(long handle, String name);

	/**
	 * The long is in milliseconds, because Recordset builds a java.util.Date from it.
	 */
	public native static long jni_GetFieldValueTime(long handle, String name);

	public native static String jni_GetFieldValueString(long handle, String name);

	public native static byte[] jni_GetFieldValueBytes(long handle, String name);

	public native static boolean jni_SetFieldValueNull(long handle, String name);

	public native static boolean jni_SetFieldValueBoolean(long handle, String name, boolean value);

	public native static boolean jni_SetFieldValueInt(long handle, String name, int value);

	public native static boolean jni_SetFieldValueLong(long handle, String name, long value);

	public native static boolean jni_SetFieldValueDouble(long handle, String name, double value);

	/**
	 * Takes milliseconds, because Recordset passes Date.getTime().
	 */
	public native static boolean jni_SetFieldValueTime(long handle, String name, long value);

	public native static boolean jni_SetFieldValueString(long handle, String name, String value);

	public native static boolean jni_SetFieldValueBytes(long handle, String name, byte[] value);

	public native static boolean jni_AddNew(long handle, long geometryHandle);

	public native static boolean jni_Edit(long handle);

	public native static boolean jni_Update(long handle);

	public native static void jni_BatchSetMaxRecordCount(long handle, int count);

	public native static void jni_BatchBegin(long handle);

	public native static boolean jni_BatchUpdate(long handle);
}
