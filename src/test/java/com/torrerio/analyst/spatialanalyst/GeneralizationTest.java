package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;
import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.AggregatePolygonParameter;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.FieldType;
import com.torrerio.data.RegularizeParameter;
import com.torrerio.data.TestFields;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GeneralizationTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: vector generalisation (dissolve, footprints, aggregation are gated; eliminating slivers is not)
	@Test
	void dissolveEndsAtTheLicence() {
		assertRefused(() -> Generalization.dissolve(inputs.vector("Parcels"), inputs.datasource, "Dissolved", new DissolveParameter()));
		assertRefused(() -> Generalization.regularizeBuildingFootprint(inputs.vector("Buildings"), inputs.datasource, "Footprints", new RegularizeParameter(), true));
		assertRefused(() -> Generalization.aggregatePolygons(inputs.vector("Buildings"), inputs.datasource, "Blocks", new AggregatePolygonParameter()));
	}

	// Eliminating works on a region dataset in place and hands back the engine's answer (false: the stand-in changes nothing)
	@Test
	void eliminateTakesRegionDatasetsOnly() {
		assertThrows(IllegalArgumentException.class, () -> Generalization.eliminate(null, 1, 1, EliminateMode.ELIMINATE_BY_AREA, false));
		Exception kind = assertThrows(IllegalArgumentException.class,
				() -> Generalization.eliminate(inputs.vector("Roads", DatasetType.LINE), 1, 1, EliminateMode.ELIMINATE_BY_AREA, false));
		assertEquals(message("sourceDatasetVector", "The type is not supported."), kind.getMessage());
		assertFalse(Generalization.eliminate(inputs.vector("Parcels"), 1, 1, EliminateMode.ELIMINATE_BY_AREA, false));
	}

	// Pruning a line dataset groups by one of its fields; a name that no field has is refused
	@Test
	void eliminateLineTakesAnExistingGroupField() {
		DatasetVector roads = TestFields.withFields(inputs.vector("Roads", DatasetType.LINE), FieldType.INT32, "RoadClass");
		assertFalse(Generalization.eliminateLine(roads, "Pruned", "RoadClass", 10));
		Exception free = assertThrows(IllegalArgumentException.class, () -> Generalization.eliminateLine(roads, "Pruned", "Width", 10));
		assertEquals(message("groupField", "The name is not valid."), free.getMessage());
	}

	// Random points in regions take their count from a named field, which must not be empty
	@Test
	void randomPointsRefuseAnEmptyCountField() {
		RandomPointsParameter parameter = new RandomPointsParameter();
		parameter.setRandomNumber("");
		Exception empty = assertThrows(IllegalArgumentException.class,
				() -> Generalization.createRandomPoints(inputs.vector("Parcels"), parameter, inputs.datasource, "Points"));
		assertEquals(message("randomPointsParameter.getRandomNumber()", "The argument must not be null."), empty.getMessage());
	}
}
