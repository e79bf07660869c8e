package com.torrerio.ui;

import java.util.EventListener;

/**
 * Receives the geometry changes of a MapControl.
 */
public interface GeometryModifiedListener extends EventListener {
	void geometryModified(GeometryEvent e);
}
