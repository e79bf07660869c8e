package com.torrerio.analyst.spatialstatistics;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class SamplingInferenceTest extends SpatialStatisticsInputs {

	// Job: spatial sampling, six designs
	@Test
	void samplingEndsAtTheLicenceRefusal() {
		SimpleRandomSamplingParameter simple = new SimpleRandomSamplingParameter();
		simple.setSamplingFunctionParameter(new SamplingFunctionParameter(SamplingFunctionType.FUNCTIONPROPORTIONA));
		simple.setProportion(true);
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

	// The decoded inference values reach the result getters of their names
	@Test
	void inferenceResultsReadTheirValues() {
		SamplingInferenceValues values = new SamplingInferenceValues(1, 2, 3, 4, 5, 6, new int[] { 7 }, new double[] { 8 },
				new int[] { 9 }, new double[] { 10 }, new double[] { 11 });
		SpatialSimpleRandomSamplingInferenceResult spatial = new SpatialSimpleRandomSamplingInferenceResult(values);
		assertArrayEquals(new double[] { 1, 2, 3, 4, 5, 6 }, new double[] { spatial.getMean(), spatial.getVariance(),
				spatial.getSpatialStdDevMean(), spatial.getConfidenceLevel(), spatial.getMeanDomainUpper(), spatial.getMeanDomainLower() });
		SandwichRandomSamplingInferenceResult sandwich = new SandwichRandomSamplingInferenceResult(values);
		assertArrayEquals(new int[] { 7, 9 }, new int[] { sandwich.getLayeredIDs()[0], sandwich.getReportingUnitIDs()[0] });
		assertArrayEquals(new double[] { 8, 10, 11 }, new double[] { sandwich.getPopulations()[0],
				sandwich.getReportingUnitPopulations1()[0], sandwich.getReportingUnitPopulations2()[0] });
	}

	@Test
	void spatialAutocorrelationCoefficientMustBePositive() {
		SpatialSimpleRandomSamplingParameter parameter = new SpatialSimpleRandomSamplingParameter();
		assertThrows(IllegalArgumentException.class, () -> parameter.setSpatialAutocorrelationCoefficient(0));
		assertThrows(IllegalArgumentException.class, () -> parameter.setSpatialAutocorrelationCoefficient(-0.5));
	}
}
