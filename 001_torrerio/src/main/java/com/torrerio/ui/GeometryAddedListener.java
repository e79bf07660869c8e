package com.torrerio.ui;

import java.util.EventListener;

/**
 * Receives the added geometries of a MapControl.
 */
public interface GeometryAddedListener extends EventListener {
	void geometryAdded(GeometryEvent e);
}
