/*
 * Clipping a region vector dataset by an empty region is expected to fail with the licence
 * message.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;

import com.torrerio.data.GeoRegion;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class VectorClipTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: clip a vector dataset by a region
	@Test
	void clipEndsAtTheLicence() {
		// The two boolean flags do not change the outcome; the licence check decides.
		assertRefused(() -> VectorClip.clipDatasetVector(inputs.vector("Roads"), new GeoRegion(), true, false, inputs.datasource, "Clipped"));
	}
}
