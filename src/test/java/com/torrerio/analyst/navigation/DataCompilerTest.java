/*
 * Checks the navigation DataCompiler: each licence-gated compile step throws IllegalStateException
 * carrying REFUSAL, compileSSCData instead checks its dataset and fields before returning the
 * engine's false, and progress events raised through steppedCallBack reach listeners. A listener
 * added twice hears each event once, and one that removes itself during an event does not stop the
 * others. The last test fixes the export path rule.
 */
package com.torrerio.analyst.navigation;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.DatasetVectorInfo;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldType;
import com.torrerio.data.SelfRemovingListener;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.TestFields;
import com.torrerio.data.Toolkit;
import com.torrerio.data.Workspace;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class DataCompilerTest {
	/**
	 * The expected message comes from verifying a licence for the network analyst product and
	 * reading its error text, so the test does not hard-code the wording.
	 */
	private static final String REFUSAL = License.getErrorMessage(
			Toolkit.verifyLicense(Toolkit.managerProducts(new int[] { ProductType.NETWORK_ANALYST.value() })).verify());

	private final Workspace workspace = new Workspace();
	private final Datasource datasource = workspace.getDatasources().get(0);
	/**
	 * JUnit creates a new instance per test, so each test gets a fresh compiler.
	 */
	private final DataCompiler compiler = new DataCompiler();

	@AfterEach
	void tearDown() {
		workspace.dispose();
	}

	// Job: compile navigation data; each step checks the licence before its arguments
	@Test
	void compileStepsEndAtTheLicenceRefusal() {
		CompilerParameter parameter = new CompilerParameter();
		parameter.setDatasource(datasource);
		parameter.setExportPath("out");
		parameter.setDistrictName("district");
		parameter.setPackageTypes(new PackageType[] { PackageType.PACKER_LINE });
		DatasetVector roads = (DatasetVector) datasource.getDatasets().get("Roads");
		int[] mapIDs = new int[] { 1 };
		// The parameter is complete, so each step can only fail on the licence; each step is
		// asserted on its own, so their order does not matter.
		List<Executable> steps = List.of(
				() -> compiler.compileBaseRoad(parameter, mapIDs),
				() -> compiler.compileGuideData(parameter, mapIDs),
				() -> compiler.compileTopologyData(parameter, mapIDs),
				() -> compiler.packageData(parameter, mapIDs),
				() -> compiler.updatePathName(parameter),
				() -> compiler.compileMapID(parameter, "Coverage"),
				() -> compiler.extractAdminCode(roads, roads, datasource, "AdminCode"),
				() -> compiler.extractAdminCode(roads, roads, datasource, "AdminCode", 2),
				() -> compiler.extractRoadDirection(roads, 10, 5, new String[] { "1" }, datasource, "Direction"));
		for (Executable step : steps) {
			assertEquals(REFUSAL, assertThrows(IllegalStateException.class, step).getMessage());
		}
	}

	// Job: compileSSCData has no licence check; with the fields that it names it reaches the engine
	// (the stand-in compiles nothing); a node ID field left out of the node dataset is refused
	@Test
	void compileSSCDataReachesTheEngineWithTheFieldsItNames() {
		CompilerParameterSSC parameter = new CompilerParameterSSC();
		// With no network dataset set, compileSSCData throws IllegalStateException before any
		// field check.
		assertThrows(IllegalStateException.class, () -> compiler.compileSSCData(parameter));
		DatasetVector table = (DatasetVector) datasource.getDatasets().get("Roads");
		// "Roads" is not a network dataset, so both setters refuse it.
		assertThrows(IllegalArgumentException.class, () -> parameter.setNetworkDataset(table));
		assertThrows(IllegalArgumentException.class, () -> new MapMatchParameter().setDatasetVector(table));
		DatasetVector network = datasource.getDatasets().create(new DatasetVectorInfo("Network", DatasetType.NETWORK));
		parameter.setNetworkDataset(network);
		parameter.setFilePath("roads.ssc");
		parameter.setLevelField("RoadLevel");
		TestFields.withFields(network, FieldType.INT32, "SmEdgeID", "SmFNode", "SmTNode", "SmLength", "RoadLevel");
		// The edge fields exist but the node dataset lacks SmNodeID, so the check fails with a
		// message naming "fields".
		IllegalArgumentException fields = assertThrows(IllegalArgumentException.class, () -> compiler.compileSSCData(parameter));
		assertEquals("fields\nThe field does not exist in the dataset.", fields.getMessage());
		TestFields.withFields(network.getChildDataset(), FieldType.INT32, "SmNodeID");
		// With each named field present, the call reaches the engine, which reports no compile as
		// false.
		assertFalse(compiler.compileSSCData(parameter));
	}

	// Job: progress events, as the engine raises them while compiling
	@Test
	void steppedEventsReachEachListenerOnce() {
		List<SteppedEvent> events = new ArrayList<SteppedEvent>();
		com.torrerio.data.SteppedListener listener = events::add;
		compiler.addSteppedListener(listener);
		// Added twice, yet the single event counted below shows it is held once.
		compiler.addSteppedListener(listener);
		DataCompiler.steppedCallBack(compiler, 40, 12, "compile", "roads", 0);
		// After removal the second callback, at 80 percent, reaches no one.
		compiler.removeSteppedListener(listener);
		DataCompiler.steppedCallBack(compiler, 80, 6, "compile", "roads", 0);
		assertEquals(1, events.size());
		assertEquals(40, events.get(0).getPercent());
		// The compiler passed as the callback's first argument becomes the event source.
		assertSame(compiler, events.get(0).getSource());
	}

	// A listener that removes itself during a step leaves the others their event
	@Test
	void listenerRemovingItselfDuringAStepLeavesTheOthersTheirEvent() {
		// The add and remove methods are passed as references, so the shared helper can test any
		// class with a listener list.
		assertEquals(1, SelfRemovingListener.eventsHeardBeside(compiler::addSteppedListener,
				compiler::removeSteppedListener,
				() -> DataCompiler.steppedCallBack(compiler, 40, 12, "compile", "roads", 0)).size());
	}

	// The export path rule: only the parent directory must exist
	@Test
	void exportPathNeedsAnExistingParentDirectory() {
		// A bare relative name has the working directory as its parent, which exists, so it
		// passes.
		assertTrue(DataCompiler.isDirectoryExisted("out"));
		assertTrue(DataCompiler.isDirectoryExisted(new File(System.getProperty("java.io.tmpdir"), "out").getPath()));
		// The parent "absent-dir" is missing, so the path fails, while "out" itself need not exist
		// in the line above.
		assertFalse(DataCompiler.isDirectoryExisted(new File(System.getProperty("java.io.tmpdir"), "absent-dir/out").getPath()));
	}
}
