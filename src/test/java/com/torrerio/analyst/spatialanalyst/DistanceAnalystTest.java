/*
 * Checks that DistanceAnalyst.costDistance ends at the licence refusal when given a source vector
 * dataset, a cost grid, a datasource, names for the distance, direction and allocation outputs,
 * and two numeric settings.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DistanceAnalystTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: distance and cost paths
	@Test
	void costDistanceEndsAtTheLicence() {
		assertRefused(() -> DistanceAnalyst.costDistance(inputs.vector("Sources"), inputs.grid(), inputs.datasource, "Distance", "Direction", "Allocation", 10, 1000));
	}
}
