package com.torrerio.data.topology;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torrerio.data.DatasetTopology;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

import org.junit.jupiter.api.function.Executable;

/**
 * Inputs for the topology tests. The stand-in reports every dataset as TABULAR, so a dataset of
 * another type is a DatasetVector over an engine handle that reports the type the test needs.
 */
final class TopologyInputs {
	private TopologyInputs() {
	}

	static void assertRejected(String message, Executable call) {
		assertEquals(message, assertThrows(IllegalArgumentException.class, call).getMessage());
	}

	static DatasetVector dataset(Datasource datasource, DatasetType type) {
		return dataset(InternalHandle.getHandle(datasource.getDatasets().get(0)), type);
	}

	/**
	 * A dataset of the type whose native object is gone (handle 0).
	 */
	static DatasetVector disposed(DatasetType type) {
		return dataset(0, type);
	}

	static DatasetTopology topology(Datasource datasource) {
		long handle = InternalHandle.getHandle(datasource.getDatasets().get(0));
		return new DatasetTopology() {
			{
				setHandle(handle);
			}
		};
	}

	private static DatasetVector dataset(long handle, DatasetType type) {
		return new DatasetVector() {
			{
				setHandle(handle);
			}

			public DatasetType getType() {
				return type;
			}
		};
	}
}
