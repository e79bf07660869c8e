package com.torrerio.analyst.networkanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;

import org.junit.jupiter.api.Test;

class DataCompilerTest {

	// Job: compile SSC data (not gated; the Java-side checks run before the engine, and the
	// stand-in's network dataset holds none of the fields named)
	@Test
	void compileChecksTheNetworkDataset() {
		DataCompiler compiler = new DataCompiler();
		SSCCompilerParameter parameter = new SSCCompilerParameter();
		parameter.setFilePath("roads.ssc");
		IllegalStateException e = assertThrows(IllegalStateException.class, () -> compiler.compileSSCData(parameter));
		assertTrue(e.getMessage().endsWith("The owner object has been disposed."));
		parameter.setNetworkDataset(NetworkAnalystTestData.dataset("Roads", DatasetType.NETWORK));
		IllegalArgumentException fields = assertThrows(IllegalArgumentException.class, () -> compiler.compileSSCData(parameter));
		assertEquals("fields\nThe field is not in the dataset.", fields.getMessage());
	}
}
