/*
 * Lets code in this package add a dataset to a Datasets collection through Datasets.add; the
 * private constructor keeps the class from being instantiated.
 */
package com.torrerio.analyst.terrainanalyst;

import com.torrerio.data.Dataset;
import com.torrerio.data.Datasets;

class InternalDatasets extends Datasets {
	private InternalDatasets() {
	}

	public static void add(Datasets datasets, Dataset dataset) {
		Datasets.add(datasets, dataset);
	}
}
