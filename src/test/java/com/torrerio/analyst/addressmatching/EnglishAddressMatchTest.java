/*
 * Checks that EnglishAddressMatch, created here from within its package, throws
 * IllegalStateException with the message from AddressLoadTest.refusal() from buildDicTree, both
 * match forms and reverseCode. It also checks the index guards of the two English result sets; the
 * reverse results are sized by setCount before slots are filled with set.
 */
package com.torrerio.analyst.addressmatching;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Workspace;

import org.junit.jupiter.api.Test;

class EnglishAddressMatchTest {
	// Job A6: English geocoding (package-private, nothing outside creates it); each call ends at the licence refusal
	@Test
	void geocodingEndsAtLicenceRefusal() {
		Workspace workspace = new Workspace();
		DatasetVector points = (DatasetVector) workspace.getDatasources().get(0).getDatasets().get("Points");
		EnglishAddressMatch match = new EnglishAddressMatch();
		String refusal = AddressLoadTest.refusal();
		assertEquals(refusal, assertThrows(IllegalStateException.class, () -> match.buildDicTree(new AddressMatchSetting())).getMessage());
		assertEquals(refusal, assertThrows(IllegalStateException.class, () -> match.match("Address", "Unit")).getMessage());
		assertEquals(refusal, assertThrows(IllegalStateException.class, () -> match.match(points, "Address", "Unit", "Matched")).getMessage());
		assertEquals(refusal, assertThrows(IllegalStateException.class, () -> match.reverseCode(points, 50)).getMessage());
		match.dispose();
		workspace.dispose();
	}

	@Test
	void resultSetsGuardTheirIndexes() {
		EnglishAddressMatchResults results = new EnglishAddressMatchResults();
		assertEquals(0, results.getCount());
		assertThrows(IndexOutOfBoundsException.class, () -> results.get(0));
		results.dispose();
		assertThrows(IllegalStateException.class, results::getCount);
		EnglishAddressReverseMatchResults reverse = new EnglishAddressReverseMatchResults();
		// setCount(1) makes index 0 the only slot.
		reverse.setCount(1);
		reverse.set(1, new String[] { "7" }, new long[] { 90 }, new double[] { 2.5 });
		// Setting index 1, outside the count, stores nothing, so slot 0 is still empty and reads
		// as null.
		assertNull(reverse.get(0));
		reverse.set(0, new String[] { "7" }, new long[] { 90 }, new double[] { 2.5 });
		assertArrayEquals(new String[] { "7" }, reverse.get(0).getAddressIDs());
		// Reading past the count gives null here, unlike the forward results above, which throw.
		assertNull(reverse.get(1));
	}
}
