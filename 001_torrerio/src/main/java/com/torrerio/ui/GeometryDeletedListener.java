package com.torrerio.ui;

import java.util.EventListener;

/**
 * Receives the geometry deletions of a MapControl.
 */
public interface GeometryDeletedListener extends EventListener {
	void geometryDeleted(GeometryEvent e);
}
