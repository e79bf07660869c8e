/*
 * Checks AddressSearch against an index directory named "index": a setting must be given before
 * any match, each match form then gives zero or an empty result set, and after dispose calls throw
 * IllegalStateException. The argument tests cover blank text, counts, negative indexes, null
 * values and disposed regions.
 */
package com.torrerio.analyst.addressmatching;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.GeoRegion;

import org.junit.jupiter.api.Test;

class AddressSearchTest {
	/**
	 * Builds a new setting on each call, so no test sees another's changes;
	 * AddressMatchResultsTest uses it too.
	 */
	static AddressSearchSetting setting() {
		AddressSearchSetting setting = new AddressSearchSetting();
		setting.setSearchDirectory("index");
		return setting;
	}

	// Job A3: search a prebuilt index (no licence check); the stand-in finds nothing
	@Test
	void searchReachesTheEngine() {
		AddressSearch search = new AddressSearch();
		search.setSetting(setting());
		// This form returns a hit count rather than a result set.
		assertEquals(0, search.match("12 River Road"));
		// A count of 0 is accepted here, while -1 is refused in the next test.
		assertEquals(0, search.match(new GeoRegion(), 0));
		assertEquals(0, search.get(10, 0).getCount());
		assertEquals(0, search.match("12 River Road", setting()).getCount());
		assertEquals(0, search.match(new GeoRegion(), 5, setting()).getCount());
		assertFalse(search.isValidTopGroupName("North"));
		assertNull(search.getPrjCoordSys());
		search.dispose();
		assertThrows(IllegalStateException.class, () -> search.match("12 River Road"));
	}

	@Test
	void searchNeedsAnIndexAndValidArguments() {
		AddressSearch search = new AddressSearch();
		// Without a setting there is no index to search, so this is a state error.
		assertThrows(IllegalStateException.class, () -> search.match("12 River Road"));
		search.setSetting(setting());
		assertThrows(IllegalArgumentException.class, () -> search.match(" "));
		// A count of 0 in the three-argument match is refused with IllegalStateException, not
		// IllegalArgumentException.
		assertThrows(IllegalStateException.class, () -> search.match("Sun City", "12 River Road", 0));
		assertThrows(IllegalStateException.class, () -> search.get(10, -1));
		assertThrows(IllegalArgumentException.class, () -> search.match(new GeoRegion(), -1));
		assertThrows(NullPointerException.class, () -> search.match("12 River Road", null));
		assertThrows(NullPointerException.class, () -> search.isValidLowestGroupName(null));
		GeoRegion disposed = new GeoRegion();
		disposed.dispose();
		// A disposed region counts as a state error, not a bad argument.
		assertThrows(IllegalStateException.class, () -> search.match(disposed, 5));
		NullPointerException e = assertThrows(NullPointerException.class, () -> search.setSetting(null));
		assertTrue(e.getMessage().startsWith("setSetting(AddressSearchSetting value)"));
		search.dispose();
	}

	@Test
	@SuppressWarnings("deprecation")
	void searchOpenedOnADirectoryHasASetting() {
		AddressSearch search = new AddressSearch("index");
		// A search opened on a directory gets a setting whose maximum result count is 10.
		assertEquals(10, search.getSetting().getMaxResultCount());
		assertEquals(0, search.match("12 River Road"));
		search.dispose();
	}

	@Test
	void settingRules() {
		AddressSearchSetting setting = new AddressSearchSetting();
		// The maximum result count must be at least 1.
		assertThrows(IllegalArgumentException.class, () -> setting.setMaxResultCount(0));
		assertThrows(NullPointerException.class, () -> setting.setTopGroupName(null));
		assertThrows(NullPointerException.class, () -> setting.setSearchDirectory(null));
		assertThrows(NullPointerException.class, () -> new AddressSearchSetting(null));
	}
}
