package com.torrerio.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ScenesTest {
	@Test
	void indexOfLooksThroughTheSavedNames() {
		Workspace workspace = new Workspace();
		Scenes scenes = workspace.getScenes();
		// The engine lists no scene, so no name is found.
		assertEquals(-1, scenes.indexOf("Scene"));
		workspace.dispose();
		assertThrows(IllegalStateException.class, () -> scenes.indexOf("Scene"));
	}
}
