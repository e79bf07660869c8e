package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TopologicalSchemaTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: topological network schemas (not gated): the output is checked before the network, then the engine's dataset
	@Test
	void buildChecksItsOutputFirst() {
		TopologicalTreeSchema schema = new TopologicalTreeSchema();
		DatasetVector network = inputs.vector("Network", DatasetType.NETWORK);
		assertThrows(NullPointerException.class, () -> schema.build(network));
		schema.setOutputDatasource(inputs.datasource);
		schema.setOutputDatasetName("Schema");
		Exception kind = assertThrows(IllegalArgumentException.class, () -> schema.build(inputs.vector("Roads", DatasetType.LINE)));
		assertEquals(message("networkDataset", "The dataset must be a network dataset."), kind.getMessage());
		assertSame(inputs.datasource, schema.build(network).getDatasource());
		schema.dispose();
	}
}
