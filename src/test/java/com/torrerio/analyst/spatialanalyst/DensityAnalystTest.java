/*
 * Tests DensityAnalyst with one DensityAnalystParameter per test instance, disposed together with
 * the shared inputs after each test. Both density methods end at the licence refusal. A null
 * source fails with NullPointerException, and a disposed parameter refuses its setters.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DensityAnalystTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();
	private final DensityAnalystParameter parameter = new DensityAnalystParameter();

	@AfterEach
	void tearDown() {
		// densityNeedsASourceAndALiveParameter has already disposed the parameter, so this second
		// dispose must not throw.
		parameter.dispose();
		inputs.dispose();
	}

	// Job: kernel and point density
	@Test
	void densityEndsAtTheLicence() {
		assertRefused(() -> DensityAnalyst.kernelDensity(parameter, inputs.vector("Shops"), "Count", inputs.datasource, "Density"));
		assertRefused(() -> DensityAnalyst.pointDensity(parameter, inputs.vector("Shops"), "Count", inputs.datasource, "Density"));
	}

	@Test
	void densityNeedsASourceAndALiveParameter() {
		assertThrows(NullPointerException.class, () -> DensityAnalyst.kernelDensity(parameter, null, "Count", inputs.datasource, "Density"));
		parameter.dispose();
		// Once disposed, the parameter's setters throw IllegalStateException.
		assertThrows(IllegalStateException.class, () -> parameter.setResolution(10));
	}
}
