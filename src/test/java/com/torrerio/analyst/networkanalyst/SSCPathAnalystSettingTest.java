package com.torrerio.analyst.networkanalyst;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SSCPathAnalystSettingTest {

	// Job: SSC path settings (not gated; values live in Java until the setting loads)
	@Test
	void describeSSCPath() {
		SSCPathAnalystSetting setting = new SSCPathAnalystSetting().setSSCFilePath("roads.ssc").setTolerance(5);
		assertEquals("roads.ssc", setting.getSSCFilePath());
		assertEquals(5, setting.getTolerance());
		assertThrows(IllegalArgumentException.class, () -> setting.setTolerance(-1));
		assertThrows(IllegalArgumentException.class, () -> setting.setSSCFilePath(""));
		setting.dispose();
		assertThrows(IllegalStateException.class, () -> setting.setTolerance(1));
	}

	// A constant of a package-private enum class names itself through the shared Enum base
	@Test
	void routeTypeOfAPathParameterGivesItsName() {
		assertEquals("RECOMMEND", new SSCPathAnalystParameter().getRouteType().toString());
	}

}
