package com.torrerio.analyst.networkanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.FieldType;
import com.torrerio.data.SelfRemovingListener;
import com.torrerio.data.TestFields;

import org.junit.jupiter.api.Test;

class DataCompilerTest {

	// Job: compile SSC data (not gated; the Java-side checks run, then the engine reports no
	// compile, which gives false)
	@Test
	void compileSSCData() {
		DataCompiler compiler = new DataCompiler();
		SSCCompilerParameter parameter = new SSCCompilerParameter();
		parameter.setFilePath("roads.ssc");
		IllegalStateException e = assertThrows(IllegalStateException.class, () -> compiler.compileSSCData(parameter));
		assertTrue(e.getMessage().endsWith("The owner object has been disposed."));
		DatasetVector network = NetworkAnalystTestData.dataset("Roads", DatasetType.NETWORK);
		parameter.setNetworkDataset(network);
		IllegalArgumentException fields = assertThrows(IllegalArgumentException.class, () -> compiler.compileSSCData(parameter));
		assertEquals("fields\nThe field is not in the dataset.", fields.getMessage());
		TestFields.withFields(network.getChildDataset(), FieldType.INT32, "SmNodeID");
		TestFields.withFields(network, FieldType.INT32, "SmEdgeID", "SmFNode", "SmTNode", "SmLength", "Level");
		parameter.setLevelField("Level");
		assertFalse(compiler.compileSSCData(parameter));
	}

	// A listener that removes itself during a progress step, as the engine reports it, leaves the
	// others informed
	@Test
	void listenerMayRemoveItselfDuringAStep() {
		DataCompiler compiler = new DataCompiler();
		assertEquals(1, SelfRemovingListener.eventsHeardBeside(compiler::addSteppedListener,
				compiler::removeSteppedListener,
				() -> DataCompiler.steppedCallBack(compiler, 50, 0, "SSC", "Compiling", 0)).size());
	}
}
