package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ImageAnalystTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: image indices and band maths: their checks, then the engine's answer on the name
	@Test
	void indicesCheckTheirInputs() {
		assertThrows(NullPointerException.class, () -> ImageAnalyst.NDVI(null, 3, 2, "Ndvi", inputs.datasource));
		assertThrows(NullPointerException.class, () -> ImageAnalyst.NDWI(inputs.image(), 3, 1, "Ndwi", null));
		Exception name = assertThrows(IllegalArgumentException.class, () -> ImageAnalyst.NDVI(inputs.image(), 3, 2, "Ndvi", inputs.datasource));
		assertEquals(message("targetDatasetName", "The dataset name is not valid or is already used."), name.getMessage());
		assertThrows(IllegalArgumentException.class, () -> ImageAnalyst.bandArithmetic(inputs.image(), BandArithmeticMethod.BAI, "1,2", "Bands", inputs.datasource));
	}
}
