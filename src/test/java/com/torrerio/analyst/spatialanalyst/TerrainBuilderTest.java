/*
 * Terrain building, by its explicit arguments and by a TerrainBuilderParameter, is expected to
 * fail with the licence message.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;

import com.torrerio.data.EncodeType;
import com.torrerio.data.PixelFormat;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TerrainBuilderTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: terrain building and lakes
	@Test
	void terrainBuildingEndsAtTheLicence() {
		// The heights dataset is a region dataset with no Z field added, so the licence check
		// comes before any field check.
		assertRefused(() -> TerrainBuilder.buildTerrain(inputs.vector("Heights"), "Z", TerrainInterpolateType.IDW, TerrainStatisticType.MEAN, 10, 1,
				PixelFormat.SINGLE, EncodeType.NONE, inputs.datasource, "Terrain"));
		// The default parameter is not rejected before the licence check.
		assertRefused(() -> TerrainBuilder.buildTerrain(new TerrainBuilderParameter(), inputs.datasource, "Terrain"));
	}
}
