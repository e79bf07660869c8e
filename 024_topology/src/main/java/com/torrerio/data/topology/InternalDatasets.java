package com.torrerio.data.topology;

import com.torrerio.data.Dataset;
import com.torrerio.data.Datasets;

/**
 * Lets this package register a dataset the engine made in its datasource's Datasets.
 */
abstract class InternalDatasets extends Datasets {
	private InternalDatasets() {
	}

	public static void add(Datasets datasets, Dataset dataset) {
		Datasets.add(datasets, dataset);
	}
}
