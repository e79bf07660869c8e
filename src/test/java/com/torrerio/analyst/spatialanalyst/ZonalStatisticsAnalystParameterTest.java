/*
 * Checks that a zonal statistics parameter refuses a line dataset as its zone dataset with an
 * IllegalArgumentException and keeps no value after that refusal, then holds the very dataset it
 * is given.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ZonalStatisticsAnalystParameterTest {
	/**
	 * Each test instance gets its own inputs, and tearDown disposes them after every test.
	 */
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Zones are regions or small unsigned grids
	@Test
	void zonesMustBeRegionsOrGrids() {
		ZonalStatisticsAnalystParameter parameter = new ZonalStatisticsAnalystParameter();
		Exception kind = assertThrows(IllegalArgumentException.class, () -> parameter.setZonalDataset(inputs.vector("Roads", DatasetType.LINE)));
		assertEquals(message("Only support REGION or GRID", "The zone dataset must be a region or grid dataset."), kind.getMessage());
		assertNull(parameter.getZonalDataset());
		DatasetVector zones = inputs.vector("Zones");
		parameter.setZonalDataset(zones);
		assertSame(zones, parameter.getZonalDataset());
	}
}
