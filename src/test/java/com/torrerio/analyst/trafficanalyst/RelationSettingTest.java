/*
 * Walks RelationSetting's checkRelation, checkStopExit and checkNetwork, each of which throws
 * IllegalArgumentException naming the first member that is missing, empty or not found.
 * TestFields.withFields gives datasets the fields they need, so each step adds one piece and the
 * next message shows the check has moved on.
 */
package com.torrerio.analyst.trafficanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.FieldType;
import com.torrerio.data.TestFields;
import com.torrerio.data.Workspace;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class RelationSettingTest {
	private final Workspace workspace = new Workspace();
	/**
	 * The datasource's first dataset serves as the relation table and, later, as an unfit network
	 * dataset.
	 */
	private final DatasetVector table = (DatasetVector) workspace.getDatasources().get(0).getDatasets().get(0);

	@AfterEach
	void tearDown() {
		workspace.dispose();
	}

	// Job: describe the relations; the relation part needs a table holding integer ID fields
	@Test
	void relationCheckRules() {
		RelationSetting setting = new RelationSetting();
		assertThrows(IllegalArgumentException.class, () -> setting.setDataset(TransferAnalystTest.datasetOfType(workspace, DatasetType.LINE)));
		// The table holds only StopID, so once both names are set the check fails at the line ID
		// field, which the table lacks.
		setting.setDataset(TestFields.withFields(table, FieldType.INT32, "StopID"));
		assertEquals("m_stopIDField\nThe string must not be null or empty.", assertThrows(IllegalArgumentException.class, setting::checkRelation).getMessage());
		setting.setStopIDField("StopID");
		setting.setLineIDField("LineID");
		assertEquals("m_lineIDField\nThe specified name does not exist.", assertThrows(IllegalArgumentException.class, setting::checkRelation).getMessage());
	}

	// The stop-exit part needs a line dataset, the network part a network dataset whose child (node) dataset holds the node field
	@Test
	void stopExitAndNetworkCheckRules() {
		RelationSetting setting = new RelationSetting();
		assertEquals("m_dataset\nThe argument must not be null.", assertThrows(IllegalArgumentException.class, setting::checkStopExit).getMessage());
		assertThrows(NullPointerException.class, () -> setting.setDatasetNetwork(null));
		// The setter accepts the plain table, but checkNetwork refuses it with a message that
		// names datasetVector and asks for a point dataset.
		setting.setDatasetNetwork(table);
		assertEquals("datasetVector\nThe dataset must be a point dataset.", assertThrows(IllegalArgumentException.class, setting::checkNetwork).getMessage());
		DatasetVector network = TestFields.withFields(TransferAnalystTest.datasetOfType(workspace, DatasetType.NETWORK), FieldType.INT32, "EdgeID", "FNode", "TNode", "NodeID");
		setting.setDatasetNetwork(network);
		assertEquals("m_edgeIDField\nThe string must not be null or empty.", assertThrows(IllegalArgumentException.class, setting::checkNetwork).getMessage());
		setting.setEdgeIDField("EdgeID");
		setting.setFNodeIDField("FNode");
		setting.setTNodeIDField("TNode");
		setting.setNodeIDField("NodeID");
		assertEquals("m_nodeIDField\nThe specified name does not exist.", assertThrows(IllegalArgumentException.class, setting::checkNetwork).getMessage());
		// NodeID is looked up in the child dataset, not in the network dataset that already holds
		// it, so adding it to the child is what lets checkNetwork pass.
		TestFields.withFields(network.getChildDataset(), FieldType.INT32, "NodeID");
		assertDoesNotThrow(setting::checkNetwork);
	}
}
