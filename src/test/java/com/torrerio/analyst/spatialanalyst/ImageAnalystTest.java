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

	// Job: image indices and band maths: their checks (the bands asked for must be the image's; the
	// stand-in's image has none), then the engine's result
	@Test
	void indicesCheckTheirInputs() {
		assertThrows(NullPointerException.class, () -> ImageAnalyst.NDVI(null, 3, 2, "Ndvi", inputs.datasource));
		assertThrows(NullPointerException.class, () -> ImageAnalyst.NDWI(inputs.image(), 3, 1, "Ndwi", null));
		Exception band = assertThrows(IllegalArgumentException.class, () -> ImageAnalyst.NDVI(inputs.image(), 3, 2, "Ndvi", inputs.datasource));
		assertEquals(message("nirIndex", "The index is out of range."), band.getMessage());
		assertSame(inputs.datasource, ImageAnalyst.bandArithmetic(inputs.image(), BandArithmeticMethod.BAI, "1,2", "Bands", inputs.datasource).getDatasource());
	}
}
