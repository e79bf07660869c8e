/*
 * Exercises AddressMatch and its setting and parameter types against a fresh Workspace whose first
 * datasource holds an "Addresses" dataset. The match object needs setSetting before use, and load,
 * match and segmentAddress each throw IllegalStateException with the message from
 * AddressLoadTest.refusal(). The setting and parameter tests fix the argument rules: field names
 * compared without regard to case, index bounds, null and blank text, and copies of the search
 * region.
 */
package com.torrerio.analyst.addressmatching;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Workspace;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AddressMatchTest {
	/**
	 * JUnit makes a new test instance for each method, so each test gets its own workspace, which
	 * the teardown disposes.
	 */
	private final Workspace workspace = new Workspace();
	private final DatasetVector addresses = (DatasetVector) workspace.getDatasources().get(0).getDatasets().get("Addresses");

	@AfterEach
	void tearDown() {
		workspace.dispose();
	}

	// Job A2: load an address library, match and segment; each ends at the licence refusal
	@Test
	void loadMatchAndSegmentEndAtLicenceRefusal() {
		AddressMatch match = new AddressMatch();
		AddressMatchSetting setting = new AddressMatchSetting();
		setting.addSearchData(addresses, "Address");
		match.setSetting(setting);
		AddressMatchParameter parameter = new AddressMatchParameter();
		parameter.setSearchAddress("12 River Road");
		String refusal = AddressLoadTest.refusal();
		assertEquals(refusal, assertThrows(IllegalStateException.class, match::load).getMessage());
		assertEquals(refusal, assertThrows(IllegalStateException.class, () -> match.match(parameter)).getMessage());
		assertEquals(refusal, assertThrows(IllegalStateException.class, () -> match.segmentAddress("12 River Road")).getMessage());
		// The three refused calls leave the setting as it was set, its one field still in place.
		assertArrayEquals(new String[] { "Address" }, match.getSetting().getFields());
		match.dispose();
		// Once the match is disposed, even reading its setting is refused.
		assertThrows(IllegalStateException.class, match::getSetting);
	}

	@Test
	void setSettingRejectsNullNamingItself() {
		AddressMatch match = new AddressMatch();
		NullPointerException e = assertThrows(NullPointerException.class, () -> match.setSetting(null));
		// The message opens with the setter's signature, so it tells which argument was null.
		assertTrue(e.getMessage().startsWith("setSetting(AddressMatchSetting value)"));
		match.dispose();
	}

	@Test
	void searchDataRejectsDuplicatesAndBadIndexes() {
		AddressMatchSetting setting = new AddressMatchSetting();
		// addSearchData returns the new entry's index: 0 for the first, 1 for the second.
		assertEquals(0, setting.addSearchData(addresses, "Address"));
		assertEquals(1, setting.addSearchData(addresses, "Street"));
		// "ADDRESS" clashes with the existing "Address", so names are compared without regard to
		// case.
		assertThrows(IllegalArgumentException.class, () -> setting.addSearchData(addresses, "ADDRESS"));
		// Renaming entry 1 to "address" clashes with entry 0, while giving it its own name
		// "Street" on the next line is allowed, so an entry is not compared with itself.
		assertThrows(IllegalArgumentException.class, () -> setting.setSearchData(1, addresses, "address"));
		assertTrue(setting.setSearchData(1, addresses, "Street"));
		// With two entries the valid indexes are 0 and 1, so 2 is out of bounds.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> setting.setSearchData(2, addresses, "Zip"));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> setting.removeSearchData(-1));
		assertThrows(NullPointerException.class, () -> setting.addSearchData(null, "Address"));
		// A name of only whitespace is refused.
		assertThrows(IllegalArgumentException.class, () -> setting.addSearchData(addresses, " "));
	}

	@Test
	void parameterRules() {
		AddressMatchParameter parameter = new AddressMatchParameter();
		assertThrows(IllegalArgumentException.class, () -> parameter.setResultCount(-1));
		assertThrows(IllegalArgumentException.class, () -> parameter.setSearchAddress(" "));
		// The two adds return 0 and 1, summing to 1, so the same dataset may be added twice.
		assertEquals(1, parameter.addSearchDataset(addresses) + parameter.addSearchDataset(addresses));
		// Two entries make 2 out of bounds.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> parameter.setSearchDataset(2, addresses));
		assertTrue(parameter.removeSearchDataset(0));
		GeoRegion region = new GeoRegion();
		parameter.setSearchRegion(region);
		// The parameter keeps its own copy of the region, not the caller's object.
		assertNotSame(region, parameter.getSearchRegion());
		// The copy constructor carries the region over.
		assertNotNull(new AddressMatchParameter(parameter).getSearchRegion());
		region.dispose();
		// A disposed region is refused, while null on the next line clears the region.
		assertThrows(IllegalArgumentException.class, () -> parameter.setSearchRegion(region));
		parameter.setSearchRegion(null);
		assertNull(parameter.getSearchRegion());
	}
}
