/*
 * Tests raster generalisation in GeneralizeAnalyst with inputs from SpatialAnalystInputs, which is
 * disposed after each test. Aggregation and majority filtering end at the licence refusal. slice
 * first checks its zone count and then returns a grid placed in the datasource passed in.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;
import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GeneralizeAnalystTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: raster generalisation and reclass (slicing into zones is not gated: its checks, then the engine's grid)
	@Test
	void aggregationEndsAtTheLicenceAndSlicingChecksItsZones() {
		assertRefused(() -> GeneralizeAnalyst.aggregate(inputs.grid(), 2, AggregationType.SUM, false, true, inputs.datasource, "Coarse"));
		assertRefused(() -> GeneralizeAnalyst.majorityFilter(inputs.grid(), inputs.datasource, "Filtered", NeighborNumber.EIGHT, MajorityDefinition.HALF));
		// A zone count of 1 is refused because it must be greater than one; 5 passes.
		Exception zones = assertThrows(IllegalArgumentException.class, () -> GeneralizeAnalyst.slice(inputs.grid(), inputs.datasource, "Zones", 1, 1));
		assertEquals(message("numberZones", "The value must be greater than one."), zones.getMessage());
		// The result's datasource is the same object as the target datasource.
		assertSame(inputs.datasource, GeneralizeAnalyst.slice(inputs.grid(), inputs.datasource, "Zones", 5, 1).getDatasource());
	}
}
