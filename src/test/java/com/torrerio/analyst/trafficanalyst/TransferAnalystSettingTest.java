/*
 * Checks that TransferAnalystSetting refuses bad tolerances and a null line setting, and that its
 * copy constructor carries over the unit and the three part settings. Each test gets its own
 * Workspace, and tearDown disposes it so the datasets made through it do not outlive the test.
 */
package com.torrerio.analyst.trafficanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Unit;
import com.torrerio.data.Workspace;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TransferAnalystSettingTest {
	private final Workspace workspace = new Workspace();

	@AfterEach
	void tearDown() {
		workspace.dispose();
	}

	// Job: describe the network setting; tolerances may be zero but not negative
	@Test
	void tolerancesMustNotBeNegative() {
		TransferAnalystSetting setting = new TransferAnalystSetting();
		setting.setSnapTolerance(0);
		assertEquals(0, setting.getSnapTolerance());
		// Zero is accepted just above, so only values below zero are refused. This holds for the
		// snap, merge and walking tolerances alike, including a fraction such as -0.5.
		assertThrows(IllegalArgumentException.class, () -> setting.setSnapTolerance(-1));
		assertThrows(IllegalArgumentException.class, () -> setting.setMergeTolerance(-1));
		assertThrows(IllegalArgumentException.class, () -> setting.setWalkingTolerance(-0.5));
		// A null line setting fails with NullPointerException, not the IllegalArgumentException
		// the tolerance setters use.
		assertThrows(NullPointerException.class, () -> setting.setLineSetting(null));
	}

	// The copy keeps the unit and copies ordinary settings (optional names and parts left unset)
	@Test
	void copyKeepsUnitAndSettings() {
		TransferAnalystSetting setting = new TransferAnalystSetting();
		setting.setUnit(Unit.KILOMETER);
		LineSetting line = new LineSetting();
		line.setDataset(TransferAnalystTest.datasetOfType(workspace, DatasetType.LINE));
		line.setLineIDField("LineID");
		line.setNameField("Name");
		line.setLengthField("Length");
		setting.setLineSetting(line);
		StopSetting stop = new StopSetting();
		stop.setDataset(TransferAnalystTest.datasetOfType(workspace, DatasetType.POINT));
		stop.setStopIDField("StopID");
		stop.setNameField("Name");
		setting.setStopSetting(stop);
		RelationSetting relation = new RelationSetting();
		// The relation uses the datasource's first existing dataset, cast to DatasetVector,
		// instead of a new one from datasetOfType.
		relation.setDataset((DatasetVector) workspace.getDatasources().get(0).getDatasets().get(0));
		relation.setLineIDField("LineID");
		relation.setStopIDField("StopID");
		setting.setRelationSetting(relation);
		TransferAnalystSetting copy = new TransferAnalystSetting(setting);
		assertSame(Unit.KILOMETER, copy.getUnit());
		assertEquals("Length", copy.getLineSetting().getLengthField());
		// No alias field was ever set, so the copy reports an empty string rather than null.
		assertEquals("", copy.getLineSetting().getAliasField());
		// The copy holds its own StopSetting object, so a later edit to stop does not reach the
		// copy.
		assertNotSame(stop, copy.getStopSetting());
		assertNull(copy.getRelationSetting().getDatasetPath());
	}
}
