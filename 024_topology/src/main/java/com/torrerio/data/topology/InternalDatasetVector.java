package com.torrerio.data.topology;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

/**
 * Gives this package DatasetVector.createInstance, to wrap the datasets the engine makes.
 */
abstract class InternalDatasetVector extends DatasetVector {
	private InternalDatasetVector() {
	}

	public static DatasetVector createInstance(long handle, Datasource datasource) {
		return DatasetVector.createInstance(handle, datasource);
	}
}
