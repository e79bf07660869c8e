/*
 * Subclasses MapLayout only to reach its protected static createInstance and clearHandle from this
 * package. The private constructor keeps the class itself from ever being built.
 */
package com.torrerio.ui;

import com.torrerio.layout.MapLayout;

/**
 * Gives this package the internals of MapLayout.
 */
abstract class InternalLayoutMapLayout extends MapLayout {
	private InternalLayoutMapLayout() {
	}

	protected static MapLayout createInstance(long handle) {
		return MapLayout.createInstance(handle);
	}

	protected static void clearHandle(MapLayout layout) {
		MapLayout.clearHandle(layout);
	}
}
