package com.torrerio.analyst.terrainanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.DatasetVectorInfo;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;
import com.torrerio.data.PrjCoordSys;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.Workspace;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/**
 * The hydrology jobs run their checks, then hand the engine their inputs and wrap the dataset it
 * makes in the target datasource. The stand-in holds no grid, so the test wraps a dataset handle
 * as a grid, as the package does with the engine's results; the vector inputs are made through
 * Datasets.create.
 */
class HydrologyAnalystTest {
	private static final String NAME_TAKEN = "\nThe dataset name is not valid or is already used.";
	private static final String NULL = "\nThe argument must not be null.";
	private static final String DISPOSED = "\nThe argument object has been disposed.";

	private final Workspace workspace = new Workspace();
	private final Datasource datasource = workspace.getDatasources().get(0);
	private final long handle = InternalHandle.getHandle(datasource.getDatasets().get(0));
	private final DatasetGrid grid = InternalDatasetGrid.createInstance(handle, datasource);
	private final DatasetGrid disposed = new DatasetGrid() {
	};

	@AfterEach
	void tearDown() {
		workspace.dispose();
	}

	private DatasetVector vector(String name, DatasetType type) {
		return datasource.getDatasets().create(new DatasetVectorInfo(name, type));
	}

	private void assertMade(Dataset result) {
		assertSame(datasource, result.getDatasource());
	}

	private static void assertRejected(String message, Executable job) {
		assertEquals(message, assertThrows(IllegalArgumentException.class, job).getMessage());
	}

	private static QuadMeshParameter quadMesh() {
		return new QuadMeshParameter(new GeoRegion(), 2, 3, new Point2D(0, 0), new Point2D(10, 0), new Point2D(10, 10),
				new Point2D(0, 10), "Row", "Col");
	}

	// Job: quad mesh (the stand-in's empty answer gives no regions; the dataset form needs a target and a free name)
	@Test
	void quadMeshWrapsTheEngineAnswer() {
		assertEquals(0, HydrologyAnalyst.buildQuadMesh(quadMesh()).length);
		assertMade(HydrologyAnalyst.buildQuadMesh(quadMesh(), datasource, "Mesh"));
		assertRejected("targetDatasource" + NULL, () -> HydrologyAnalyst.buildQuadMesh(quadMesh(), null, "Mesh"));
		assertRejected("resultGridName" + NAME_TAKEN, () -> HydrologyAnalyst.buildQuadMesh(quadMesh(), datasource, ""));
	}

	// The quad mesh parameter needs a region and four corners, with at least two rows and columns
	@Test
	void quadMeshParameterRules() {
		assertRejected("quadMeshParameter" + NULL, () -> HydrologyAnalyst.buildQuadMesh(null));
		assertRejected("quadMeshRegion" + NULL, () -> HydrologyAnalyst.buildQuadMesh(new QuadMeshParameter()));
		QuadMeshParameter parameter = new QuadMeshParameter();
		parameter.setQuadMeshRegion(new GeoRegion());
		assertRejected("leftBottomPoint\nThe corner point must not be empty.", () -> HydrologyAnalyst.buildQuadMesh(parameter));
		assertRejected("value\nThe value must be two or greater.", () -> parameter.setRowCount(1));
	}

	// Job: DEM conditioning (the results go to the grid's datasource by default)
	@Test
	void demConditioning() {
		assertMade(HydrologyAnalyst.reconditionDEM(grid, vector("Streams", DatasetType.LINE), 1.5, null, "Reconditioned"));
		assertMade(HydrologyAnalyst.fillSink(grid, null, "Filled"));
		assertMade(HydrologyAnalyst.fillSink(grid, null, "Filled", vector("Sinks", DatasetType.POINT)));
	}

	// Reconditioning takes a line dataset of streams in the grid's projection and a positive drop height
	@Test
	void reconditionRules() {
		DatasetVector streams = vector("Streams", DatasetType.LINE);
		DatasetVector otherProjection = new DatasetVector() {
			{
				setHandle(handle);
			}

			public DatasetType getType() {
				return DatasetType.LINE;
			}

			public PrjCoordSys getPrjCoordSys() {
				return new PrjCoordSys() {
					public boolean equals(Object obj) {
						return false;
					}
				};
			}
		};
		assertRejected("surfaceGrid" + DISPOSED, () -> HydrologyAnalyst.reconditionDEM(disposed, streams, 1.5, null, "R"));
		assertRejected("streamDataset" + NULL, () -> HydrologyAnalyst.reconditionDEM(grid, null, 1.5, null, "R"));
		assertRejected("streamDataset\nThe dataset type is not supported.",
				() -> HydrologyAnalyst.reconditionDEM(grid, vector("Wells", DatasetType.POINT), 1.5, null, "R"));
		assertRejected("dropHeight\nThe value must be greater than zero.", () -> HydrologyAnalyst.reconditionDEM(grid, streams, 0, null, "R"));
		assertRejected("surfaceGrid and streamDataset\nThe datasets must have the same projection.",
				() -> HydrologyAnalyst.reconditionDEM(grid, otherProjection, 1.5, null, "R"));
	}

