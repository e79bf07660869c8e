/*
 * Both overlay forms are gated. The two-layer overlays of datasets and of geometry arrays, and the
 * multi-layer overlays of datasets and of geometry lists, are each expected to fail with the
 * licence message.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Geometry;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class OverlayAnalystTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: two-layer overlay of datasets and of geometry arrays
	@Test
	void twoLayerOverlayEndsAtTheLicence() {
		DatasetVector roads = inputs.vector("Roads");
		// The datasets are regions because the one-argument helper defaults to REGION.
		assertRefused(() -> OverlayAnalyst.clip(roads, inputs.vector("Area"), inputs.vector("Result"), new OverlayAnalystParameter()));
		// Empty geometry arrays are not rejected before the licence check is reached.
		assertRefused(() -> OverlayAnalyst.union(new Geometry[0], new Geometry[0], 0.1));
	}

	// Job: multi-layer overlay
	@Test
	void multiLayerOverlayEndsAtTheLicence() {
		DatasetVector[] layers = { inputs.vector("A"), inputs.vector("B") };
		// Here the tolerance is zero, and it still reaches the licence check.
		assertRefused(() -> OverlayAnalyst.intersect(layers, OverlayOutputAttributeType.ALL, 0, inputs.datasource, "Result"));
		// The list form of union gets two empty arrays and is refused the same way.
		assertRefused(() -> OverlayAnalyst.union(Arrays.asList(new Geometry[0], new Geometry[0]), 0));
	}
}
