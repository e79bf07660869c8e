package com.torrerio.ui;

import java.util.EventListener;

/**
 * Receives the geometry deletions before they happen (they may be cancelled) of a MapControl.
 */
public interface GeometryDeletingListener extends EventListener {
	void geometryDeleting(GeometryEvent e);
}
