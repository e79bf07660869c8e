/*
 * Package bridge that lets trafficanalyst code register a dataset through Datasets.add.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.Dataset;
import com.torrerio.data.Datasets;

class InternalDatasets extends Datasets {
	private InternalDatasets() {
	}

	public static void add(Datasets datasets, Dataset dataset) {
		Datasets.add(datasets, dataset);
	}
}
