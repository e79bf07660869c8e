/*
 * Exercises the Datasets collection that a Datasource hands out, and Dataset.createInstance, which
 * wraps an engine handle in the Java class chosen by its DatasetType. The fields are built in
 * order: a fresh Workspace, its first datasource, then that datasource's Datasets. Every test
 * therefore works on one datasource, and tearDown disposes the workspace afterwards. The tests pin
 * down how lookup, creation, deletion and recordset requests behave on an empty collection, and
 * how null or incomplete arguments are refused.
 */
package com.torrerio.data;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.topology.TopologyValidator;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DatasetsTest {
	private final Workspace workspace = new Workspace();
	private final Datasource datasource = workspace.getDatasources().get(0);
	private final Datasets datasets = datasource.getDatasets();

	@AfterEach
	void tearDown() {
		workspace.dispose();
	}

	// Job: browse datasets (the stand-in's type code 0 is TABULAR, a vector type)
	@Test
	void browseDatasetsAndGroups() {
		assertEquals(0, datasets.getCount());
		assertFalse(datasets.contains("Roads"));
		// Count is 0 and contains is false, yet get by name still returns a dataset. A non-null
		// result from get is therefore no proof that the name exists.
		Dataset dataset = datasets.get("Roads");
		assertTrue(dataset instanceof DatasetVector);
		assertSame(DatasetType.TABULAR, dataset.getType());
		assertSame(datasource, dataset.getDatasource());
		// Index 0 is also answered on an empty collection, and the child dataset reports the same
		// datasource as its parent.
		assertSame(datasource, ((DatasetVector) datasets.get(0)).getChildDataset().getDatasource());
		assertNotNull(datasource.getRootGroup().getChildGroups().get("GB4X0000_52000"));
	}

	// Job: create and delete datasets (the stand-in deletes nothing, so the dataset stays usable)
	@Test
	void createThenDelete() {
		DatasetVector roads = datasets.create(new DatasetVectorInfo("Roads", DatasetType.LINE));
		assertSame(datasource, roads.getDatasource());
		// Both delete calls report false, and the dataset created above still answers afterwards.
		assertFalse(datasets.delete("Roads"));
		assertFalse(datasets.deleteAll());
		assertEquals("", roads.getName());
	}

	@Test
	void createRejectsNullInfoAndInfoWithoutType() {
		DatasetVectorInfo noType = new DatasetVectorInfo();
		noType.setName("Roads");
		assertThrows(IllegalArgumentException.class, () -> datasets.create(null));
		// A name without a type is refused even when a coordinate system is given.
		assertThrows(IllegalArgumentException.class, () -> datasets.create(noType, new PrjCoordSys()));
	}

	// Wrapping by dataset type, as the package forwarders ask for it
	@Test
	void createInstanceWrapsByType() {
		// Any non-zero handle is wrapped according to the type. Handle 0 gives null for every
		// factory tried below.
		assertTrue(Dataset.createInstance(7, DatasetType.IMAGE, datasource) instanceof DatasetImage);
		assertTrue(Dataset.createInstance(7, DatasetType.GRID, datasource) instanceof DatasetGrid);
		assertSame(datasource, Dataset.createInstance(7, DatasetType.VOLUME, datasource).getDatasource());
		assertTrue(Dataset.createInstance(7, DatasetType.REGION, datasource) instanceof DatasetVector);
		// VIDEO has no wrapper here, so even a non-zero handle gives null.
		assertNull(Dataset.createInstance(7, DatasetType.VIDEO, datasource));
		assertNull(Dataset.createInstance(0, DatasetType.REGION, datasource));
		assertNull(DatasetVector.createInstance(0, datasource));
		assertNull(DatasetGrid.createInstance(0, datasource));
		assertSame(PixelFormat.UBIT1, ((DatasetGrid) Dataset.createInstance(7, DatasetType.GRID, datasource)).getPixelFormat());
	}

	// Job: a dataset of the topology kind is wrapped as a DatasetTopology and reaches the topology validator
	@Test
	void topologyDatasetReachesTheValidator() {
		// The handle of an existing dataset is rewrapped with the TOPOLOGY type. The cast works
		// only because createInstance picks DatasetTopology for that type.
		DatasetTopology topology = (DatasetTopology) Dataset.createInstance(InternalHandle.getHandle(datasets.get(0)), DatasetType.TOPOLOGY, datasource);
		assertFalse(TopologyValidator.preprocess(topology));
		assertFalse(TopologyValidator.validate(topology, null));
	}

	@Test
	void recordsetsNeedACursorTypeAndAQueryParameter() {
		DatasetVector roads = datasets.create(new DatasetVectorInfo("Roads", DatasetType.LINE));
		// The recordset keeps a reference back to the dataset it came from. A null cursor type or
		// a null query parameter is refused with IllegalArgumentException.
		assertSame(roads, roads.getRecordset(false, CursorType.STATIC).getDataset());
		assertThrows(IllegalArgumentException.class, () -> roads.getRecordset(false, null));
		assertThrows(IllegalArgumentException.class, () -> roads.query(null));
	}
}
