/*
 * Tests the interpolation parameter classes on their own, without SpatialAnalystInputs, so the
 * static block loads the engine before any parameter is built. It checks that Cressman settings
 * must be positive and that only universal kriging supplies an exponent. It also checks that a
 * disposed parameter refuses its getters.
 */
package com.torrerio.analyst.spatialanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.Environment;

import org.junit.jupiter.api.Test;

class InterpolationParameterTest {
	static {
		// a program has the engine loaded by the data classes it opened first
		Environment.LoadWrapJ();
	}

	@Test
	void cressmanRejectsNonPositiveSettings() {
		InterpolationCressmanParameter parameter = new InterpolationCressmanParameter();
		// An approximation of zero and an iteration count of -1 are both refused.
		assertThrows(IllegalArgumentException.class, () -> parameter.setApproximation(0));
		assertThrows(IllegalArgumentException.class, () -> parameter.setMaxIterationCount(-1));
		// The four-argument constructor applies the same checks as the setters, so a zero second
		// argument fails.
		assertThrows(IllegalArgumentException.class, () -> new InterpolationCressmanParameter(0.5, 0, 10, 100));
	}

	@Test
	void exponentBelongsToUniversalKrigingOnly() {
		// Plain kriging throws IllegalStateException on getExponent, while universal kriging
		// returns a value.
		assertThrows(IllegalStateException.class, () -> new InterpolationKrigingParameter(InterpolationAlgorithmType.KRIGING).getExponent());
		assertDoesNotThrow(() -> new InterpolationKrigingParameter(InterpolationAlgorithmType.UniversalKRIGING).getExponent());
	}

	@Test
	void parameterNamesItsAlgorithmUntilDisposed() {
		InterpolationCressmanParameter parameter = new InterpolationCressmanParameter();
		assertSame(InterpolationAlgorithmType.Cressman, parameter.getType());
		parameter.dispose();
		// After dispose, even getType, which named Cressman before, throws IllegalStateException.
		assertThrows(IllegalStateException.class, () -> parameter.getType());
		assertThrows(IllegalStateException.class, () -> parameter.getApproximation());
	}
}
