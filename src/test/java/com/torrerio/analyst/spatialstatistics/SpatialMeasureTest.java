/*
 * Checks that the six measure functions, from mean center to linear directional mean, end at the
 * licence refusal with a default MeasureParameter. It also checks that SpatialMeasure's static
 * listener registration turns steppedCallBack calls into SteppedEvent objects for registered
 * listeners only.
 */
package com.torrerio.analyst.spatialstatistics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SpatialMeasureTest extends SpatialStatisticsInputs {

	// Job: central tendency and dispersion
	@Test
	void measuresEndAtTheLicenceRefusal() {
		MeasureParameter parameter = new MeasureParameter();
		assertRefused(() -> SpatialMeasure.measureMeanCenter(points, datasource, "MeanCenter", parameter));
		assertRefused(() -> SpatialMeasure.measureMedianCenter(points, datasource, "MedianCenter", parameter));
		assertRefused(() -> SpatialMeasure.measureCentralElement(points, datasource, "CentralElement", parameter));
		assertRefused(() -> SpatialMeasure.measureDirectional(points, datasource, "Directional", parameter));
		assertRefused(() -> SpatialMeasure.measureStandardDistance(points, datasource, "StandardDistance", parameter));
		assertRefused(() -> SpatialMeasure.measureLinearDirectionalMean(points, datasource, "DirectionalMean", parameter));
	}

	// Job: progress listeners (the engine's progress callback reaches a registered listener, not a removed one)
	@Test
	void progressReachesRegisteredListeners() {
		List<SteppedEvent> events = new ArrayList<SteppedEvent>();
		// The method reference appends each delivered event to the list, so the list size counts
		// deliveries.
		SteppedListener listener = events::add;
		SpatialMeasure.addSteppedListener(listener);
		SpatialMeasure.steppedCallBack(40, 3, "Mean center", "Measuring", 1);
		SpatialMeasure.removeSteppedListener(listener);
		// This call comes after removal and must add nothing, so the list holds one event, with
		// percent 40 and the method name SpatialMeasure.
		SpatialMeasure.steppedCallBack(80, 1, "Mean center", "Measuring", 1);
		assertEquals(1, events.size());
		assertEquals(40, events.get(0).getPercent());
		assertEquals("SpatialMeasure", events.get(0).getMethodName());
	}
}
