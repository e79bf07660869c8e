/*
 * Lets classes in this package create a DatasetVector from a handle and datasource by delegating
 * to DatasetVector.createInstance.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

class InternalDatasetVector extends DatasetVector {

	private InternalDatasetVector() {
	}

	public static DatasetVector createInstance(long ugcHandle, Datasource sourceDatasource) {
		return DatasetVector.createInstance(ugcHandle, sourceDatasource);
	}
}
