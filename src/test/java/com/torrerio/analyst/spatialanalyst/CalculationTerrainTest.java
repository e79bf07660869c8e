/*
 * Tests CalculationTerrain with a grid and a datasource from SpatialAnalystInputs, which is
 * disposed after each test. Slope calculation ends at the licence refusal that assertRefused
 * expects. Cut and fill by volume runs without the licence, provided the volume is positive.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;
import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CalculationTerrainTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: terrain calculation (slope is gated; cut and fill by volume is not)
	@Test
	void slopeEndsAtTheLicenceAndCutFillByVolumeNeedsAVolume() {
		assertRefused(() -> CalculationTerrain.calculateSlope(inputs.grid(), SlopeType.DEGREE, 1, inputs.datasource, "Slope"));
		// A volume of zero is refused with the message built by message(name, reason), while a
		// volume of 100 returns 0.
		Exception volume = assertThrows(IllegalArgumentException.class, () -> CalculationTerrain.cutFill(inputs.grid(), 0, true));
		assertEquals(message("volume", "The value must be greater than zero."), volume.getMessage());
		assertEquals(0, CalculationTerrain.cutFill(inputs.grid(), 100, true));
	}
}
