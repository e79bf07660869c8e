/*
 * Checks a 3D scene obtained from a scene control. Opening a scene by name on a new workspace
 * returns false and sends no opened event. Several methods refuse null arguments, and the camera
 * reports the engine's altitude mode.
 */
package com.torrerio.realspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerio.data.AltitudeMode;
import com.torrerio.data.Workspace;
import com.torrerio.ui.SceneControl;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SceneTest {
	/**
	 * JUnit builds a new test instance per test method, so each test gets its own control and
	 * scene.
	 */
	private final SceneControl control = new SceneControl();
	private final Scene scene = control.getScene();

	@Test
	void failedOpenTellsNoListener() {
		List<SceneOpenedEvent> events = new ArrayList<SceneOpenedEvent>();
		// The listener only collects events, so an empty list shows that open sent none.
		scene.addSceneOpenedListener(events::add);
		scene.setWorkspace(new Workspace());
		assertFalse(scene.open("Scene"));
		assertTrue(events.isEmpty());
	}

	@Test
	void missingArgumentsAreRejected() {
		assertThrows(IllegalArgumentException.class, () -> scene.ensureVisible(null, 2));
		assertThrows(IllegalArgumentException.class, () -> scene.fly(null));
		// A camera built with a null fourth argument is refused too, not only a null camera.
		assertThrows(IllegalArgumentException.class, () -> scene.fly(new Camera(0, 0, 0, null, 0, 0), 1));
		assertThrows(IllegalArgumentException.class, () -> scene.getLayers().add(null, new Layer3DSettingVector(), true, "pipe"));
		assertThrows(IllegalArgumentException.class, () -> scene.getGlobalImage().addExcavationRegion(null, "region"));
	}

	@Test
	void cameraTakesTheEngineAltitudeMode() {
		// The stand-in answers 0 for every camera value, the code of ABSOLUTE.
		assertEquals(AltitudeMode.ABSOLUTE, scene.getCamera().getAltitudeMode());
	}
}
