/*
 * Checks a layer's selection, using the first layer of a fresh control's map in each test. The
 * recordset from toRecordset has a dataset and stops answering once the caller disposes it. A
 * disposed selection refuses to build a recordset at all.
 */
package com.torrerio.mapping;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.Recordset;
import com.torrerio.ui.MapControl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SelectionTest {
	private MapControl control;
	private Layer layer;

	@BeforeEach
	void setUp() {
		control = new MapControl();
		layer = control.getMap().getLayers().get(0);
	}

	@AfterEach
	void tearDown() {
		control.dispose();
	}

	// The selected records come as a recordset of the layer's dataset, owned by the caller.
	@Test
	void toRecordsetGivesTheLayersRecordsToTheCaller() {
		Recordset recordset = layer.getSelection().toRecordset();
		assertNotNull(recordset.getDataset());
		// Disposing is the caller's job. Afterwards the recordset refuses further reads with
		// IllegalStateException.
		recordset.dispose();
		assertThrows(IllegalStateException.class, () -> recordset.getRecordCount());
	}

	@Test
	void disposedSelectionRefuses() {
		Selection selection = layer.getSelection();
		selection.dispose();
		assertThrows(IllegalStateException.class, () -> selection.toRecordset());
	}
}
