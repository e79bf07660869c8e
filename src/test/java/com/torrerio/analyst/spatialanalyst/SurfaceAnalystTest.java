package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;
import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SurfaceAnalystTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: isolines (gated) and isoregions of a grid (not gated: its checks, then the engine's answer on the name)
	@Test
	void isolinesEndAtTheLicenceAndIsoregionsCheckTheirInputs() {
		SurfaceExtractParameter parameter = new SurfaceExtractParameter();
		assertRefused(() -> SurfaceAnalyst.extractIsoline(parameter, inputs.grid(), inputs.datasource, "Isolines"));
		assertThrows(NullPointerException.class, () -> SurfaceAnalyst.extractIsoregion(null, inputs.grid(), inputs.datasource, "Isoregions", null));
		Exception name = assertThrows(IllegalArgumentException.class,
				() -> SurfaceAnalyst.extractIsoregion(parameter, inputs.grid(), inputs.datasource, "Isoregions", null));
		assertEquals(message("targetDatasetName", "The dataset name is not valid or is already used."), name.getMessage());
	}
}
