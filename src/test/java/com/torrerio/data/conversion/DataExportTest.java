/*
 * Tests DataExport with one TAB export setting. tabSetting builds a complete setting, and run
 * wraps it in a fresh DataExport. The export test expects run() to return false. The refusal test
 * clears one required field at a time and expects an IllegalArgumentException naming that field.
 */
package com.torrerio.data.conversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torrerio.data.Dataset;
import com.torrerio.data.Workspace;

import org.junit.jupiter.api.Test;

class DataExportTest {
	/**
	 * JUnit makes a new test instance per test, so each test gets a dataset looked up afresh from
	 * a new Workspace by datasource name and dataset name.
	 */
	private final Dataset china400 = new Workspace().getDatasources().get("SrcDatasource").getDatasets().get("China400");

	/**
	 * A new DataExport per call keeps its settings list to exactly this one setting.
	 */
	private static boolean run(ExportSetting setting) {
		DataExport dataExport = new DataExport();
		dataExport.getExportSettings().add(setting);
		return dataExport.run();
	}

	// Made as SampleRun's exportTAB makes it; run() gives the engine's answer (the stand-in writes nothing).
	private ExportSetting tabSetting() {
		ExportSetting setting = new ExportSetting();
		setting.setOverwrite(true);
		setting.setTargetFileType(FileType.TAB);
		setting.setTargetFilePath("../../SampleData/DataExchange/TabExport/ExportTab.tab");
		setting.setSourceData(china400);
		return setting;
	}

	@Test
	void exportTAB() {
		assertFalse(run(tabSetting()));
	}

	@Test
	void aSettingNeedsItsSourceFileAndType() {
		// Each case starts from a full setting and clears exactly one field, so the message can
		// only name that field.
		ExportSetting noSource = tabSetting();
		noSource.setSourceData(null);
		assertRefused("sourceData", noSource);
		ExportSetting noPath = tabSetting();
		// An empty path is refused with the same "is null" message as a missing one.
		noPath.setTargetFilePath("");
		assertRefused("targetFilePath", noPath);
		ExportSetting noType = tabSetting();
		noType.setTargetFileType(null);
		assertRefused("targetFileType", noType);
	}

	/**
	 * The expected text is the field name plus ": The argument is null.", e.g. "sourceData: The
	 * argument is null.".
	 */
	private static void assertRefused(String value, ExportSetting setting) {
		Exception e = assertThrows(IllegalArgumentException.class, () -> run(setting));
		assertEquals(value + ": The argument is null.", e.getMessage());
	}
}
