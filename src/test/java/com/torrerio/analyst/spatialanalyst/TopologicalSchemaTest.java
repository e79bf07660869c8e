/*
 * Topological tree schemas are ungated. A build checks its output settings before the network
 * dataset, then returns a dataset in the output datasource. Progress callbacks are delivered to
 * the schema's stepped listeners, and one listener removing itself must not cost the others their
 * event.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.SelfRemovingListener;
import com.torrerio.data.SteppedEvent;

import java.util.List;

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
		// A NullPointerException comes first because no output datasource is set yet.
		assertThrows(NullPointerException.class, () -> schema.build(network));
		schema.setOutputDatasource(inputs.datasource);
		schema.setOutputDatasetName("Schema");
		// With the output set, a LINE dataset fails the network check.
		Exception kind = assertThrows(IllegalArgumentException.class, () -> schema.build(inputs.vector("Roads", DatasetType.LINE)));
		assertEquals(message("networkDataset", "The dataset must be a network dataset."), kind.getMessage());
		assertSame(inputs.datasource, schema.build(network).getDatasource());
		// The schema is not covered by tearDown, so each test disposes it itself.
		schema.dispose();
	}

	// Rule: a listener that removes itself during a progress event leaves the others their event
	@Test
	void listenerRemovingItselfDuringProgressLeavesTheOthersTheirEvent() {
		TopologicalTreeSchema schema = new TopologicalTreeSchema();
		List<SteppedEvent> heard = SelfRemovingListener.eventsHeardBeside(schema::addSteppedListener,
				schema::removeSteppedListener,
				() -> TopologicalSchema.steppedCallBack(schema, 100, 0, "Building", "", 1));
		// Exactly one event reaches the others, carrying the 100 passed to steppedCallBack.
		assertEquals(1, heard.size());
		assertEquals(100, heard.get(0).getPercent());
		schema.dispose();
	}
}
