/*
 * Checks that a map layout control's layout refuses bad input. Its elements list rejects a null or
 * already disposed geometry map, and its printer rejects a null name, paper size or orientation.
 */
package com.torrerio.layout;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.GeoMap;
import com.torrerio.ui.MapLayoutControl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LayoutElementsTest {
	/**
	 * JUnit builds a new test instance for each test method, so every test gets its own control,
	 * which dispose then releases.
	 */
	private final MapLayoutControl control = new MapLayoutControl();

	@AfterEach
	void dispose() {
		control.dispose();
	}

	@Test
	void addNewTakesOnlyLiveGeometries() {
		LayoutElements elements = control.getMapLayout().getElements();
		assertThrows(IllegalArgumentException.class, () -> elements.addNew(null));
		GeoMap map = new GeoMap();
		// The map is disposed before it is added, so the second call fails on a dead geometry
		// rather than on a null.
		map.dispose();
		assertThrows(IllegalArgumentException.class, () -> elements.addNew(map));
	}

	@Test
	void printerSettingsMustNotBeNull() {
		Printer printer = control.getMapLayout().getPrinter();
		assertThrows(IllegalArgumentException.class, () -> printer.setPrinterName(null));
		assertThrows(IllegalArgumentException.class, () -> printer.setPaperSize(null));
		assertThrows(IllegalArgumentException.class, () -> printer.setOrientation(null));
	}
}
