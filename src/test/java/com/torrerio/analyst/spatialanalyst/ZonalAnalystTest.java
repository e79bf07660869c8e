package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ZonalAnalystTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: tabulated zonal areas and counts (the licence is taken when the class loads)
	@Test
	void tabulationEndsAtTheLicence() {
		ZonalAnalyst analyst = new ZonalAnalyst();
		assertRefused(() -> analyst.tabulateArea(new TabulateParameter()));
		assertRefused(() -> analyst.tabulateCount(new TabulateParameter()));
	}
}
