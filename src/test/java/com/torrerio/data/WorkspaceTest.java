/*
 * Checks Workspace open and save results, and that the workspace and the Datasources collection it
 * handed out both refuse use after dispose.
 */
package com.torrerio.data;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WorkspaceTest {
	// Job: open a workspace (the stand-in reads no file, so open and save report failure)
	@Test
	void openSaveAndDispose() {
		Workspace workspace = new Workspace();
		WorkspaceConnectionInfo info = new WorkspaceConnectionInfo("World.smwu");
		info.setType(WorkspaceType.SMWU);
		assertFalse(workspace.open(info));
		assertEquals(0, workspace.getDatasources().getCount());
		assertFalse(workspace.save());
		// The collection is fetched before dispose. After dispose, both it and the workspace throw
		// IllegalStateException.
		Datasources datasources = workspace.getDatasources();
		workspace.dispose();
		assertThrows(IllegalStateException.class, () -> workspace.save());
		assertThrows(IllegalStateException.class, () -> datasources.getCount());
	}

	@Test
	void openRejectsNullInfoAndInfoWithoutType() {
		Workspace workspace = new Workspace();
		assertThrows(IllegalArgumentException.class, () -> workspace.open(null));
		// A connection info without a WorkspaceType is refused like a null one.
		assertThrows(IllegalArgumentException.class, () -> workspace.open(new WorkspaceConnectionInfo("World.smwu")));
		workspace.dispose();
	}
}
