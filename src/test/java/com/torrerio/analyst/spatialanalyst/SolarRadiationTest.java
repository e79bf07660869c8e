package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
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

	// Job: solar radiation over a terrain (not gated): its checks, then the engine's answer on the name
	@Test
	void radiationChecksItsInputs() {
		assertThrows(NullPointerException.class, () -> SolarRadiation.areaSolarRadiation(inputs.grid(), null, inputs.datasource, "Total", null, null, null));
		Exception name = assertThrows(IllegalArgumentException.class,
				() -> SolarRadiation.areaSolarRadiation(inputs.grid(), parameter, inputs.datasource, "Total", null, null, null));
		assertEquals(message("totalGridName", "The dataset name is not valid or is already used."), name.getMessage());
	}

	@Test
	void parameterKeepsLatitudeInRangeAndRefusesUseAfterDispose() {
		Exception latitude = assertThrows(IllegalArgumentException.class, () -> parameter.setLatitude(91));
		assertTrue(latitude.getMessage().endsWith("\nThe latitude is not valid."));
		parameter.dispose();
		assertThrows(IllegalStateException.class, () -> parameter.setLatitude(30));
	}
}
