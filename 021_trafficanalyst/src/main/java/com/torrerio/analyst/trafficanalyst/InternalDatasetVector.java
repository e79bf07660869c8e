/*
 * Package bridge whose static createInstance wraps a native dataset handle and its Datasource
 * through DatasetVector's own factory.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

class InternalDatasetVector extends DatasetVector {
	private InternalDatasetVector() {
	}

	public static DatasetVector createInstance(long handle, Datasource datasource) {
		return DatasetVector.createInstance(handle, datasource);
	}
}
