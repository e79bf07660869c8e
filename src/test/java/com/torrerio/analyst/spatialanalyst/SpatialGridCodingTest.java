package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SpatialGridCodingTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: spatial grid coding (not gated): feature datasets only, in longitude and latitude only
	// (every coordinate system of the stand-in is its default, planar in metres)
	@Test
	void codingTakesFeatureDatasetsOnly() {
		assertThrows(IllegalArgumentException.class, () -> SpatialGridCoding.geoSOTEncode(null));
		Exception kind = assertThrows(IllegalArgumentException.class, () -> SpatialGridCoding.beidouGridEncode(inputs.vector("Owners", DatasetType.TABULAR), "Code"));
		assertEquals(message("sourceDataset", "The type is not supported."), kind.getMessage());
		Exception unit = assertThrows(IllegalArgumentException.class, () -> SpatialGridCoding.geoEntityEncode(inputs.vector("Parcels")));
		assertEquals(message("sourceDataset", "The coordinate system must be longitude and latitude."), unit.getMessage());
	}
}
