/*
 * Lets this package wrap a native dataset pointer as a DatasetImage by asking Dataset's factory
 * for an IMAGE dataset and casting the result.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetImage;
import com.torrerio.data.DatasetType;
import com.torrerio.data.Datasource;

class InternalDatasetImage extends Dataset {

	private InternalDatasetImage() {

	}

	public static final DatasetImage createInstance(long pDataset, Datasource parent) {
		return (DatasetImage) Dataset.createInstance(pDataset, DatasetType.IMAGE, parent);
	}

}
