/*
 * Smoothness accepts values up to 5, refuses 6, and keeps its last valid value after a refusal.
 */
package com.torrerio.analyst.spatialanalyst;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SurfaceExtractParameterTest {

	@Test
	void smoothnessRunsFromZeroToFive() {
		SurfaceExtractParameter parameter = new SurfaceExtractParameter();
		// 5 is the top of the range, so it is accepted.
		parameter.setSmoothness(5);
		assertEquals(5, parameter.getSmoothness());
		Exception range = assertThrows(IllegalArgumentException.class, () -> parameter.setSmoothness(6));
		assertTrue(range.getMessage().endsWith("The value must be between 0 and 5."));
		// The refused 6 leaves smoothness at 5.
		assertEquals(5, parameter.getSmoothness());
	}
}
