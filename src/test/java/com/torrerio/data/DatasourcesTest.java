/*
 * Opens and creates datasources from a UDB connection info. The resulting Datasource must point
 * back to its owning workspace and take its engine type from the engine. Connection infos that are
 * null or have no engine type are refused by both open and create.
 */
package com.torrerio.data;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DatasourcesTest {
	private final Workspace workspace = new Workspace();
	private final Datasources datasources = workspace.getDatasources();

	@AfterEach
	void tearDown() {
		workspace.dispose();
	}

	/**
	 * Builds a fresh info on each call and sets UDB explicitly. The three-argument constructor
	 * alone leaves no engine type, as noEngine below shows.
	 */
	private static DatasourceConnectionInfo udb() {
		DatasourceConnectionInfo info = new DatasourceConnectionInfo("LinearReferencing.udb", "LinearReferencing", "");
		info.setEngineType(EngineType.UDB);
		return info;
	}

	// Job: open or create a datasource; it belongs to the workspace, its engine type comes from the engine's code
	@Test
	void openAndCreateGiveADatasourceOfTheWorkspace() {
		Datasource opened = datasources.open(udb());
		assertSame(workspace, opened.getWorkspace());
		assertSame(EngineType.UDB, opened.getEngineType());
		assertEquals("", opened.getAlias());
		assertNotNull(opened.getDatasets());
		assertSame(workspace, datasources.create(udb()).getWorkspace());
		// Looking up by the alias given in udb() also yields a datasource of this workspace.
		assertSame(workspace, datasources.get("LinearReferencing").getWorkspace());
	}

	@Test
	void openAndCreateRejectNullInfoAndInfoWithoutEngineType() {
		DatasourceConnectionInfo noEngine = new DatasourceConnectionInfo("a.udb", "a", "");
		assertThrows(IllegalArgumentException.class, () -> datasources.open(null));
		assertThrows(IllegalArgumentException.class, () -> datasources.open(noEngine));
		assertThrows(IllegalArgumentException.class, () -> datasources.create(null));
		// Both open and create refuse a missing info and a missing engine type in the same way,
		// with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> datasources.create(noEngine));
	}
}
