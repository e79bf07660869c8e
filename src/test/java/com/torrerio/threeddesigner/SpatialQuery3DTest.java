/*
 * Checks SpatialQuery3D on models built with ModelBuilder3D. It tests the relation between a model
 * and its own plane projection, and a WITHIN query over a model dataset's recordset; both return
 * the engine's answer. Argument checks use models made by fromEngine and then disposed, and each
 * refusal names the failing parameter.
 */
package com.torrerio.threeddesigner;

import static com.torrerio.threeddesigner.ModelBuilder3DTest.assertRefused;
import static com.torrerio.threeddesigner.ModelBuilder3DTest.fromEngine;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.CursorType;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.DatasetVectorInfo;
import com.torrerio.data.GeoModel3D;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Plane;
import com.torrerio.data.Recordset;
import com.torrerio.data.Workspace;

import org.junit.jupiter.api.Test;

class SpatialQuery3DTest {
	// Job 24: 3D spatial relation and query of a model the caller built; the engine's codes come back (0 is UNKNOWN)
	@Test
	void relationAndQueryOfTheCallersModelGiveTheEngineAnswer() {
		// The model is built from an empty region. Its relation to its projection onto a default
		// Plane is expected to be UNKNOWN, code 0.
		GeoModel3D model = ModelBuilder3D.linearExtrude(new GeoRegion(), false, 10, 0, 0, 1);
		assertSame(PositionMode.UNKNOWN, SpatialQuery3D.getRelativePosition(model, ModelBuilder3D.planeProjection(model, new Plane())));
		Workspace workspace = new Workspace();
		// A new MODEL dataset in the workspace's first datasource holds no records, so the query
		// below finds none.
		DatasetVector dataset = workspace.getDatasources().get(0).getDatasets().create(new DatasetVectorInfo("Buildings", DatasetType.MODEL));
		Recordset recordset = dataset.getRecordset(false, CursorType.STATIC);
		assertEquals(0, SpatialQuery3D.spatialQuery(model, recordset, PositionMode.WITHIN).length);
		// The recordset is disposed before the workspace that owns its dataset.
		recordset.dispose();
		workspace.dispose();
	}

	@Test
	void nullAndDisposedGeometriesAreRefused() throws Exception {
		GeoModel3D disposed = fromEngine(GeoModel3D.class);
		disposed.dispose();
		// geometry1 is null and is checked first, so the disposed second argument never decides
		// the refusal.
		assertRefused("geometry1", "Global_ArgumentNull", () -> SpatialQuery3D.getRelativePosition(null, disposed));
		assertRefused("geometry2", "Global_ArgumentObjectHasBeenDisposed",
				() -> SpatialQuery3D.getRelativePosition(fromEngine(GeoModel3D.class), disposed));
		// A disposed model with a null recordset is refused for geometry, not for the recordset.
		assertRefused("geometry", "Global_ArgumentNull", () -> SpatialQuery3D.spatialQuery(disposed, null, PositionMode.WITHIN));
	}

	@Test
	void engineRelationCodesMapToPositionModes() {
		assertSame(PositionMode.CONTAINS, PositionMode.parseUGCValue(5));
		assertSame(PositionMode.INTERSECTSORCANTAINS, PositionMode.parseUGCValue(7));
		// Codes 5 and 7 map to CONTAINS and INTERSECTSORCANTAINS. Code 6 has no mode, so parsing
		// it throws.
		assertThrows(RuntimeException.class, () -> PositionMode.parseUGCValue(6));
	}
}