	// Job: flow direction (with and without a drop grid), accumulation, length and longest path
	@Test
	void flow() {
		assertMade(HydrologyAnalyst.flowDirection(grid, true, null, "Direction", "Drop"));
		assertMade(HydrologyAnalyst.flowDirection(grid, false, datasource, "Direction"));
		assertMade(HydrologyAnalyst.flowAccumulation(grid, grid, null, "Accumulation"));
		assertMade(HydrologyAnalyst.flowLength(grid, null, true, null, "Length"));
		assertMade(HydrologyAnalyst.longestFlowPath(grid, vector("Catchments", DatasetType.REGION), "ID", null, "LongestPath"));
		assertRejected("dropGridName" + NAME_TAKEN, () -> HydrologyAnalyst.flowDirection(grid, true, null, "Direction", ""));
	}

	// A weight grid must match the direction grid's size
	@Test
	void weightGridOfAnotherSizeIsRejected() {
		DatasetGrid wider = new DatasetGrid() {
			{
				setHandle(handle);
			}

			public int getWidth() {
				return 500;
			}
		};
		assertRejected("weightGrid\nThe grid must have the same width and height as the direction grid.",
				() -> HydrologyAnalyst.flowAccumulation(grid, wider, null, "Accumulation"));
		assertRejected("directionGrid" + NULL, () -> HydrologyAnalyst.flowLength(null, null, true, null, "Length"));
	}

	// Job: basins, pour points and watersheds
	@Test
	void basinsPourPointsAndWatersheds() {
		Point2Ds outlets = new Point2Ds(new Point2D[] { new Point2D(10, 20), new Point2D(30, 40) });
		assertMade(HydrologyAnalyst.basin(grid, null, "Basins"));
		assertMade(HydrologyAnalyst.pourPoints(grid, grid, 100, null, "PourPoints"));
		assertMade(HydrologyAnalyst.snapPourPoint(vector("Outlets", DatasetType.POINT), grid, 5, "ID", null, "Snapped"));
		assertMade(HydrologyAnalyst.watershed(grid, outlets, null, "Watersheds"));
		assertMade(HydrologyAnalyst.watershed(grid, grid, null, "Watersheds"));
	}

	// Pour points must be given and hold a point; a pour point grid must be live
	@Test
	void pourPointRules() {
		assertRejected("pourPoints" + NULL, () -> HydrologyAnalyst.watershed(grid, (Point2Ds) null, null, "Watersheds"));
		assertRejected("pourPoints\nThere must be at least one point.", () -> HydrologyAnalyst.watershed(grid, new Point2Ds(), null, "Watersheds"));
		assertRejected("pourPointsGrid" + DISPOSED, () -> HydrologyAnalyst.watershed(grid, disposed, null, "Watersheds"));
		assertRejected("accumulationGrid" + NULL, () -> HydrologyAnalyst.pourPoints(grid, null, 100, null, "PourPoints"));
	}

	// Job: stream network (to line, link, order)
	@Test
	void streamNetwork() {
		assertMade(HydrologyAnalyst.streamToLine(grid, grid, null, "Streams", StreamOrderType.STRAHLER));
		assertMade(HydrologyAnalyst.streamLink(grid, grid, null, "Links"));
		assertMade(HydrologyAnalyst.streamOrder(grid, grid, StreamOrderType.SHREVE, null, "Orders"));
		assertRejected("streamGrid" + DISPOSED, () -> HydrologyAnalyst.streamLink(disposed, grid, null, "Links"));
		assertRejected("directionGrid" + NULL, () -> HydrologyAnalyst.streamOrder(grid, null, StreamOrderType.SHREVE, null, "Orders"));
	}

	// Job: progress listeners, as the engine reports through steppedCallBack; a call's own listeners go when it ends
	@Test
	void progressReachesEachListenerOnceUntilRemoved() {
		List<SteppedEvent> events = new ArrayList<SteppedEvent>();
		SteppedListener listener = events::add;
		HydrologyAnalyst.addSteppedListener(listener);
		HydrologyAnalyst.addSteppedListener(listener);
		HydrologyAnalyst.steppedCallBack(40, 0, "Filling", "", 1);
		HydrologyAnalyst.removeSteppedListener(listener);
		HydrologyAnalyst.basin(grid, null, "Basins", listener);
		HydrologyAnalyst.steppedCallBack(80, 0, "Filling", "", 1);
		assertEquals(1, events.size());
		assertEquals(40, events.get(0).getPercent());
		assertEquals("HydrologyAnalyst", events.get(0).getMethodName());
	}
}
