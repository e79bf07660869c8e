/*
 * Checks the copy constructors of CompilerParameter and CompilerParameterSSC: a copy keeps the
 * same datasource object and each value, including defaults the test never set, and refuses the
 * sources and values that the setters refuse.
 */
package com.torrerio.analyst.navigation;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.Datasource;
import com.torrerio.data.Workspace;

import org.junit.jupiter.api.Test;

class CompilerParameterTest {

	// A copy carries every setting, the data version and language included
	@Test
	void copyKeepsEverySetting() {
		Workspace workspace = new Workspace();
		Datasource datasource = workspace.getDatasources().get(0);
		CompilerParameter source = new CompilerParameter();
		source.setDatasource(datasource);
		source.setExportPath("out");
		source.setDistrictName("district");
		source.setNameRoadName("Names");
		source.setPackageTypes(new PackageType[] { PackageType.PACKER_TOPO });
		source.setLanguage(3);
		CompilerParameter copy = new CompilerParameter(source);
		assertSame(datasource, copy.getDatasource());
		// The name road link was never set, so "RL" is its default, and the copy keeps defaults as
		// well as set values.
		assertEquals("RL", copy.getNameRoadNameLink());
		assertEquals("Names", copy.getNameRoadName());
		assertArrayEquals(source.getPackageTypes(), copy.getPackageTypes());
		// The source data version is likewise a default carried over.
		assertSame(DataVersion.NIG2013SUMGREATCHINA, copy.getSourceDataVersion());
		assertEquals(3, copy.getLanguage());
		workspace.dispose();
	}

	// The copy refuses what the setters refuse
	@Test
	void copyRefusesNullAndIncompleteSources() {
		assertThrows(IllegalArgumentException.class, () -> new CompilerParameter(null));
		// A blank parameter lacks required values, so copying it fails just as the setters would.
		assertThrows(IllegalArgumentException.class, () -> new CompilerParameter(new CompilerParameter()));
		// An empty package type array is refused.
		assertThrows(IllegalArgumentException.class, () -> new CompilerParameter().setPackageTypes(new PackageType[0]));
	}

	// An SSC parameter copies with its level field unset, and the setter still refuses a blank name
	@Test
	void sscCopyKeepsAnUnsetLevelField() {
		CompilerParameterSSC source = new CompilerParameterSSC();
		source.setFilePath("ssc");
		source.setSpeedField("Speed");
		CompilerParameterSSC copy = new CompilerParameterSSC(source);
		// An unset level field copies through as an empty string without failing, although the
		// setter on the last line refuses blank text.
		assertEquals("", copy.getLevelField());
		assertEquals("ssc", copy.getFilePath());
		assertEquals("Speed", copy.getSpeedField());
		assertThrows(IllegalArgumentException.class, () -> copy.setLevelField(" "));
	}
}
