/*
 * Tests TransportationAnalyst up to the point where the licence or the engine stops it. Loading,
 * loading a model file and building one end at the network analyst licence refusal, whose text
 * comes from NetworkAnalystTestData.refusal. Every route analysis fails first because no model is
 * loaded. Topology checking runs its field checks and then succeeds with an empty answer. One
 * analyst per test instance is disposed after each test, and setup is done through the setting
 * object that getAnalystSetting returns.
 */
package com.torrerio.analyst.networkanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.FieldType;
import com.torrerio.data.Point2D;
import com.torrerio.data.TestFields;

import java.util.ArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TransportationAnalystTest {
	private final TransportationAnalyst analyst = new TransportationAnalyst();

	@AfterEach
	void tearDown() {
		analyst.dispose();
	}

	// Jobs: create a transport analyst, load the network model (licence-gated)
	@Test
	void loadEndsAtTheLicenceRefusal() {
		// The getter returns the same object each time, so edits made through it, as in
		// checkNeedsANetworkDataset, stay on the analyst.
		assertSame(analyst.getAnalystSetting(), analyst.getAnalystSetting());
		// load is gated, so it throws IllegalStateException carrying the licence message
		// unchanged.
		IllegalStateException e = assertThrows(IllegalStateException.class, analyst::load);
		assertEquals(NetworkAnalystTestData.refusal(), e.getMessage());
	}

	// Job: load or build a model file (licence-gated; createModel loads first)
	@Test
	void modelFilesEndAtTheLicenceRefusal() {
		String refusal = NetworkAnalystTestData.refusal();
		assertEquals(refusal, assertThrows(IllegalStateException.class,
				() -> analyst.loadModel("network.mdl", NetworkAnalystTestData.dataset("Roads", DatasetType.NETWORK))).getMessage());
		assertEquals(refusal, assertThrows(IllegalStateException.class, () -> analyst.createModel("network.utb")).getMessage());
	}

	// Job: route analyses refuse to run before a model is loaded
	@Test
	void routesNeedALoadedModel() {
		// Each analysis below fails with IllegalStateException on default or empty inputs; two of
		// them are checked for the loaded-model message.
		TransportationAnalystParameter parameter = new TransportationAnalystParameter();
		IllegalStateException e = assertThrows(IllegalStateException.class, () -> analyst.findPath(parameter, false));
		assertTrue(e.getMessage().endsWith("The network model must be loaded first."));
		assertThrows(IllegalStateException.class, () -> analyst.findTSPPath(parameter, false));
		e = assertThrows(IllegalStateException.class, () -> analyst.computeWeightMatrix(parameter));
		assertTrue(e.getMessage().endsWith("The network model must be loaded first."));
		assertThrows(IllegalStateException.class, () -> analyst.findClosestFacility(parameter, new Point2D(1, 2), 1, true, 0));
		assertThrows(IllegalStateException.class, () -> analyst.findServiceArea(parameter, new double[] { 10 }, true, false));
		assertThrows(IllegalStateException.class, () -> analyst.findLocation(new LocationAnalystParameter()));
		assertThrows(IllegalStateException.class,
				() -> analyst.findVRPPath(new VRPAnalystParameter(), new VehicleInfo[0], new CenterPointInfo[0], new DemandPointInfo[0]));
		// Editing an edge weight is held to the same loaded-model rule as the analyses.
		assertThrows(IllegalStateException.class, () -> analyst.updateEdgeWeight(1, 1, 2, "Length", 3));
	}

	// Job: check network topology (not gated; the Java-side checks run first: the node ID field in
	// the child (node) dataset, the other ID fields in the network dataset; a weight is seeded)
	@Test
	void checkNeedsANetworkDataset() {
		// With no network dataset set, check throws IllegalStateException rather than an argument
		// error.
		IllegalStateException e = assertThrows(IllegalStateException.class, analyst::check);
		assertTrue(e.getMessage().endsWith("The network dataset has not been set."));
		DatasetVector network = NetworkAnalystTestData.dataset("Roads", DatasetType.NETWORK);
		// The network dataset gets edge ID, from-node and to-node fields, but its child node
		// dataset has no SmNodeID yet, so check fails with a message naming fields.
		TestFields.withFields(network, FieldType.INT32, "SmEdgeID", "SmFNode", "SmTNode");
		analyst.getAnalystSetting().setNetworkDataset(network);
		IllegalArgumentException fields = assertThrows(IllegalArgumentException.class, analyst::check);
		assertEquals("fields\nThe field is not in the network dataset.", fields.getMessage());
		// Adding SmNodeID to the child dataset satisfies the last field check. check then returns
		// no circle lines, and the overload taking two empty lists returns true.
		TestFields.withFields(network.getChildDataset(), FieldType.INT32, "SmNodeID");
		assertTrue(analyst.check().getCircleLines().isEmpty());
		assertTrue(analyst.check(new ArrayList<Integer>(), new ArrayList<Integer>()));
	}

	@Test
	void disposedAnalystRefusesWork() {
		// After dispose, both check and findPath throw IllegalStateException; tearDown then
		// disposes the analyst again.
		analyst.dispose();
		assertThrows(IllegalStateException.class, analyst::check);
		assertThrows(IllegalStateException.class, () -> analyst.findPath(new TransportationAnalystParameter(), false));
	}

	// A createModel that ends at the refusal switches basic load off again
	@Test
	void refusedCreateModelLeavesBasicLoadOff() {
		assertThrows(IllegalStateException.class, () -> analyst.createModel("network.utb"));
		// After the failed createModel, getUseBasicLoad reads false on the setting.
		assertFalse(analyst.getAnalystSetting().getUseBasicLoad());
	}
}
