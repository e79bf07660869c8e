package com.torrerio.realspace;

import java.util.EventObject;

/**
 * Tells that a scene has been opened; the source is the scene.
 */
public class SceneOpenedEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	public SceneOpenedEvent(Object source) {
		super(source);
	}
}
