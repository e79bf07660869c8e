package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;
import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.CursorType;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Recordset;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ProximityAnalystTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: Thiessen polygons
	@Test
	void thiessenPolygonsEndAtTheLicence() {
		assertRefused(() -> ProximityAnalyst.createThiessenPolygon(inputs.vector("Wells"), inputs.datasource, "Thiessen", new GeoRegion()));
	}

	// Job: distances between records; the engine's dataset kind (a table here) is not one that distances are measured to
	@Test
	void minDistanceChecksTheReferenceKind() {
		Recordset wells = inputs.vector("Wells").getRecordset(false, CursorType.STATIC);
		Recordset roads = inputs.vector("Roads").getRecordset(false, CursorType.STATIC);
		Exception kind = assertThrows(IllegalArgumentException.class, () -> ProximityAnalyst.computeMinDistance(wells, roads, 0, -1, inputs.datasource, "Distances"));
		assertTrue(kind.getMessage().endsWith("\nThe dataset type of the recordset is not supported."));
		Exception none = assertThrows(NullPointerException.class, () -> ProximityAnalyst.computeRangeDistance(wells, null, 0, 10));
		assertEquals(message("referenceRecordset", "The argument must not be null."), none.getMessage());
	}
}
