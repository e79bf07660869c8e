/*
 * Walks StopSetting.check through its failures in order: no dataset, an empty stop ID field, a
 * name the dataset lacks, and a field type that is not supported. It also checks the copy
 * constructor on a filled setting and on an empty one.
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

class StopSettingTest {
	private final Workspace workspace = new Workspace();

	@AfterEach
	void tearDown() {
		workspace.dispose();
	}

	// Job: describe the stops; the dataset must be a point dataset and the ID field an integer field that it holds
	@Test
	void checkRules() {
		StopSetting setting = new StopSetting();
		assertThrows(IllegalArgumentException.class, () -> setting.setDataset(TransferAnalystTest.datasetOfType(workspace, DatasetType.LINE)));
		// The setter refuses an empty alias, yet a setting that never had an alias copies with an
		// empty one.
		assertThrows(IllegalArgumentException.class, () -> setting.setAliasField(""));
		assertEquals("m_dataset\nThe argument must not be null.", assertThrows(IllegalArgumentException.class, setting::check).getMessage());
		DatasetVector stops = TransferAnalystTest.datasetOfType(workspace, DatasetType.POINT);
		setting.setDataset(stops);
		assertEquals("m_stopIDField\nThe string must not be null or empty.", assertThrows(IllegalArgumentException.class, setting::check).getMessage());
		setting.setStopIDField("StopID");
		assertEquals("m_stopIDField\nThe specified name does not exist.", assertThrows(IllegalArgumentException.class, setting::check).getMessage());
		// Adding StopID as a DOUBLE field gets past the name check and stops at the type check.
		TestFields.withFields(stops, FieldType.DOUBLE, "StopID");
		assertEquals("m_stopIDField\nThe field type is not supported.", assertThrows(IllegalArgumentException.class, setting::check).getMessage());
	}

	// The alias is optional, so a setting without one copies
	@Test
	void copyWithoutAlias() {
		StopSetting setting = new StopSetting();
		setting.setDataset(TransferAnalystTest.datasetOfType(workspace, DatasetType.POINT));
		setting.setStopIDField("StopID");
		setting.setNameField("Name");
		StopSetting copy = new StopSetting(setting);
		// The copy holds the same dataset object as the source.
		assertSame(setting.getDataset(), copy.getDataset());
		assertEquals("Name", copy.getNameField());
		assertEquals("", copy.getAliasField());
		// Copying an empty setting throws IllegalArgumentException, so the constructor checks its
		// source before copying.
		assertThrows(IllegalArgumentException.class, () -> new StopSetting(new StopSetting()));
	}
}
