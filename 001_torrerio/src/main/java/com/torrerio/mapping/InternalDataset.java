package com.torrerio.mapping;

import com.torrerio.data.Dataset;
import com.torrerio.data.Datasource;

/**
 * Package forwarder for the wrapping static of com.torrerio.data.Dataset.
 */
abstract class InternalDataset extends Dataset {
	private InternalDataset() {
	}

	public static Dataset createInstance(long handle, Datasource datasource) {
		return Dataset.createInstance(handle, datasource);
	}
}
