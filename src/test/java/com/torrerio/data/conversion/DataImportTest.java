/*
 * Tests DataImport with DWG, IMG and WOR settings. withSampleValues fills the fields the settings
 * share: overwrite mode, the target datasource and a path under the sample folder. Each format
 * test adds its own option and expects run() to return false. The refusal test leaves out one
 * required value at a time and expects an IllegalArgumentException that names it.
 */
package com.torrerio.data.conversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torrerio.data.Datasource;
import com.torrerio.data.Workspace;

import org.junit.jupiter.api.Test;

class DataImportTest {
	private final Workspace workspace = new Workspace();
	/**
	 * The target datasource comes from the same workspace that the WOR test passes to
	 * setTargetWorkspace.
	 */
	private final Datasource target = workspace.getDatasources().get("DesDatasource");

	// Made as SampleRun makes them; run() gives the engine's answer (the stand-in imports nothing).
	private static boolean run(ImportSetting setting) {
		// A new DataImport per call keeps its settings list to exactly this one setting.
		DataImport dataImport = new DataImport();
		dataImport.getImportSettings().add(setting);
		return dataImport.run();
	}

	/**
	 * The generic return keeps the caller's concrete setting type, so format options can be set on
	 * the result without a cast.
	 */
	private <T extends ImportSetting> T withSampleValues(T setting, String file) {
		setting.setImportMode(ImportMode.OVERWRITE);
		setting.setTargetDatasource(target);
		setting.setSourceFilePath("../../SampleData/DataExchange/" + file);
		return setting;
	}

	@Test
	void importDWGKeepingParametricParts() {
		ImportSettingDWG dwg = withSampleValues(new ImportSettingDWG(), "DwgImport/ParametricPart.dwg");
		dwg.setKeepingParametricPart(true);
		assertFalse(run(dwg));
	}

	@Test
	void importIMG() {
		ImportSettingIMG img = withSampleValues(new ImportSettingIMG(), "ImgImport/Multibands.img");
		img.setMultiBandImportMode(MultiBandImportMode.MULTIBAND);
		img.setPyramidBuilt(false);
		assertFalse(run(img));
	}

	@Test
	void importWOR() {
		ImportSettingWOR wor = withSampleValues(new ImportSettingWOR(), "WorImport/Jingjin.wor");
		wor.setTargetWorkspace(workspace);
		assertFalse(run(wor));
	}

	@Test
	void aSettingNeedsItsFileTargetAndMode() {
		// A bare DWG setting has nothing set, and the source path is the field reported, so it is
		// checked before target and mode.
		assertRefused("sourceFilePath", new ImportSettingDWG());
		ImportSettingDWG noTarget = withSampleValues(new ImportSettingDWG(), "DwgImport/Polyline.dwg");
		noTarget.setTargetDatasource(null);
		assertRefused("targetDatasource", noTarget);
		ImportSettingDWG noMode = withSampleValues(new ImportSettingDWG(), "DwgImport/Polyline.dwg");
		noMode.setImportMode(null);
		assertRefused("importMode", noMode);
		// A WOR setting with every shared field filled is still refused, because it also needs a
		// target workspace.
		assertRefused("targetWorkspace", withSampleValues(new ImportSettingWOR(), "WorImport/Jingjin.wor"));
		// The settings list refuses null when it is added, not later at run time.
		assertThrows(IllegalArgumentException.class, () -> new DataImport().getImportSettings().add(null));
	}

	/**
	 * The expected text is "<field>: The argument is null.", e.g. "importMode: The argument is
	 * null.".
	 */
	private static void assertRefused(String value, ImportSetting setting) {
		Exception e = assertThrows(IllegalArgumentException.class, () -> run(setting));
		assertEquals(value + ": The argument is null.", e.getMessage());
	}
}
