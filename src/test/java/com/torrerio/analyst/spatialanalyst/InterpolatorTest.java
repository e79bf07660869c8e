/*
 * Checks both Interpolator entry points with an IDW parameter. The dataset overload reaches the
 * Spatial Analyst licence check for a point dataset, but it rejects a region dataset with an
 * argument error before that check. The point-array overload checks counts and pixel format, then
 * returns a grid in the target datasource. JUnit builds a new instance for each test, so the
 * inputs and parameter are fresh every time, and tearDown disposes both afterwards.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;
import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.PixelFormat;
import com.torrerio.data.Point2D;
import com.torrerio.data.PrjCoordSys;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class InterpolatorTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();
	private final InterpolationIDWParameter parameter = new InterpolationIDWParameter();

	@AfterEach
	void tearDown() {
		parameter.dispose();
		inputs.dispose();
	}

	// Job: interpolation of a point dataset, through its records; other kinds of dataset are not taken
	@Test
	void pointDatasetInterpolationEndsAtTheLicence() {
		DatasetVector wells = inputs.vector("Wells", DatasetType.POINT);
		assertRefused(() -> Interpolator.interpolate(parameter, wells, "Depth", 1, inputs.datasource, "Surface", PixelFormat.SINGLE));
		// The one-argument vector helper creates a REGION dataset, so Parcels fails the type
		// check. The IllegalArgumentException shows that this check runs before the licence.
		Exception kind = assertThrows(IllegalArgumentException.class, () -> Interpolator.interpolate(parameter, inputs.vector("Parcels"), "Depth", 1, inputs.datasource, "Surface", PixelFormat.SINGLE));
		// message joins its two parts with a newline, giving "interpolatedPoint\nThe dataset type
		// is not supported for interpolation.".
		assertEquals(message("interpolatedPoint", "The dataset type is not supported for interpolation."), kind.getMessage());
	}

	// Job: interpolation of points in memory: its checks, then the engine's grid
	@Test
	void pointInterpolationChecksItsInputs() {
		Point2D[] points = { new Point2D(1, 2), new Point2D(3, 4) };
		PrjCoordSys prj = new PrjCoordSys();
		// Two points against one value trips the count check, and the message is named after both
		// arrays.
		Exception count = assertThrows(IllegalArgumentException.class,
				() -> Interpolator.interpolate(parameter, points, new double[] { 5 }, prj, 1, inputs.datasource, "Surface", PixelFormat.SINGLE));
		assertEquals(message("points values", "The number of points must equal the number of values."), count.getMessage());
		// The counts match here, so only the BIT64 pixel format is rejected. This message is not
		// compared.
		assertThrows(IllegalArgumentException.class,
				() -> Interpolator.interpolate(parameter, points, new double[] { 5, 6 }, prj, 1, inputs.datasource, "Surface", PixelFormat.BIT64));
		// The same inputs with SINGLE pass every check, and the grid is created in the datasource
		// passed in.
		DatasetGrid surface = Interpolator.interpolate(parameter, points, new double[] { 5, 6 }, prj, 1, inputs.datasource, "Surface", PixelFormat.SINGLE);
		assertSame(inputs.datasource, surface.getDatasource());
	}
}
