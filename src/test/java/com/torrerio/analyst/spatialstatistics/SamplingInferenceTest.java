/*
 * Runs the six sampling designs, the six matching inference functions, SPA and the two B-SHADE
 * calls against the shared points, and expects each to end at the licence refusal checked by
 * assertRefused. A last test checks one parameter rule that throws with no licence step at all.
 */
package com.torrerio.analyst.spatialstatistics;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class SamplingInferenceTest extends SpatialStatisticsInputs {

	// Job: spatial sampling, six designs
	@Test
	void samplingEndsAtTheLicenceRefusal() {
		SimpleRandomSamplingParameter simple = new SimpleRandomSamplingParameter();
		// Simple random sampling gets a proportional sampling function and setProportion(true),
		// while the other designs run with default parameters.
		simple.setSamplingFunctionParameter(new SamplingFunctionParameter(SamplingFunctionType.FUNCTIONPROPORTIONA));
		simple.setProportion(true);
		// Designs that take one input pass null as the second dataset, while the layered and
		// sandwich designs reuse the points for their extra datasets.
		assertRefused(() -> SamplingInference.simpleRandomSampling(points, null, datasource, "Simple", simple));
		assertRefused(() -> SamplingInference.systematicRandomSampling(points, null, datasource, "Systematic", new SystematicRandomSamplingParameter()));
		assertRefused(() -> SamplingInference.spatialSimpleRandomSampling(points, null, datasource, "SpatialSimple", new SpatialSimpleRandomSamplingParameter()));
		assertRefused(() -> SamplingInference.layeredRandomSampling(points, points, datasource, "Layered", new LayeredRandomSamplingParameter()));
		assertRefused(() -> SamplingInference.spatialLayeredRandomSampling(points, points, datasource, "SpatialLayered", new SpatialLayeredRandomSamplingParameter()));
		assertRefused(() -> SamplingInference.sandwichRandomSampling(points, points, points, datasource, "Sandwich", new SandwichRandomSamplingParameter()));
	}

	// Job: sampling inference, six designs
	@Test
	void inferenceEndsAtTheLicenceRefusal() {
		// Every inference call uses the field Value at 0.95; the layered and sandwich forms add a
		// layer field and a population field.
		assertRefused(() -> SamplingInference.simpleRandomSamplingInference(points, "Value", 0.95));
		assertRefused(() -> SamplingInference.systematicRandomSamplingInference(points, "Value", 0.95));
		assertRefused(() -> SamplingInference.spatialSimpleRandomSamplingInference(points, "Value", 0.95));
		assertRefused(() -> SamplingInference.layeredRandomSamplingInference(points, "Value", 0.95, "LayerID", "Population"));
		assertRefused(() -> SamplingInference.spatialLayeredRandomSamplingInference(points, "Value", 0.95, "LayerID", "Population"));
		assertRefused(() -> SamplingInference.sandwichRandomSamplingInference(points, points, points, "Value", 0.95, "LayerID", "Population"));
	}

	// Job: SPA and B-SHADE
	@Test
	void spaAndBShadeEndAtTheLicenceRefusal() {
		String[] fields = { "Cases" };
		assertRefused(() -> SamplingInference.SPA(points, points, "ID", "Cases", "ID", fields, datasource, "Spa"));
		assertRefused(() -> SamplingInference.BShadeEstimation(points, points, fields, fields, BShadeEstimateMethod.TOTAL, datasource, "BShade"));
		assertRefused(() -> SamplingInference.BShadeSampling(points, fields, new BShadeSamplingParameter()));
	}

	@Test
	void spatialAutocorrelationCoefficientMustBePositive() {
		SpatialSimpleRandomSamplingParameter parameter = new SpatialSimpleRandomSamplingParameter();
		// Zero is the boundary case: refusing it shows the rule is strictly greater than zero, not
		// zero or more.
		assertThrows(IllegalArgumentException.class, () -> parameter.setSpatialAutocorrelationCoefficient(0));
	}
}
