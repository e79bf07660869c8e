/*
 * Reclass by mapping table is gated. The table's copy constructor keeps the segments, reclass type
 * and no-value settings. A fromXml call that fails leaves those settings as they were.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ReclassMappingTableTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: reclass of a grid by a mapping table
	@Test
	void reclassEndsAtTheLicence() {
		ReclassMappingTable table = new ReclassMappingTable();
		// An empty mapping table still gets the licence refusal, not an argument error.
		assertRefused(() -> GeneralizeAnalyst.reclass(inputs.grid(), table, ReclassPixelFormat.UBIT8, inputs.datasource, "Reclassed"));
	}

	@Test
	void aCopyKeepsTheSettingsAndAFailedLoadKeepsThemToo() {
		ReclassMappingTable table = new ReclassMappingTable();
		table.setSegments(new ReclassSegment[] { new ReclassSegment(), new ReclassSegment() });
		table.setReclassType(ReclassType.UNIQUE);
		table.setRetainNoValue(false);
		table.setChangeNoValueTo(-1);
		ReclassMappingTable copy = new ReclassMappingTable(table);
		// The copy keeps both segments; the count is 2.
		assertEquals(2, copy.getSegmentCount());
		assertSame(ReclassType.UNIQUE, copy.getReclassType());
		assertFalse(copy.isRetainNoValue());
		assertEquals(-1, copy.getChangeNoValueTo());
		// "<table/>" is not accepted, so fromXml returns false.
		assertFalse(copy.fromXml("<table/>"));
		// The type set before the failed load is still UNIQUE.
		assertSame(ReclassType.UNIQUE, copy.getReclassType());
	}
}
