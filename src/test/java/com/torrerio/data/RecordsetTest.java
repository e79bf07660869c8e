/*
 * Exercises Recordset reading, editing, batch editing and argument checks, along with
 * QueryParameter, FieldInfos and DynamicSegmentManager. setUp builds a fresh workspace, takes its
 * first dataset and opens a DYNAMIC recordset for each test. tearDown disposes the recordset
 * before the workspace, so tests that close or dispose the recordset themselves depend on a second
 * dispose being harmless.
 */
package com.torrerio.data;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RecordsetTest {
	private Workspace workspace;
	private DatasetVector dataset;
	private Recordset recordset;

	@BeforeEach
	void setUp() {
		workspace = new Workspace();
		dataset = (DatasetVector) workspace.getDatasources().get(0).getDatasets().get(0);
		recordset = dataset.getRecordset(false, CursorType.DYNAMIC);
	}

	@AfterEach
	void tearDown() {
		recordset.dispose();
		workspace.dispose();
	}

	// Job: read and edit records (the stand-in reports no records and refuses every edit)
	@Test
	void readAndEditRecords() {
		assertSame(dataset, recordset.getDataset());
		int read = 0;
		// The cap of 10 ends the loop even if isEOF never becomes true.
		while (!recordset.isEOF() && read < 10) {
			read++;
			recordset.moveNext();
		}
		assertEquals(0, read);
		// With no record read, the current geometry still comes back as a GeoPoint.
		assertTrue(recordset.getGeometry() instanceof GeoPoint);
		assertFalse(recordset.edit());
		assertFalse(recordset.setFieldValue("STARTMEASURE", "12.5"));
		assertFalse(recordset.update());
		Recordset.BatchEditor batch = recordset.getBatch();
		// begin must come first, then addNew, then the batch update. Both addNew and the batch
		// update report false here.
		batch.begin();
		assertFalse(recordset.addNew(new GeoPoint()));
		assertFalse(batch.update());
	}

	// Field values: the engine's type code picks the Java type (code 0 is BOOLEAN)
	@Test
	void fieldValueFollowsEngineFieldType() {
		assertEquals(Boolean.FALSE, recordset.getFieldValue("IsModel"));
		// Both the generic read and the typed boolean read give Boolean.FALSE for the field.
		assertEquals(Boolean.FALSE, recordset.getBoolean("IsModel"));
	}

	@Test
	void nullHandleGivesNoRecordset() {
		assertNull(Recordset.createInstance(0, dataset));
	}

	@Test
	void argumentsAreChecked() {
		assertThrows(IllegalArgumentException.class, () -> recordset.getFieldValue(null));
		assertThrows(IllegalArgumentException.class, () -> recordset.setFieldValue(null, 1));
		GeoPoint disposed = new GeoPoint();
		disposed.dispose();
		// A disposed geometry is an argument error, but a null geometry only makes addNew report
		// false.
		assertThrows(IllegalArgumentException.class, () -> recordset.addNew(disposed));
		assertFalse(recordset.addNew(null));
	}

	@Test
	void closedRecordsetIsRejectedAndDisposesOnce() {
		// The batch is taken before close. Afterwards its begin also throws, because it depends on
		// the recordset being open.
		Recordset.BatchEditor batch = recordset.getBatch();
		recordset.close();
		assertThrows(IllegalStateException.class, () -> recordset.isEOF());
		assertThrows(IllegalStateException.class, () -> recordset.getFieldValue("SMID"));
		assertThrows(IllegalStateException.class, () -> recordset.setFieldValue("SMID", 1));
		assertThrows(IllegalStateException.class, () -> batch.begin());
		// Disposing after close must not throw, and tearDown disposes a second time.
		assertDoesNotThrow(() -> recordset.dispose());
	}

	// Query parameter: the cursor type goes to the engine, so it may not be null
	@Test
	void queryParameterTakesCursorTypeToQuery() {
		QueryParameter parameter = new QueryParameter();
		assertThrows(IllegalArgumentException.class, () -> parameter.setCursorType(null));
		parameter.setCursorType(CursorType.STATIC);
		// The query result is a separate recordset, tied to the dataset, that this test disposes
		// itself. tearDown only frees the recordset from setUp.
		Recordset result = dataset.query(parameter);
		assertSame(dataset, result.getDataset());
		result.dispose();
	}

	@Test
	void fieldArgumentsAreChecked() {
		FieldInfos fieldInfos = dataset.getFieldInfos();
		assertThrows(IllegalArgumentException.class, () -> fieldInfos.add(null));
		FieldInfo field = new FieldInfo();
		assertThrows(IllegalArgumentException.class, () -> field.setType(null));
		field.dispose();
		// A disposed FieldInfo is refused when added.
		assertThrows(IllegalArgumentException.class, () -> fieldInfos.add(field));
	}

	// Dynamic segmentation: callers read null as "no relation"
	@Test
	void datasetWithoutRelationGivesNoSegmentInfos() {
		// Null is returned rather than an empty array, while a null dataset passed to remove is an
		// argument error.
		assertNull(DynamicSegmentManager.getDynamicSegmentInfos(dataset));
		assertThrows(IllegalArgumentException.class, () -> DynamicSegmentManager.removeDynamicSegmentInfos(null));
	}
}
