/*
 * Checks that each of TopologyProcessingOptions' three tolerance setters rejects a value that is
 * not above zero. The message is the parameter name "value", a newline, then the reason.
 */
package com.torrerio.data.topology;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TopologyProcessingOptionsTest {

	@Test
	void tolerancesMustBeGreaterThanZero() {
		TopologyProcessingOptions options = new TopologyProcessingOptions();
		assertEquals("value\nThe overshoots tolerance must be greater than zero.",
				assertThrows(IllegalArgumentException.class, () -> options.setOvershootsTolerance(0)).getMessage());
		// A negative value is checked here, next to zero in the other two cases.
		assertEquals("value\nThe undershoots tolerance must be greater than zero.",
				assertThrows(IllegalArgumentException.class, () -> options.setUndershootsTolerance(-1)).getMessage());
		// The vertex tolerance's message speaks of adjacent endpoints.
		assertEquals("value\nThe adjacent endpoints tolerance must be greater than zero.",
				assertThrows(IllegalArgumentException.class, () -> options.setVertexTolerance(0)).getMessage());
	}
}
