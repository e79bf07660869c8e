package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SurfaceAnalystTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: isolines (gated) and isoregions of a grid (not gated: its checks, then the engine's dataset; as
	// geometries, the stand-in's "no result" gives none)
	@Test
	void isolinesEndAtTheLicenceAndIsoregionsCheckTheirInputs() {
		SurfaceExtractParameter parameter = new SurfaceExtractParameter();
		assertRefused(() -> SurfaceAnalyst.extractIsoline(parameter, inputs.grid(), inputs.datasource, "Isolines"));
		assertThrows(NullPointerException.class, () -> SurfaceAnalyst.extractIsoregion(null, inputs.grid(), inputs.datasource, "Isoregions", null));
		assertSame(inputs.datasource, SurfaceAnalyst.extractIsoregion(parameter, inputs.grid(), inputs.datasource, "Isoregions", null).getDatasource());
		assertEquals(0, SurfaceAnalyst.extractIsoregionGeometry(parameter, inputs.grid(), null).length);
	}
}
