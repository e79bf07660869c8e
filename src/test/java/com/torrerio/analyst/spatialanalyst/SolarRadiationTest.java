/*
 * Solar radiation is ungated. It refuses a null parameter and otherwise returns null here. The
 * parameter checks the latitude range and refuses to be set after disposal, and it must also allow
 * the second dispose made by tearDown.
 */
package com.torrerio.analyst.spatialanalyst;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SolarRadiationTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();
	private final SolarRadiationParameter parameter = new SolarRadiationParameter();

	@AfterEach
	void tearDown() {
		parameter.dispose();
		inputs.dispose();
	}

	// Job: solar radiation over a terrain (not gated): its checks, then the engine's answer (the stand-in gives no grids: no result)
	@Test
	void radiationChecksItsInputs() {
		// Only the parameter is null, and that alone causes the NullPointerException.
		assertThrows(NullPointerException.class, () -> SolarRadiation.areaSolarRadiation(inputs.grid(), null, inputs.datasource, "Total", null, null, null));
		// The three trailing nulls are accepted, and the call yields null.
		assertNull(SolarRadiation.areaSolarRadiation(inputs.grid(), parameter, inputs.datasource, "Total", null, null, null));
	}

	@Test
	void parameterKeepsLatitudeInRangeAndRefusesUseAfterDispose() {
		// 91 is past the allowed latitude, so it is refused.
		Exception latitude = assertThrows(IllegalArgumentException.class, () -> parameter.setLatitude(91));
		assertTrue(latitude.getMessage().endsWith("\nThe latitude is not valid."));
		parameter.dispose();
		// Once disposed, the parameter throws IllegalStateException on set. tearDown then disposes
		// it a second time, which must not throw.
		assertThrows(IllegalStateException.class, () -> parameter.setLatitude(30));
	}
}
