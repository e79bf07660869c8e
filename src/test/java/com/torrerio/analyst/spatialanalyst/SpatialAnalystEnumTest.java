/*
 * Checks that enum constants round-trip through their engine values via InternalEnum, and that
 * their toString text comes from the bundle.
 */
package com.torrerio.analyst.spatialanalyst;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SpatialAnalystEnumTest {

	@Test
	void engineValuesParseBackToTheirConstants() {
		// getUGCValue followed by parseUGCValue must give back the same constant.
		assertSame(Exponent.exp2, InternalEnum.parseUGCValue(Exponent.class, InternalEnum.getUGCValue(Exponent.exp2)));
		assertSame(InterpolationAlgorithmType.Cressman, InternalEnum.parseUGCValue(InterpolationAlgorithmType.class, InternalEnum.getUGCValue(InterpolationAlgorithmType.Cressman)));
		// The value 0 matches no Exponent, so the parse yields null rather than throwing.
		assertNull(InternalEnum.parseUGCValue(Exponent.class, 0));
	}

	@Test
	void constantsAreNamedFromTheBundle() {
		assertEquals("First order", Exponent.exp1.toString());
		assertEquals("Quadtree", SearchMode.QUADTREE.toString());
	}
}
