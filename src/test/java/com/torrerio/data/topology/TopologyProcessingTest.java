/*
 * Tests the static TopologyProcessing operations and their progress events. Each operation is
 * expected to throw IllegalStateException with the text the topology licence check yields, even
 * with null arguments, so that check comes first. The listener tests call steppedCallBack
 * directly. They expect a listener added twice to hear an event once, and to hear nothing after
 * removal.
 */
package com.torrerio.data.topology;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.CursorType;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.SelfRemovingListener;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.Toolkit;
import com.torrerio.data.Workspace;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class TopologyProcessingTest {
	private final Workspace workspace = new Workspace();
	/**
	 * The workspace's first datasource holds the line and region datasets created in the test.
	 */
	private final Datasource datasource = workspace.getDatasources().get(0);

	@AfterEach
	void tearDown() {
		// Each test's workspace is disposed after the test, together with the datasets it created.
		workspace.dispose();
	}

	// Job: 2D topology processing; every operation checks the licence first, so each ends at the refusal
	@Test
	void everyOperationEndsAtTheLicenceRefusal() {
		// The expected refusal is worked out the same way: verify the licence for the TOPOLOGY
		// product's value, then turn the result into its message.
		String refusal = License.getErrorMessage(Toolkit.verifyLicense(Toolkit.managerProducts(new int[] { ProductType.TOPOLOGY.value() })).verify());
		DatasetVector lines = TopologyInputs.dataset(datasource, "Lines", DatasetType.LINE);
		DatasetVector regions = TopologyInputs.dataset(datasource, "Regions", DatasetType.REGION);
		// Each lambda delays its call so that assertThrows can catch the exception.
		List<Executable> calls = List.of(
				() -> TopologyProcessing.buildRegions(lines, datasource, "Regions"),
				() -> TopologyProcessing.buildRegions(lines, datasource, "Regions", new TopologyProcessingOptions()),
				() -> TopologyProcessing.clean(lines, new TopologyProcessingOptions()),
				() -> TopologyProcessing.pickupLeftRightRegions(regions, lines, true),
				() -> TopologyProcessing.pickupBorder(regions, datasource, "Borders", false),
				() -> TopologyProcessing.pickupBorder(regions, datasource, "Borders", new int[] { 1, 2 }, false),
				() -> TopologyProcessing.splitLinesByRegions(lines.getRecordset(false, CursorType.STATIC), regions.getRecordset(false, CursorType.STATIC)),
				// the refusal comes before any argument check
				() -> TopologyProcessing.buildRegions(null, null, null));
		for (Executable call : calls) {
			// Every call must give the same message as the licence check, whatever the operation
			// or its arguments.
			assertEquals(refusal, assertThrows(IllegalStateException.class, call).getMessage());
		}
	}

	// Job: progress events, as the engine reports them through steppedCallBack
	@Test
	void progressReachesEachListenerOnceUntilRemoved() {
		List<SteppedEvent> events = new ArrayList<SteppedEvent>();
		SteppedListener listener = events::add;
		TopologyProcessing.addSteppedListener(listener);
		// Adding the same listener again must not register it twice, since one event is expected.
		TopologyProcessing.addSteppedListener(listener);
		TopologyProcessing.steppedCallBack(40, 0, "Cleaning", "", 1);
		TopologyProcessing.removeSteppedListener(listener);
		// This callback comes after removal, so its 80% event must not be recorded.
		TopologyProcessing.steppedCallBack(80, 0, "Cleaning", "", 1);
		assertEquals(1, events.size());
		assertEquals(40, events.get(0).getPercent());
		// The event carries the class name as its method name, not the "Cleaning" text passed in.
		assertEquals("TopologyProcessing", events.get(0).getMethodName());
	}

	@Test
	void aListenerMayRemoveItselfDuringItsEvent() {
		// Delivery must still work when a listener removes itself during its own event; the helper
		// gets the add and remove methods and the firing action, and one event is expected.
		assertEquals(1, SelfRemovingListener.eventsHeardBeside(TopologyProcessing::addSteppedListener,
				TopologyProcessing::removeSteppedListener,
				() -> TopologyProcessing.steppedCallBack(100, 0, "Cleaning", "", 1)).size());
	}
}
