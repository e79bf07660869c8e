/*
 * Checks that MapLayoutControl caches its MapLayout and refuses null actions. It also checks that
 * dispose makes the control, and the objects it handed out, throw IllegalStateException.
 */
package com.torrerio.ui;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.layout.LayoutElements;
import com.torrerio.layout.MapLayout;

import org.junit.jupiter.api.Test;

class MapLayoutControlTest {
	/**
	 * There is no AfterEach hook, so each test disposes this control itself.
	 */
	private final MapLayoutControl control = new MapLayoutControl();

	@Test
	void getMapLayoutReturnsOneCachedLayoutOfTheControl() {
		MapLayout layout = control.getMapLayout();
		assertNotNull(layout);
		assertSame(layout, control.getMapLayout());
		control.dispose();
	}

	@Test
	void actionsMustNotBeNull() {
		assertThrows(IllegalArgumentException.class, () -> control.setLayoutAction(null));
		assertThrows(IllegalArgumentException.class, () -> control.setMapAction(null));
		control.dispose();
	}

	@Test
	void disposeEndsTheControlAndWhatItHandedOut() {
		LayoutElements elements = control.getMapLayout().getElements();
		control.dispose();
		assertThrows(IllegalStateException.class, () -> control.setActiveGeoMapID(-1));
		// Elements taken from the layout before dispose also throw afterwards.
		assertThrows(IllegalStateException.class, elements::getID);
		// A control disposed before getMapLayout was ever called still refuses that call.
		MapLayoutControl unused = new MapLayoutControl();
		unused.dispose();
		assertThrows(IllegalStateException.class, unused::getMapLayout);
	}
}
