/*
 * Exercises the list rules of the three settings collections. Index checks throw
 * IndexOutOfBoundsException, and removeRange takes a start index and a count and returns how many
 * items it removed.
 */
package com.torrerio.analyst.trafficanalyst;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * The index and range rules of LineSettings, StopSettings and RelationSettings.
 */
class SettingsCollectionsTest {

	@Test
	void lineSettingsRanges() {
		LineSettings settings = new LineSettings();
		settings.addRange(new LineSetting[] { new LineSetting(), new LineSetting(), new LineSetting() });
		assertThrows(IndexOutOfBoundsException.class, () -> settings.get(3));
		// An array holding a null throws NullPointerException and the count stays 3, so no item of
		// that array is added.
		assertThrows(NullPointerException.class, () -> settings.addRange(new LineSetting[] { new LineSetting(), null }));
		assertEquals(3, settings.getCount());
		assertThrows(IndexOutOfBoundsException.class, () -> settings.removeRange(1, 3));
		// Starting at index 1, removing 2 of 3 items leaves 1; asking for 3 from index 1 would
		// pass the end, so that call throws.
		assertEquals(2, settings.removeRange(1, 2));
		assertEquals(1, settings.getCount());
	}

	@Test
	void stopSettingsRanges() {
		StopSettings settings = new StopSettings();
		StopSetting first = new StopSetting();
		settings.addRange(new StopSetting[] { first, new StopSetting(), new StopSetting() });
		assertThrows(IndexOutOfBoundsException.class, () -> settings.set(-1, first));
		assertThrows(IndexOutOfBoundsException.class, () -> settings.removeRange(0, 4));
		assertEquals(2, settings.removeRange(1, 2));
		assertSame(first, settings.get(0));
		assertEquals(1, settings.getCount());
	}

	@Test
	void relationSettingsRanges() {
		RelationSettings settings = new RelationSettings();
		settings.add(new RelationSetting());
		settings.add(new RelationSetting());
		assertThrows(IndexOutOfBoundsException.class, () -> settings.remove(2));
		// A start of 2 in a list of 2 is refused even with a count of 0.
		assertThrows(IndexOutOfBoundsException.class, () -> settings.removeRange(2, 0));
		assertEquals(2, settings.removeRange(0, 2));
		assertEquals(0, settings.getCount());
	}
}
