/*
 * A spatial join from point shops to region districts is ungated. An empty mapping array, the
 * DISJOINT mode and a zero tolerance are each refused. A WITHIN join then returns a dataset in the
 * output datasource.
 */
package com.torrerio.analyst.spatialanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.SpatialQueryMode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SpatialJoinTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: spatial join (not gated): its checks, then the engine's joined dataset
	@Test
	void joinChecksItsInputs() {
		DatasetVector shops = inputs.vector("Shops", DatasetType.POINT);
		DatasetVector districts = inputs.vector("Districts");
		// One mapping merges Sales by COUNT.
		FieldMapping[] mappings = { new FieldMapping("Sales", MergeValueRule.COUNT, "Shops") };
		SpatialJoin join = new SpatialJoin();
		// With no field mappings, the join is refused.
		assertThrows(IllegalArgumentException.class, () -> join.execute(shops, districts, SpatialQueryMode.CONTAIN, new FieldMapping[0], true, 0.1, inputs.datasource, "Joined"));
		// DISJOINT is refused even with a valid mapping.
		assertThrows(IllegalArgumentException.class, () -> join.execute(shops, districts, SpatialQueryMode.DISJOINT, mappings, true, 0.1, inputs.datasource, "Joined"));
		// A tolerance of 0 is refused; 0.1 passes elsewhere.
		assertThrows(IllegalArgumentException.class, () -> join.execute(shops, districts, SpatialQueryMode.CONTAIN, mappings, true, 0, inputs.datasource, "Joined"));
		// WITHIN with the same inputs passes, and the result lands in the given datasource.
		assertSame(inputs.datasource, join.execute(shops, districts, SpatialQueryMode.WITHIN, mappings, true, 0.1, inputs.datasource, "Joined").getDatasource());
	}
}
