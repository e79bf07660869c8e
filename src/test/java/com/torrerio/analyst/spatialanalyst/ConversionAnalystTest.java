/*
 * Tests ConversionAnalyst with a grid from SpatialAnalystInputs, which is disposed after each
 * test. Vector to raster conversion ends at the licence refusal. The boundary methods refuse a
 * null grid and return non-null geometry for a real one.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConversionAnalystTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: conversion between vectors and rasters (raster boundaries are not gated: the engine's 3D region and line)
	@Test
	void conversionEndsAtTheLicenceAndBoundariesNeedARaster() {
		assertRefused(() -> ConversionAnalyst.vectorToRaster(new ConversionAnalystParameter()));
		// Here a null raster is an IllegalArgumentException, not a NullPointerException.
		assertThrows(IllegalArgumentException.class, () -> ConversionAnalyst.rasterBoundaryRegion(null));
		assertThrows(IllegalArgumentException.class, () -> ConversionAnalyst.rasterBoundaryLine(null));
		assertNotNull(ConversionAnalyst.rasterBoundaryRegion(inputs.grid()));
		assertNotNull(ConversionAnalyst.rasterBoundaryLine(inputs.grid()));
	}
}
