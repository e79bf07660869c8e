/*
 * Subclasses Datasets so this package can call Datasets.add, which registers newly created result
 * datasets.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Dataset;
import com.torrerio.data.Datasets;

class DatasetsHelper extends com.torrerio.data.Datasets {
	public static void addDataset(com.torrerio.data.Datasets datasets, Dataset dataset) {
		Datasets.add(datasets, dataset);
	}
}
