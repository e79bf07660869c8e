/*
 * Drives the chart sample window through its menu items and checks the map's chart setting after
 * each click. Each test builds a MainFrame on the event thread, then waits for its private
 * m_sampleRun field, which may still be null right after construction. click presses the named
 * items on the event thread in the given order. setting reads the chart setting afresh from the
 * frame's map control. The fields are reached by name through reflection, so renaming one in
 * MainFrame breaks these tests only at run time.
 */
package com.torrerio.samplecode.chart;

import static com.torrerio.samplecode.SampleFields.field;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerio.mapping.ChartSetting;
import com.torrerio.mapping.ColourModeChart;
import com.torrerio.mapping.DisplayModeChart;
import com.torrerio.ui.MapControl;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChartSampleTest {
	private MainFrame frame;

	@BeforeEach
	void openWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> frame = new MainFrame());
		// Polls at most 100 times at 50 ms, about 5 seconds. If the field never appears, the loop
		// just ends and windowOpensWithFourMenus fails on its own check.
		for (int i = 0; i < 100 && field(frame, "m_sampleRun") == null; i++) {
			Thread.sleep(50);
		}
	}

	@AfterEach
	void closeWindow() throws Exception {
		// The frame is a Swing window, so it is disposed on the event thread as well.
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	private ChartSetting setting() throws Exception {
		// Fetched on every call rather than cached, so each assertion sees the map's current
		// setting.
		return ((MapControl) field(frame, "m_mapControl")).getMap().getChartSetting();
	}

	/** Clicks the menu items in order on the event thread. */
	private void click(String... items) throws Exception {
		// invokeAndWait returns only after every click and its handler have run, so the assertions
		// that follow see the result.
		SwingUtilities.invokeAndWait(() -> {
			try {
				for (String item : items) {
					((AbstractButton) field(frame, item)).doClick();
				}
			} catch (Exception e) {
				// A Runnable cannot throw checked exceptions, so a failed field lookup is rethrown
				// as an AssertionError. invokeAndWait then wraps it in InvocationTargetException.
				throw new AssertionError(e);
			}
		});
	}

	@Test
	void windowOpensWithFourMenusAndTheChartAddedAtFontSize13() throws Exception {
		assertNotNull(field(frame, "m_sampleRun"));
		// The window has four menus on its bar, and the sample has set font size 13 once the chart
		// is added.
		assertEquals(4, frame.getJMenuBar().getMenuCount());
		assertEquals(13, setting().getFontSize());
	}

	@Test
	void displayModeItemsSetTheModeAndLockOrUnlockMetaAndSounding() throws Exception {
		// Each item sets its DisplayModeChart. Other display enables the meta item, and Basic
		// display disables the sounding item.
		click("m_menuItemOtherDisplay");
		assertEquals(DisplayModeChart.OTHER, setting().getDisplayModeChart());
		assertTrue(((AbstractButton) field(frame, "m_menuItemDisplayMeta")).isEnabled());
		click("m_menuItemBasicDisplay");
		assertEquals(DisplayModeChart.BASIC, setting().getDisplayModeChart());
		assertFalse(((AbstractButton) field(frame, "m_menuItemDisplaySounding")).isEnabled());
		click("m_menuItemStandardDisplay");
		assertEquals(DisplayModeChart.STANDARD, setting().getDisplayModeChart());
	}

	@Test
	void symbolAndBoundaryItemsSetMarkerAndBoundary() throws Exception {
		// The second pair reverses both values, so each item sets a fixed value rather than
		// toggling one.
		click("m_menuItemTraditionMarker", "m_menuItemSymbolizedAreaBoundary");
		assertFalse(setting().isSimplifiedMarker());
		assertTrue(setting().isSymbolizedAreaBoundary());
		click("m_menuItemSimpleMarker", "m_menuItemSimpleAreaBoundary");
		assertTrue(setting().isSimplifiedMarker());
		assertFalse(setting().isSymbolizedAreaBoundary());
	}

	@Test
	void checkItemsPassTheirNewState() throws Exception {
		// Meta and sounding are clickable only in Other display; Minimum Scale starts checked.
		click("m_menuItemOtherDisplay", "m_menuItemDisplayText", "m_menuItemDisplayMeta", "m_menuItemDisplaySounding",
				"m_menuItemMinScaleable", "m_menuItemMinScaleable");
		// Text, meta and sounding are clicked once each and end on. Minimum Scale is clicked
		// twice, going from checked to unchecked and back, so it ends enabled.
		assertTrue(setting().isDisplayTextMessage());
		assertTrue(setting().isDisplayMetaObject());
		assertTrue(setting().isDisplaySounding());
		assertTrue(setting().isMinVisibleScaleEnabled());
	}

	@Test
	void safetyDepthMenuFollowsSoundingOnlyInOtherDisplay() throws Exception {
		// The depth menu is on while sounding is shown in Other display and off in Basic display.
		// It comes back on when Other display returns with sounding still checked.
		JMenu depthMenu = (JMenu) field(frame, "m_menuSafeDepthSetting");
		click("m_menuItemOtherDisplay", "m_menuItemDisplaySounding");
		assertTrue(depthMenu.isEnabled());
		click("m_menuItemBasicDisplay");
		assertFalse(depthMenu.isEnabled());
		click("m_menuItemOtherDisplay");
		assertTrue(depthMenu.isEnabled());
	}

	@Test
	void colourModeItemsSetTheColourMode() throws Exception {
		click("m_menuItemDusk");
		assertEquals(ColourModeChart.DUSK, setting().getColourModeChart());
		click("m_menuItemNight");
		assertEquals(ColourModeChart.NIGHT, setting().getColourModeChart());
		// The Day item maps to DAY_BRIGHT.
		click("m_menuItemDay");
		assertEquals(ColourModeChart.DAY_BRIGHT, setting().getColourModeChart());
	}

	@Test
	void contourItemsSetTheSafetyContourInMetres() throws Exception {
		// items and metres are parallel arrays: item i must give metres[i], so m_menuItemContour30
		// gives 30.0.
		String[] items = { "m_menuItemContour5", "m_menuItemContour10", "m_menuItemContour30", "m_menuItemContour50" };
		double[] metres = { 5, 10, 30, 50 };
		for (int i = 0; i < items.length; i++) {
			click(items[i]);
			assertEquals(metres[i], setting().getSafetyContour());
		}
	}

	@Test
	void depthItemsSetTheSafetyDepthInMetres() throws Exception {
		// Same pairing for the safety depth; assertEquals compares the doubles exactly, so 10 must
		// read as 10.0.
		String[] items = { "m_menuItemDepth5", "m_menuItemDepth10", "m_menuItemDepth30", "m_menuItemDepth50" };
		double[] metres = { 5, 10, 30, 50 };
		for (int i = 0; i < items.length; i++) {
			click(items[i]);
			assertEquals(metres[i], setting().getSafetyDepth());
		}
	}
}
