/*
 * Calls each pattern analysis with the shared point dataset and a filled-in parameter, and expects
 * every call to throw the licence service's refusal checked by assertRefused.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetGrid;

import org.junit.jupiter.api.Test;

class AnalyzingPatternsTest extends SpatialStatisticsInputs {

	// Job: pattern indices
	@Test
	void patternIndicesEndAtTheLicenceRefusal() {
		PatternsParameter parameter = new PatternsParameter();
		parameter.setAssessmentFieldName("Population");
		// Incremental autocorrelation takes its own parameter type, so the assessment field is set
		// on both objects.
		IncrementalParameter incremental = new IncrementalParameter();
		incremental.setAssessmentFieldName("Population");
		assertRefused(() -> AnalyzingPatterns.autoCorrelation(points, parameter));
		assertRefused(() -> AnalyzingPatterns.highOrLowClustering(points, parameter));
		assertRefused(() -> AnalyzingPatterns.incrementalAutoCorrelation(points, incremental));
		assertRefused(() -> AnalyzingPatterns.averageNearestNeighbor(points, 100.0, DistanceMethod.EUCLIDEAN));
	}

	// Job: geographical detector (field form and grid form; the stand-in makes no grid, and the licence comes first)
	@Test
	void geographicalDetectorEndsAtTheLicenceRefusal() {
		assertRefused(() -> AnalyzingPatterns.geographicalDetector(points, "Disease", new String[] { "Soil", "Slope" },
				true, true, true, true, datasource));
		// The grid form gets a null grid and an empty grid array, so a refusal here shows that the
		// licence check runs before these inputs are used.
		assertRefused(() -> AnalyzingPatterns.geographicalDetector((DatasetGrid) null, new DatasetGrid[0], 100,
				true, false, false, false, datasource, null));
	}
}
