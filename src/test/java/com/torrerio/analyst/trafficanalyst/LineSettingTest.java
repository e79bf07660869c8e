/*
 * Checks the LineSetting setters, which refuse a non-line dataset, a blank name field and a null
 * fare field info but accept an empty length field. It also checks the check method, which reports
 * the first missing member by its field name.
 */
package com.torrerio.analyst.trafficanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Workspace;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LineSettingTest {
	private final Workspace workspace = new Workspace();

	@AfterEach
	void tearDown() {
		workspace.dispose();
	}

	// Job: describe the lines; the dataset must be a line dataset, names must not be blank, the length field may be
	@Test
	void settersRules() {
		LineSetting setting = new LineSetting();
		// The first dataset of a new workspace's datasource is refused here as a non-line dataset.
		assertThrows(IllegalArgumentException.class, () -> setting.setDataset((DatasetVector) workspace.getDatasources().get(0).getDatasets().get(0)));
		assertThrows(IllegalArgumentException.class, () -> setting.setNameField(" "));
		assertThrows(NullPointerException.class, () -> setting.setFareFieldInfo(null));
		setting.setLengthField("");
		assertEquals("", setting.getLengthField());
	}

	@Test
	void checkNeedsADatasetAndAnIDField() {
		LineSetting setting = new LineSetting();
		assertEquals("m_dataset\nThe argument must not be null.", assertThrows(IllegalArgumentException.class, setting::check).getMessage());
		// Once the dataset is set, check moves on to the ID field, so errors come one at a time in
		// a fixed order.
		setting.setDataset(TransferAnalystTest.datasetOfType(workspace, DatasetType.LINE));
		assertEquals("m_lineIDField\nThe string must not be null or empty.", assertThrows(IllegalArgumentException.class, setting::check).getMessage());
	}
}
