/*
 * Lets code in this package build a DatasetVector from a native handle and datasource by
 * forwarding to the base factory, while the private constructor blocks direct instantiation.
 */
package com.torrerio.analyst.navigation;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

class InternalDatasetVector extends DatasetVector {
	private InternalDatasetVector() {
	}

	public static DatasetVector createInstance(long objHandle, Datasource datasource) {
		return DatasetVector.createInstance(objHandle, datasource);
	}

}
