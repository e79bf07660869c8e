/*
 * Expects building a spatial weights matrix file, and converting that file to a table dataset, to
 * end at the licence refusal.
 */
package com.torrerio.analyst.spatialstatistics;

import org.junit.jupiter.api.Test;

class WeightsUtilitiesTest extends SpatialStatisticsInputs {

	// Job: spatial weights matrix
	@Test
	void weightMatrixEndsAtTheLicenceRefusal() {
		assertRefused(() -> WeightsUtilities.buildWeightMatrix(points, "SmID", "weights.swmb", new PatternsParameter()));
		assertRefused(() -> WeightsUtilities.converToTableDataset("weights.swmb", datasource, "Weights"));
	}
}
