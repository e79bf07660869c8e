package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;
import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.CursorType;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.FieldType;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Recordset;
import com.torrerio.data.TestFields;
import com.torrerio.data.Unit;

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

	// Job: distances from point records to records of a kind that distances are measured to (not a table),
	// then the engine's answer (false: the stand-in computes nothing)
	@Test
	void minDistanceChecksTheReferenceKind() {
		Recordset wells = inputs.vector("Wells", DatasetType.POINT).getRecordset(false, CursorType.STATIC);
		Recordset owners = inputs.vector("Owners", DatasetType.TABULAR).getRecordset(false, CursorType.STATIC);
		Exception kind = assertThrows(IllegalArgumentException.class, () -> ProximityAnalyst.computeMinDistance(wells, owners, 0, -1, inputs.datasource, "Distances"));
		assertTrue(kind.getMessage().endsWith("\nThe dataset type of the recordset is not supported."));
		Recordset roads = inputs.vector("Roads", DatasetType.LINE).getRecordset(false, CursorType.STATIC);
		assertFalse(ProximityAnalyst.computeMinDistance(wells, roads, 0, -1, inputs.datasource, "Distances"));
		Exception none = assertThrows(NullPointerException.class, () -> ProximityAnalyst.computeRangeDistance(wells, null, 0, 10));
		assertEquals(message("referenceRecordset", "The argument must not be null."), none.getMessage());
	}

	// Job: summarise points within a radius, from a recordset whose source field is its dataset's field
	// (refused while the dataset lacks it, seen once added), then the engine's result dataset
	@Test
	void summaryPointsReadsTheFieldsOfTheRecordsetsDataset() {
		DatasetVector cities = inputs.vector("Cities", DatasetType.POINT);
		Recordset recordset = cities.getRecordset(false, CursorType.STATIC);
		StatisticsField average = new StatisticsField();
		average.setSourceField("Pop");
		average.setResultField("PopAvg");
		average.setMode(StatisticsFieldType.AVERAGE);
		StatisticsField[] fields = { average };
		Exception missing = assertThrows(IllegalArgumentException.class,
				() -> ProximityAnalyst.summaryPoints(recordset, 10, Unit.METER, fields, inputs.datasource, "Summary", false, false));
		assertEquals(message("SourceField", "The field does not exist."), missing.getMessage());
		TestFields.withFields(cities, FieldType.INT32, "Pop");
		assertNotNull(ProximityAnalyst.summaryPoints(recordset, 10, Unit.METER, fields, inputs.datasource, "Summary", false, false));
	}
}
