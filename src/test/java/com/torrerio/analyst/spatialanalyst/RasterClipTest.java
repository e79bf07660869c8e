/*
 * Raster clipping by a region and mosaicking of two grids are both expected to fail with the
 * licence message.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;

import com.torrerio.data.Dataset;
import com.torrerio.data.EncodeType;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Rectangle2D;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class RasterClipTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: raster clip and mosaic
	@Test
	void clipAndMosaicEndAtTheLicence() {
		// An empty region is not rejected before the licence check.
		assertRefused(() -> RasterClip.clip(inputs.grid(), new GeoRegion(), true, false, inputs.datasource, "Clipped"));
		// Each grid() call makes a separate grid in the shared datasource.
		Dataset[] tiles = { inputs.grid(), inputs.grid() };
		assertRefused(() -> RasterMosaic.mosaic(tiles, 0, 0, RasterJoinType.RJMFIRST, RasterJoinPixelFormat.RJPMONO, 10, EncodeType.NONE,
				new Rectangle2D(0, 0, 10, 10), inputs.datasource, "Mosaic"));
	}
}
