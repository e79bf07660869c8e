/*
 * Checks how address match result sets behave: a search built on the index setting from
 * AddressSearchTest returns empty result sets whose reads are guarded, and after dispose each read
 * throws IllegalStateException. It also checks that AddressMatchResult finds its dataset in the
 * index-to-dataset map it is given.
 */
package com.torrerio.analyst.addressmatching;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Workspace;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

class AddressMatchResultsTest {
	// Job A4: read search results; the stand-in's result sets are empty
	@Test
	@SuppressWarnings("deprecation")
	void readSearchResults() {
		AddressSearch search = new AddressSearch();
		search.setSetting(AddressSearchTest.setting());
		AddressMatchResults results = search.match("Sun City", "12 River Road", 5);
		assertEquals(0, results.getCount());
		// With a count of zero, index 0 is already past the end, so get must throw rather than
		// return null.
		assertThrows(IndexOutOfBoundsException.class, () -> results.get(0));
		results.dispose();
		assertThrows(IllegalStateException.class, results::getCount);
		assertThrows(IllegalStateException.class, () -> results.get(0));
		AddressSearchResult searchResult = search.match("12 River Road", AddressSearchTest.setting());
		assertEquals(0, searchResult.get(5, 0).getCount());
		// A first argument of 0 is refused with IllegalStateException, while 5 on the line above
		// gives an empty set.
		assertThrows(IllegalStateException.class, () -> searchResult.get(0, 0));
		searchResult.dispose();
		assertThrows(IllegalStateException.class, searchResult::getCount);
		search.dispose();
	}

	// The engine's dataset index maps to the matched dataset; search results carry no map
	@Test
	void resultDatasetComesFromTheMap() {
		Workspace workspace = new Workspace();
		DatasetVector addresses = (DatasetVector) workspace.getDatasources().get(0).getDatasets().get("Addresses");
		HashMap<Integer, DatasetVector> map = new HashMap<Integer, DatasetVector>();
		map.put(0, addresses);
		// The map holds the dataset under key 0 while the result is built with 7, so the lookup
		// key is not that first argument.
		assertSame(addresses, new AddressMatchResult(7, map).getDataset());
		// With no map, getDataset gives null instead of throwing.
		assertNull(new AddressMatchResult(7, null).getDataset());
		workspace.dispose();
	}
}
