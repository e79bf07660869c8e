/*
 * Line-of-sight, viewshed and radar shield angle calls on a grid are each expected to fail with
 * the licence message.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;

import com.torrerio.data.Point3D;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class VisibilityAnalystTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: visibility, viewshed and radar shield angles
	@Test
	void visibilityEndsAtTheLicence() {
		Point3D from = new Point3D(1, 2, 3);
		Point3D to = new Point3D(4, 5, 6);
		// Two distinct 3D points reach the licence check without being validated first.
		assertRefused(() -> VisibilityAnalyst.isVisible(inputs.grid(), from, to));
		assertRefused(() -> VisibilityAnalyst.calculateViewShed(inputs.grid(), from, 0, 90, 100, inputs.datasource, "Viewshed"));
		// The radar call takes the viewshed's arguments plus a trailing 10, and is refused the
		// same way.
		assertRefused(() -> VisibilityAnalyst.radarShieldAngle(inputs.grid(), from, 0, 90, 100, inputs.datasource, "Shield", 10));
	}
}
