package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;
import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.AggregatePolygonParameter;
import com.torrerio.data.DatasetType;
import com.torrerio.data.RegularizeParameter;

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
}
