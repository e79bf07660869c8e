/*
 * Builds a DatasetVector from a native handle and parent datasource by forwarding both unchanged
 * to DatasetVector.createInstance; the private constructor blocks outside instantiation.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

class InternalDatasetVector extends DatasetVector {
	private InternalDatasetVector() {
	}

	public static DatasetVector createInstance(long ugcHandle, Datasource parentDatasource) {
		return DatasetVector.createInstance(ugcHandle, parentDatasource);
	}
}
