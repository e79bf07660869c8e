/*
 * Native call behind Selection.toRecordset; 0 means no recordset.
 */
package com.torrerio.mapping;

class SelectionNative {
	private SelectionNative() {
	}

	public native static long jni_ToRecordset(long instance);
}
