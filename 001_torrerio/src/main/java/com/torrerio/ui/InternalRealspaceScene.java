/*
 * Subclasses Scene only to reach its protected static createInstance and clearHandle. The private
 * constructor means the class itself is never built.
 */
package com.torrerio.ui;

import com.torrerio.realspace.Scene;

/**
 * Gives this package the internals of Scene.
 */
abstract class InternalRealspaceScene extends Scene {
	private InternalRealspaceScene() {
	}

	protected static Scene createInstance(long handle) {
		return Scene.createInstance(handle);
	}

	protected static void clearHandle(Scene scene) {
		Scene.clearHandle(scene);
	}
}
