package com.torrerio.mapping;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Recordset;

/**
 * Package forwarder for the wrapping static of com.torrerio.data.Recordset.
 */
abstract class InternalRecordset extends Recordset {
	private InternalRecordset() {
	}

	public static Recordset createInstance(long handle, DatasetVector dataset) {
		return Recordset.createInstance(handle, dataset);
	}
}
