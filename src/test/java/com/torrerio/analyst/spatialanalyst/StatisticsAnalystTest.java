/*
 * Grid statistics, grid histograms and zonal statistics are expected to fail with the licence
 * message. Image histograms are ungated, so they check the image, the group count and the band
 * index in that order.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;
import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StatisticsAnalystTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: raster statistics (grid statistics gated, image histograms not)
	@Test
	void gridStatisticsEndAtTheLicence() {
		assertRefused(() -> StatisticsAnalyst.basicStatistics(inputs.grid()));
		// The histogram needs a licence check even with FunctionType.NONE.
		assertRefused(() -> StatisticsAnalyst.createHistogram(inputs.grid(), 10, FunctionType.NONE));
	}

	@Test
	void imageHistogramChecksItsImageGroupsAndBand() {
		// The cast fixes which overload receives the null. The message names it statisticsImage.
		Exception none = assertThrows(NullPointerException.class, () -> StatisticsAnalyst.createImageHistogram((DatasetImage) null, 10, FunctionType.NONE, 0));
		assertEquals(message("statisticsImage", "The argument must not be null."), none.getMessage());
		// A group count of 0 is refused before the band is examined.
		assertThrows(IllegalArgumentException.class, () -> StatisticsAnalyst.createImageHistogram(inputs.image(), 0, FunctionType.NONE, 0));
		// With 10 groups, band 0 is still out of range for the image that image() creates.
		Exception band = assertThrows(IllegalArgumentException.class, () -> StatisticsAnalyst.createImageHistogram(inputs.image(), 10, FunctionType.NONE, 0));
		assertTrue(band.getMessage().endsWith("\nThe index is out of range."));
	}

	// Job: zonal statistics on raster values
	@Test
	void zonalStatisticsEndAtTheLicence() {
		// A fresh parameter with no settings still reaches the licence check.
		assertRefused(() -> StatisticsAnalyst.zonalStatisticsOnRasterValue(new ZonalStatisticsAnalystParameter()));
	}
}
