package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SpatialGridCodingTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: spatial grid coding (not gated): the engine's kind of the dataset (a table here) cannot be coded
	@Test
	void codingTakesFeatureDatasetsOnly() {
		assertThrows(IllegalArgumentException.class, () -> SpatialGridCoding.geoSOTEncode(null));
		Exception kind = assertThrows(IllegalArgumentException.class, () -> SpatialGridCoding.beidouGridEncode(inputs.vector("Parcels"), "Code"));
		assertEquals(message("sourceDataset", "The type is not supported."), kind.getMessage());
		assertThrows(IllegalArgumentException.class, () -> SpatialGridCoding.geoEntityEncode(inputs.vector("Parcels")));
	}
}
