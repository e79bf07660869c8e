package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LinearReferencingTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: linear referencing (not gated): route generation checks its inputs, then the engine's answer on the name
	@Test
	void routeGenerationChecksItsInputs() {
		GenerateRoutesParameter parameter = new GenerateRoutesParameter();
		parameter.setType(GenerateType.BY_SINGLE_FIELD);
		parameter.setMeasureEndField("SHAPE_LENG");
		parameter.setOutputDatasource(inputs.datasource);
		parameter.setOutputDatasetName("Route");
		assertThrows(NullPointerException.class, () -> LinearReferencing.generateRoutes(null, parameter));
		assertThrows(NullPointerException.class, () -> LinearReferencing.generateRoutes(inputs.vector("Roads"), null));
		Exception name = assertThrows(IllegalArgumentException.class, () -> LinearReferencing.generateRoutes(inputs.vector("Roads"), parameter));
		assertEquals(message("outputDatasetName", "The dataset name is not valid or is already used."), name.getMessage());
	}

	@Test
	void spatialDataNeedsItsParameter() {
		assertThrows(NullPointerException.class, () -> LinearReferencing.generateSpatialData(null));
	}
}
