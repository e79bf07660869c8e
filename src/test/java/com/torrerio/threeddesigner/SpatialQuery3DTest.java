package com.torrerio.threeddesigner;

import static com.torrerio.threeddesigner.ModelBuilder3DTest.assertRefused;
import static com.torrerio.threeddesigner.ModelBuilder3DTest.fromEngine;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.CursorType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.GeoModel3D;
import com.torrerio.data.GeoRegion3D;
import com.torrerio.data.Recordset;
import com.torrerio.data.Workspace;

import org.junit.jupiter.api.Test;

class SpatialQuery3DTest {
	// Job 24: 3D spatial relation and query (the stand-in supports no geometry type)
	@Test
	void relationAndQueryAskTheEngineWhetherTheGeometryIsSupported() throws Exception {
		GeoModel3D model = fromEngine(GeoModel3D.class);
		assertRefused("geometry1", "Global_ArgumentTypeInvalid",
				() -> SpatialQuery3D.getRelativePosition(model, fromEngine(GeoRegion3D.class)));
		Workspace workspace = new Workspace();
		DatasetVector dataset = (DatasetVector) workspace.getDatasources().get(0).getDatasets().get(0);
		Recordset recordset = dataset.getRecordset(false, CursorType.STATIC);
		assertRefused("geometry", "Global_ArgumentTypeInvalid", () -> SpatialQuery3D.spatialQuery(model, recordset, PositionMode.WITHIN));
		recordset.dispose();
		workspace.dispose();
	}

	@Test
	void nullAndDisposedGeometriesAreRefused() throws Exception {
		GeoModel3D disposed = fromEngine(GeoModel3D.class);
		disposed.dispose();
		assertRefused("geometry1", "Global_ArgumentNull", () -> SpatialQuery3D.getRelativePosition(null, disposed));
		assertRefused("geometry2", "Global_ArgumentObjectHasBeenDisposed",
				() -> SpatialQuery3D.getRelativePosition(fromEngine(GeoModel3D.class), disposed));
		assertRefused("geometry", "Global_ArgumentNull", () -> SpatialQuery3D.spatialQuery(disposed, null, PositionMode.WITHIN));
	}

	@Test
	void engineRelationCodesMapToPositionModes() {
		assertSame(PositionMode.CONTAINS, PositionMode.parseUGCValue(5));
		assertSame(PositionMode.INTERSECTSORCANTAINS, PositionMode.parseUGCValue(7));
		assertThrows(RuntimeException.class, () -> PositionMode.parseUGCValue(6));
	}
}
