/*
 * Checks that collecting events ends at the licence refusal, and that progress events sent by
 * StatisticsUtilities carry StatisticsUtilities as their method name.
 */
package com.torrerio.analyst.spatialstatistics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class StatisticsUtilitiesTest extends SpatialStatisticsInputs {

	// Job: collect events
	@Test
	void collectEventsEndsAtTheLicenceRefusal() {
		assertRefused(() -> StatisticsUtilities.collectEvents(points, datasource, "Events"));
	}

	// Its progress is labelled with its own class
	@Test
	void progressNamesStatisticsUtilities() {
		List<SteppedEvent> events = new ArrayList<SteppedEvent>();
		SteppedListener listener = events::add;
		StatisticsUtilities.addSteppedListener(listener);
		StatisticsUtilities.steppedCallBack(50, 2, "Collect events", "Collecting", 1);
		// The listener is removed before the assertion, so a failing check does not leave it
		// registered for other tests.
		StatisticsUtilities.removeSteppedListener(listener);
		assertEquals("StatisticsUtilities", events.get(0).getMethodName());
	}
}
