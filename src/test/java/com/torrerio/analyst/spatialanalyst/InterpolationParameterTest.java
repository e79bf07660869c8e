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
	void eachParameterNamesItsAlgorithm() {
		assertSame(InterpolationAlgorithmType.Cressman, new InterpolationCressmanParameter().getType());
		assertSame(InterpolationAlgorithmType.IDW, new InterpolationIDWParameter().getType());
		assertSame(InterpolationAlgorithmType.RBF, new InterpolationRBFParameter().getType());
	}

	@Test
	void cressmanRejectsNonPositiveSettings() {
		InterpolationCressmanParameter parameter = new InterpolationCressmanParameter();
		assertThrows(IllegalArgumentException.class, () -> parameter.setApproximation(0));
		assertThrows(IllegalArgumentException.class, () -> parameter.setMaxIterationCount(-1));
		assertThrows(IllegalArgumentException.class, () -> new InterpolationCressmanParameter(0.5, 0, 10, 100));
	}

	@Test
	void exponentBelongsToUniversalKrigingOnly() {
		assertThrows(IllegalStateException.class, () -> new InterpolationKrigingParameter(InterpolationAlgorithmType.KRIGING).getExponent());
		assertDoesNotThrow(() -> new InterpolationKrigingParameter(InterpolationAlgorithmType.UniversalKRIGING).getExponent());
	}

	@Test
	void aDisposedParameterRefusesUse() {
		InterpolationRBFParameter parameter = new InterpolationRBFParameter();
		parameter.dispose();
		assertThrows(IllegalStateException.class, () -> parameter.getTension());
		assertThrows(IllegalStateException.class, () -> parameter.getType());
	}
}
