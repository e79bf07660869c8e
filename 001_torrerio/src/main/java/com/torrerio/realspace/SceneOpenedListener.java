/*
 * Scene.open calls sceneOpened on each registered listener after the engine opens the scene.
 */
package com.torrerio.realspace;

import java.util.EventListener;

public interface SceneOpenedListener extends EventListener {
	void sceneOpened(SceneOpenedEvent event);
}
