/*
 * Tests TopologyValidator3D.preprocess3D and its progress events. Two 3D line datasets created in
 * the workspace's first datasource pass both overloads' checks and get false back. The rejection
 * test gives one bad input at a time: a tolerance of zero or below, mixed projections, a 2D line
 * type, a dataset without a native object and null options. Each expected message is the argument
 * name, a newline and the reason. Listener tests drive steppedCallBack directly.
 */
package com.torrerio.data.topology;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.PrjCoordSys;
import com.torrerio.data.PrjCoordSysType;
import com.torrerio.data.SelfRemovingListener;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.Workspace;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TopologyValidator3DTest {
	private final Workspace workspace = new Workspace();
	private final Datasource datasource = workspace.getDatasources().get(0);
	/**
	 * A field, so each test instance creates its own 3D line dataset in a fresh workspace.
	 */
	private final DatasetVector lines3D = TopologyInputs.dataset(datasource, "Pipes", DatasetType.LINE3D);
	private final TopologyPreprocessOptions options = new TopologyPreprocessOptions();

	@AfterEach
	void tearDown() {
		// Disposing the workspace after each test also ends the datasets created in its
		// datasource.
		workspace.dispose();
	}

	// Job: 3D line topology preprocess; both forms pass their checks and give the engine's answer
	@Test
	void preprocess3DReachesTheEngine() {
		DatasetVector[] datasets = { lines3D, TopologyInputs.dataset(datasource, "Cables", DatasetType.LINE3D) };
		// The precision orders run parallel to the datasets, one order each.
		assertFalse(TopologyValidator3D.preprocess3D(datasets, new int[] { 8, 8 }, options, 0.1));
		// This overload takes no options, so it covers the form without preprocess options.
		assertFalse(TopologyValidator3D.preprocess3D(datasets, new int[] { 8, 8 }, 0.1));
	}

	@Test
	void preprocess3DRejectsNoToleranceOtherProjectionsAndOtherTypes() {
		// This dataset shares lines3D's native handle, so it counts as live and is of type LINE3D.
		// Its coordinate system reports a null type, so it cannot match lines3D's projection.
		DatasetVector otherProjection = new DatasetVector() {
			{
				setHandle(InternalHandle.getHandle(lines3D));
			}

			public DatasetType getType() {
				return DatasetType.LINE3D;
			}

			public PrjCoordSys getPrjCoordSys() {
				return new PrjCoordSys() {
					public PrjCoordSysType getType() {
						return null;
					}
				};
			}
		};
		DatasetVector[] single = { lines3D };
		// The tolerance must be strictly positive, so zero is refused as well as negatives.
		TopologyInputs.assertRejected("tolerance\nThe tolerance must be greater than zero.", () -> TopologyValidator3D.preprocess3D(single, new int[] { 8 }, options, 0));
		// The form without options makes the same check, with a negative value.
		TopologyInputs.assertRejected("tolerance\nThe tolerance must be greater than zero.", () -> TopologyValidator3D.preprocess3D(single, new int[] { 8 }, -1));
		TopologyInputs.assertRejected("datasetVectors\nAll datasets must have the same projection.",
				() -> TopologyValidator3D.preprocess3D(new DatasetVector[] { lines3D, otherProjection }, new int[] { 8, 8 }, 0.1));
		// A live 2D LINE dataset is refused by its type alone.
		TopologyInputs.assertRejected("datasetVectors\nThe argument is of a type this operation does not take.",
				() -> TopologyValidator3D.preprocess3D(new DatasetVector[] { TopologyInputs.dataset(datasource, "Lines", DatasetType.LINE) }, new int[] { 8 }, options, 0.1));
		// This dataset has the right type but handle 0, and the message names "items" rather than
		// "datasetVectors".
		TopologyInputs.assertRejected("items\nEach item must hold a live dataset of a type this operation takes.",
				() -> TopologyValidator3D.preprocess3D(new DatasetVector[] { TopologyInputs.disposed(DatasetType.LINE3D) }, new int[] { 8 }, 0.1));
		// Options are checked too; every other argument in this call is valid.
		TopologyInputs.assertRejected("options\nThe argument must not be null.", () -> TopologyValidator3D.preprocess3D(single, new int[] { 8 }, null, 0.1));
	}

	// Job: progress events, as the engine reports them through steppedCallBack
	@Test
	void progressReachesEachListenerOnceUntilRemoved() {
		List<SteppedEvent> events = new ArrayList<SteppedEvent>();
		SteppedListener listener = events::add;
		TopologyValidator3D.addSteppedListener(listener);
		// Adding the same listener again must not register it twice, since one event is expected.
		TopologyValidator3D.addSteppedListener(listener);
		TopologyValidator3D.steppedCallBack(40, 0, "Preprocessing", "", 1);
		TopologyValidator3D.removeSteppedListener(listener);
		// This callback comes after removal, so its 80% event must not be recorded.
		TopologyValidator3D.steppedCallBack(80, 0, "Preprocessing", "", 1);
		assertEquals(1, events.size());
		assertEquals(40, events.get(0).getPercent());
		// The event carries the class name as its method name, not the "Preprocessing" text passed
		// in.
		assertEquals("TopologyValidator3D", events.get(0).getMethodName());
	}

	@Test
	void aListenerMayRemoveItselfDuringItsEvent() {
		// Delivery must still work when a listener removes itself during its own event, and one
		// event is expected.
		assertEquals(1, SelfRemovingListener.eventsHeardBeside(TopologyValidator3D::addSteppedListener,
				TopologyValidator3D::removeSteppedListener,
				() -> TopologyValidator3D.steppedCallBack(100, 0, "Preprocessing", "", 1)).size());
	}
}
