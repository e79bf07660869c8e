/*
 * Checks the chart setting that a map control's map hands out. Values set on it read back. The
 * same setting object refuses writes once its map is disposed but still answers reads. Null
 * display and colour modes and a null chart group are refused.
 */
package com.torrerio.mapping;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.ui.MapControl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ChartSettingTest {
	private final MapControl control = new MapControl();
	/**
	 * Taken from the control when the instance is built, so each test works on its own control's
	 * map, which tearDown disposes.
	 */
	private final Map map = control.getMap();

	@AfterEach
	void tearDown() {
		control.dispose();
	}

	@Test
	void theMapKeepsOneSettingWhichRefusesOnceTheMapIsDisposed() {
		map.getChartSetting().setSafetyDepth(10);
		assertEquals(10, map.getChartSetting().getSafetyDepth());
		// The reference is kept past the map's dispose, so the refused write of 30 can be shown to
		// leave the earlier 10 readable.
		ChartSetting setting = map.getChartSetting();
		map.dispose();
		assertThrows(IllegalStateException.class, () -> setting.setSafetyDepth(30));
		assertEquals(10, setting.getSafetyDepth());
	}

	@Test
	void nullModesAndNullChartGroupAreRefused() {
		ChartSetting setting = map.getChartSetting();
		assertThrows(IllegalArgumentException.class, () -> setting.setDisplayModeChart(null));
		assertThrows(IllegalArgumentException.class, () -> setting.setColourModeChart(null));
		assertThrows(IllegalArgumentException.class, () -> map.getLayers().addChart(null, true));
	}
}
