package com.torrerio.analyst.trafficanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.DatasetVectorInfo;
import com.torrerio.data.FieldType;
import com.torrerio.data.Point2D;
import com.torrerio.data.TestFields;
import com.torrerio.data.Toolkit;
import com.torrerio.data.Workspace;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class TransferAnalystTest {
	private final TransferAnalyst analyst = new TransferAnalyst();
	private final Workspace workspace = new Workspace();

	@AfterEach
	void tearDown() {
		analyst.dispose();
		workspace.dispose();
	}

	/**
	 * A new dataset of the type in the workspace's datasource.
	 */
	static DatasetVector datasetOfType(Workspace workspace, DatasetType type) {
		return workspace.getDatasources().get(0).getDatasets().create(new DatasetVectorInfo("Data", type));
	}

	private static void assertRefused(Executable call) {
		int code = Toolkit.verifyLicense(new int[] { ProductType.TRAFFIC_ANALYST.value() }).verify();
		assertEquals(License.getErrorMessage(code), assertThrows(IllegalStateException.class, call).getMessage());
	}

	// Job: create and free an analyst; a freed analyst can be freed again and refuses to search
	@Test
	void createAndFree() {
		analyst.dispose();
		analyst.dispose();
		IllegalStateException e = assertThrows(IllegalStateException.class, () -> analyst.findTransferLines(new TransferAnalystParameter()));
		assertTrue(e.getMessage().endsWith("The object has been disposed."));
	}

	// Job: load the basic model; with the fields that the settings name, the checks pass and the engine's load answers false
	@Test
	void loadBasicModel() {
		LineSetting line = new LineSetting();
		line.setDataset(TestFields.withFields(TestFields.withFields(datasetOfType(workspace, DatasetType.LINE), FieldType.INT32, "LineID"), FieldType.TEXT, "Name"));
		line.setLineIDField("LineID");
		line.setNameField("Name");
		StopSetting stop = new StopSetting();
		stop.setDataset(TestFields.withFields(TestFields.withFields(datasetOfType(workspace, DatasetType.POINT), FieldType.INT64, "StopID"), FieldType.TEXT, "Name"));
		stop.setStopIDField("StopID");
		stop.setNameField("Name");
		RelationSetting relation = new RelationSetting();
		relation.setDataset(TestFields.withFields(datasetOfType(workspace, DatasetType.TABULAR), FieldType.INT32, "LineID", "StopID"));
		relation.setLineIDField("LineID");
		relation.setStopIDField("StopID");
		assertThrows(NullPointerException.class, () -> analyst.load(null, stop, relation));
		assertFalse(analyst.load(line, stop, relation));
	}

	// Job: load the full model and check a setting: both end at the licence refusal
	@Test
	void loadFullModelAndCheckAreRefused() {
		TransferAnalystSetting setting = new TransferAnalystSetting();
		assertRefused(() -> analyst.load(setting));
		assertRefused(() -> analyst.check(setting));
	}

	// Job: find transfer routes (no licence check): a model must be loaded first
	@Test
	void findTransferLinesNeedsALoadedModel() {
		TransferAnalystParameter parameter = new TransferAnalystParameter();
		parameter.setStartStopID(1);
		parameter.setEndStopID(9);
		IllegalStateException e = assertThrows(IllegalStateException.class, () -> analyst.findTransferLines(parameter));
		assertTrue(e.getMessage().endsWith("The transfer model must be loaded first."));
	}

	// Jobs: find transfer solutions, lines through a stop, stops on a line: licence refusal
	@Test
	void solutionsAndLineStopQueriesAreRefused() {
		assertRefused(() -> analyst.findTransferSolutions(new TransferAnalystParameter()));
		assertRefused(() -> analyst.findLinesByStop(3));
		assertRefused(() -> analyst.findStopsByLine(7));
	}

	// Job: detailed guide from chosen legs; no legs give null, and the engine's result without guides gives null
	@Test
	void detailInfoFromChosenLegs() {
		TransferLine[] legs = { new TransferLine(12, 0, 4), new TransferLine(30, 2, 6) };
		assertNull(analyst.getDetailInfo(1, 9, null));
		assertNull(analyst.getDetailInfo(1, 9, new TransferLine[0]));
		assertNull(analyst.getDetailInfo(1, 9, legs));
		assertNull(analyst.getDetailInfo(new Point2D(0, 0), new Point2D(500, 800), legs));
	}

	// Job: preferred and avoided lines and stops: licence refusal
	@Test
	void preferredAndAvoidedLinesAndStopsAreRefused() {
		DatasetVector lines = datasetOfType(workspace, DatasetType.LINE);
		DatasetVector stops = datasetOfType(workspace, DatasetType.POINT);
		assertRefused(() -> analyst.addPreferentialLines(lines, new int[] { 12 }));
		assertRefused(() -> analyst.addEscapedStops(stops, new int[] { 3 }));
		assertRefused(() -> analyst.clearEscapedLines(lines));
	}
}
