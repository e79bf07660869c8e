/*
 * Lets this package wrap a native grid handle as a DatasetGrid by forwarding to the superclass's
 * static factory.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.Datasource;

/**
@exclude
*/
class InternalDatasetGrid extends DatasetGrid {

	private InternalDatasetGrid() {

	}

	public static DatasetGrid createInstance(long handle, Datasource parent) {
		return DatasetGrid.createInstance(handle, parent);
	}

}
