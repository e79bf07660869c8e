/*
 * Checks that PatternsParameter, MeasureParameter and IncrementalParameter throw
 * IllegalArgumentException on out-of-range or blank input and keep their old value when they do,
 * and reads the labels of two AggregationMethod values.
 */
package com.torrerio.analyst.spatialstatistics;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * The setter rules of the parameter objects that the analyses take.
 */
class ParameterRulesTest {

	@Test
	void patternsParameterRejectsBadValues() {
		PatternsParameter parameter = new PatternsParameter();
		// A distance tolerance of -1.0 is accepted while -0.5 is refused, and the last assertion
		// shows that -1.0 survives the refused call.
		parameter.setDistanceTolerance(-1.0);
		assertThrows(IllegalArgumentException.class, () -> parameter.setAssessmentFieldName(" "));
		assertThrows(IllegalArgumentException.class, () -> parameter.setDistanceTolerance(-0.5));
		assertThrows(IllegalArgumentException.class, () -> parameter.setExponent(-1));
		// The message is the argument name, a newline, then the rule text; a KNeighbors of 0 fails
		// because the value must be greater than zero.
		assertEquals("KNeighbors\nThe value should be greater than zero.",
				assertThrows(IllegalArgumentException.class, () -> parameter.setKNeighbors(0)).getMessage());
		assertEquals(-1.0, parameter.getDistanceTolerance());
	}

	@Test
	void measureParameterKeepsItsListsWhenAnEntryIsBlank() {
		MeasureParameter parameter = new MeasureParameter();
		parameter.setStatisticsFieldNames(new String[] { "Population" });
		// A list with one blank entry is refused as a whole, and the getter then still returns the
		// earlier list.
		assertThrows(IllegalArgumentException.class, () -> parameter.setStatisticsFieldNames(new String[] { "Area", " " }));
		assertThrows(IllegalArgumentException.class, () -> parameter.setStatisticsTypes(new StatisticsType[] { null }));
		assertArrayEquals(new String[] { "Population" }, parameter.getStatisticsFieldNames());
	}

	@Test
	void incrementalParameterChecksItsRanges() {
		IncrementalParameter parameter = new IncrementalParameter();
		// 30 is accepted and 31 refused, so 30 is the top of the incremental number range; 1 falls
		// below its lower bound.
		parameter.setIncrementalNumber(30);
		assertThrows(IllegalArgumentException.class, () -> parameter.setIncrementalNumber(31));
		assertThrows(IllegalArgumentException.class, () -> parameter.setIncrementalNumber(1));
		assertThrows(IllegalArgumentException.class, () -> parameter.setBeginDistance(-1));
		assertThrows(IllegalArgumentException.class, () -> parameter.setIncrementalDistance(-1));
		assertThrows(IllegalArgumentException.class, () -> parameter.setAssessmentFieldName(""));
	}

	// The labels come from the spatialstatistics_resources bundle
	@Test
	void aggregationMethodsReadTheirLabels() {
		assertEquals("Network polygons", AggregationMethod.NETWORKPOLYGONS.toString());
		assertEquals("Snap nearby points", AggregationMethod.SNAPNEARBYPOINTS.getTitle());
	}
}
