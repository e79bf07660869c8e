package com.torrerio.analyst.spatialanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LinearReferencingTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: linear referencing (not gated): route generation by length checks its inputs, then hands back the engine's routes
	@Test
	void routeGenerationChecksItsInputs() {
		GenerateRoutesParameter parameter = new GenerateRoutesParameter();
		parameter.setType(GenerateType.BY_LENGTH);
		parameter.setOutputDatasource(inputs.datasource);
		parameter.setOutputDatasetName("Route");
		DatasetVector roads = inputs.vector("Roads", DatasetType.LINE);
		assertThrows(NullPointerException.class, () -> LinearReferencing.generateRoutes(null, parameter));
		assertThrows(NullPointerException.class, () -> LinearReferencing.generateRoutes(roads, null));
		assertSame(inputs.datasource, LinearReferencing.generateRoutes(roads, parameter).getDatasource());
	}

	@Test
	void spatialDataNeedsItsParameter() {
		assertThrows(NullPointerException.class, () -> LinearReferencing.generateSpatialData(null));
	}
}
