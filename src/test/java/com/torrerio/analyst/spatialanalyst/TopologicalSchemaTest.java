package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TopologicalSchemaTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: topological network schemas (not gated): the output is checked before the network
	@Test
	void buildChecksItsOutputFirst() {
		TopologicalTreeSchema schema = new TopologicalTreeSchema();
		assertThrows(NullPointerException.class, () -> schema.build(inputs.vector("Network")));
		schema.setOutputDatasource(inputs.datasource);
		schema.setOutputDatasetName("Schema");
		Exception name = assertThrows(IllegalArgumentException.class, () -> schema.build(inputs.vector("Network")));
		assertEquals(message("m_strOupputDatasetName", "The dataset name is not valid or is already used."), name.getMessage());
		schema.dispose();
	}
}
