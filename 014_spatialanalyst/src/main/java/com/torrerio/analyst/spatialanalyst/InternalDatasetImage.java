/*
 * Builds a DatasetImage for this package from a handle and parent datasource through the generic
 * Dataset factory.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetImage;
import com.torrerio.data.DatasetType;
import com.torrerio.data.Datasource;

@SuppressWarnings("rawtypes")
class InternalDatasetImage extends Dataset {

	private InternalDatasetImage() {
	}

	public static final DatasetImage createInstance(long handle, Datasource parent) {
		// The factory is asked for an IMAGE dataset; if the result is not a DatasetImage, the cast
		// throws ClassCastException.
		return (DatasetImage) Dataset.createInstance(handle, DatasetType.IMAGE, parent);
	}
}
