/*
 * Tests TopologyValidator's 2D operations. They cover preprocessing in several input forms,
 * preprocessing that adjusts or snaps vertices, validation into a new error dataset, fixTopoError
 * and progress events. Point, line and region datasets are created in the workspace's first
 * datasource for each test instance and disposed with the workspace afterwards. Valid calls are
 * expected to return false, while validate returns an error dataset in the given output
 * datasource. Each bad input gets an IllegalArgumentException whose message names the argument,
 * then a newline and the reason.
 */
package com.torrerio.data.topology;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.CursorType;
import com.torrerio.data.DatasetTopology;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Recordset;
import com.torrerio.data.SelfRemovingListener;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.TopologyDatasetRelationItem;
import com.torrerio.data.TopologyRule;
import com.torrerio.data.Workspace;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TopologyValidatorTest {
	private final Workspace workspace = new Workspace();
	private final Datasource datasource = workspace.getDatasources().get(0);
	/**
	 * Point, line and region datasets are the types preprocess takes, and one of each is used
	 * below.
	 */
	private final DatasetVector points = TopologyInputs.dataset(datasource, "Points", DatasetType.POINT);
	private final DatasetVector lines = TopologyInputs.dataset(datasource, "Lines", DatasetType.LINE);
	private final DatasetVector regions = TopologyInputs.dataset(datasource, "Regions", DatasetType.REGION);
	/**
	 * Default preprocess options are shared by every call that needs options.
	 */
	private final TopologyPreprocessOptions options = new TopologyPreprocessOptions();

	@AfterEach
	void tearDown() {
		workspace.dispose();
	}

	// Job: 2D topology preprocess; the checks pass and each overload gives the engine's answer
	@Test
	void preprocessReachesTheEngine() {
		DatasetVector[] datasets = { points, lines, regions };
		// There is one precision order per dataset, in the same order; differing lengths are
		// refused below.
		int[] orders = { 8, 10, 12 };
		Recordset records = lines.getRecordset(false, CursorType.STATIC);
		GeoRegion target = new GeoRegion();
		// The topology dataset wraps the native handle of the datasource's first dataset.
		assertFalse(TopologyValidator.preprocess(TopologyInputs.topology(datasource)));
		assertFalse(TopologyValidator.preprocess(datasets, orders, 0.1));
		assertFalse(TopologyValidator.preprocess(datasets, orders, options, 0.1));
		// The recordset form pairs each recordset with its own precision order.
		assertFalse(TopologyValidator.preprocess(new Recordset[] { records }, new int[] { 8 }, options, 0.1));
		// Each single-input form clips to the same target region: a dataset here, a recordset and
		// a region in the next two calls.
		assertFalse(TopologyValidator.preprocess(lines, target, options, 0.1, true));
		assertFalse(TopologyValidator.preprocess(records, target, options, 0.1, false));
		assertFalse(TopologyValidator.preprocess(new GeoRegion(), target, options, 0.1, true));
	}

	// Job: 2D topology preprocess, adjusting vertices and snapping them
	@Test
	void adjustVertexAndVertexSnapReachTheEngine() {
		// Adjusting vertices is given lines and regions, the types it takes.
		assertFalse(TopologyValidator.preprocessAdjustVertex(new DatasetVector[] { lines, regions }, 0.1));
		// Snapping is given two tolerances, 0.1 and 0.2, and accepts points as well as lines.
		assertFalse(TopologyValidator.preprocessVertexSnap(new DatasetVector[] { points, lines }, VertexSnapType.NODE_SNAP_VERTEXS, 0.1, 0.2));
	}

	@Test
	void preprocessRejectsNullsMismatchedArraysAndWrongOrDisposedDatasets() {
		// A TABULAR dataset is live but of a type preprocess and validate refuse.
		DatasetVector tabular = TopologyInputs.dataset(datasource, "Table", DatasetType.TABULAR);
		// The cast selects the DatasetTopology overload, since a bare null would be ambiguous
		// among the overloads.
		TopologyInputs.assertRejected("datasetTopology\nThe argument must not be null.", () -> TopologyValidator.preprocess((DatasetTopology) null));
		TopologyInputs.assertRejected("options\nThe argument must not be null.", () -> TopologyValidator.preprocess(lines, new GeoRegion(), null, 0.1, true));
		// The message names both arguments, joined by "  &  " with two spaces on each side; two
		// datasets against one order fails.
		TopologyInputs.assertRejected("datasetVectors  &  precisionOrders\nThe number of datasets and the number of precision orders must be equal.",
				() -> TopologyValidator.preprocess(new DatasetVector[] { lines, regions }, new int[] { 8 }, 0.1));
		// One wrong type in the array is enough to refuse the whole call, even when the first
		// dataset is valid.
		TopologyInputs.assertRejected("datasetVectors\nThe argument is of a type this operation does not take.",
				() -> TopologyValidator.preprocess(new DatasetVector[] { lines, tabular }, new int[] { 8, 8 }, 0.1));
		// The relation-item form pairs a dataset with its order; a LINE dataset without a native
		// object is refused under "items".
		TopologyInputs.assertRejected("items\nEach item must hold a live dataset of a type this operation takes.",
				() -> TopologyValidator.preprocess(new TopologyDatasetRelationItem[] { new TopologyDatasetRelationItem(TopologyInputs.disposed(DatasetType.LINE), 8) }, 0.1));
		// adjusting vertices takes lines and regions only
		TopologyInputs.assertRejected("datasetVectors\nThe argument is of a type this operation does not take.",
				() -> TopologyValidator.preprocessAdjustVertex(new DatasetVector[] { points }, 0.1));
		TopologyInputs.assertRejected("datasetVectors\nThe argument is of a type this operation does not take.",
				() -> TopologyValidator.preprocessVertexSnap(new DatasetVector[] { TopologyInputs.disposed(DatasetType.POINT) }, VertexSnapType.VERTEX_SNAP_VERTEXS, 0.1, 0.2));
	}

	// Job: validate into a new error dataset of the output datasource, and auto-fix from it
	@Test
	void validateAndFixTopoError() {
		// This text is expected when the output dataset name is empty.
		String nameTaken = "outputDatasetName\nThe dataset name is invalid or already taken in the datasource.";
		// The topology dataset form of validate returns a boolean, false here.
		assertFalse(TopologyValidator.validate(TopologyInputs.topology(datasource), new GeoRegion()));
		// The error dataset is created under the given name in the output datasource.
		DatasetVector errors = TopologyValidator.validate(lines, regions, TopologyRule.MUSTNOTINTERSECT, 0.1, new GeoRegion(), datasource, "Errors");
		assertSame(datasource, errors.getDatasource());
		Recordset records = lines.getRecordset(false, CursorType.STATIC);
		// A recordset source needs no validating dataset or region for the dangles rule.
		assertSame(datasource, TopologyValidator.validate(records, null, TopologyRule.MUSTNOTHAVEDANGLES, 0.1, null, datasource, "Dangles").getDatasource());
		// An empty output name is refused before any dataset is created.
		TopologyInputs.assertRejected(nameTaken, () -> TopologyValidator.validate(lines, null, TopologyRule.MUSTNOTOVERLAP, 0.1, null, datasource, ""));
		// an error dataset without records leaves nothing to fix
		assertFalse(TopologyValidator.fixTopoError(regions, null, errors));
	}

	@Test
	void validateRejectsWrongTypesDisposedDatasetsAndMissingArguments() {
		DatasetVector tabular = TopologyInputs.dataset(datasource, "Table", DatasetType.TABULAR);
		// The source dataset's type is checked with the same message preprocess uses.
		TopologyInputs.assertRejected("sourceDataset\nThe argument is of a type this operation does not take.",
				() -> TopologyValidator.validate(tabular, null, TopologyRule.MUSTNOTOVERLAP, 0.1, null, datasource, "Errors"));
		// For validate, a validating dataset without a native object is reported as disposed, not
		// under "items".
		TopologyInputs.assertRejected("validatingDataset\nThe object has been disposed.",
				() -> TopologyValidator.validate(lines, TopologyInputs.disposed(DatasetType.LINE), TopologyRule.MUSTNOTOVERLAP, 0.1, null, datasource, "Errors"));
		// A null rule is refused even though every other argument is valid.
		TopologyInputs.assertRejected("rule\nThe argument must not be null.", () -> TopologyValidator.validate(lines, null, null, 0.1, null, datasource, "Errors"));
		// The output datasource is required, because the error dataset is created in it.
		TopologyInputs.assertRejected("outputDatasource\nThe argument must not be null.",
				() -> TopologyValidator.validate(lines, null, TopologyRule.MUSTNOTOVERLAP, 0.1, null, null, "Errors"));
		// This topology dataset is never given a handle, so it counts as disposed.
		TopologyInputs.assertRejected("datasetTopology\nThe object has been disposed.", () -> TopologyValidator.validate(new DatasetTopology() {
		}, null));
		// fixTopoError needs the error dataset that validate produced.
		TopologyInputs.assertRejected("topoErrorDataset\nThe argument must not be null.", () -> TopologyValidator.fixTopoError(regions, null, null));
	}

	// Job: progress events, as the engine reports them through steppedCallBack
	@Test
	void progressReachesEachListenerOnceUntilRemoved() {
		List<SteppedEvent> events = new ArrayList<SteppedEvent>();
		SteppedListener listener = events::add;
		TopologyValidator.addSteppedListener(listener);
		// Adding the same listener again must not register it twice, since one event is expected.
		TopologyValidator.addSteppedListener(listener);
		TopologyValidator.steppedCallBack(40, 0, "Validating", "", 1);
		TopologyValidator.removeSteppedListener(listener);
		// This callback comes after removal, so its 80% event must not be recorded.
		TopologyValidator.steppedCallBack(80, 0, "Validating", "", 1);
		assertEquals(1, events.size());
		assertEquals(40, events.get(0).getPercent());
		// The event carries the class name as its method name, not the "Validating" text passed
		// in.
		assertEquals("TopologyValidator", events.get(0).getMethodName());
	}

	@Test
	void aListenerMayRemoveItselfDuringItsEvent() {
		// Delivery must still work when a listener removes itself during its own event, and one
		// event is expected.
		assertEquals(1, SelfRemovingListener.eventsHeardBeside(TopologyValidator::addSteppedListener,
				TopologyValidator::removeSteppedListener,
				() -> TopologyValidator.steppedCallBack(100, 0, "Validating", "", 1)).size());
	}
}
