/*
 * Exposes DatasetVector's static factory to this package so native dataset handles can be wrapped
 * together with their datasource.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

/**
* 该类为DatasetVector的内部包装类。
* @exclude
 */
class InternalDatasetVector extends DatasetVector {
	private InternalDatasetVector() {
	}
	public static DatasetVector createInstance(long handle, Datasource datasouce) {
		return DatasetVector.createInstance(handle, datasouce);
	}
}
