package com.torrerio.data.topology;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torrerio.data.DatasetTopology;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.DatasetVectorInfo;
import com.torrerio.data.Datasource;

import org.junit.jupiter.api.function.Executable;

/**
 * Inputs for the topology tests: datasets made through Datasets.create, and a dataset of a type
 * whose native object is gone.
 */
final class TopologyInputs {
	private TopologyInputs() {
	}

	static void assertRejected(String message, Executable call) {
		assertEquals(message, assertThrows(IllegalArgumentException.class, call).getMessage());
	}

	static DatasetVector dataset(Datasource datasource, String name, DatasetType type) {
		return datasource.getDatasets().create(new DatasetVectorInfo(name, type));
	}

	/**
	 * A dataset of the type whose native object is gone (handle 0).
	 */
	static DatasetVector disposed(DatasetType type) {
		return new DatasetVector() {
			public DatasetType getType() {
				return type;
			}
		};
	}

	static DatasetTopology topology(Datasource datasource) {
		long handle = InternalHandle.getHandle(datasource.getDatasets().get(0));
		return new DatasetTopology() {
			{
				setHandle(handle);
			}
		};
	}
}
