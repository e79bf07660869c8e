/*
 * Lets this package build a DatasetGrid from a handle and its parent datasource by forwarding to
 * the superclass factory.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.Datasource;

class InternalDatasetGrid extends DatasetGrid {

	/**
	 * Private, so the class is never instantiated and serves only for its static factory.
	 */
	private InternalDatasetGrid() {
		/* Not support */
	}

	public static DatasetGrid createInstance(long handle, Datasource parent) {
		return DatasetGrid.createInstance(handle, parent);
	}
}
