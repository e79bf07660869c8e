package com.torrerio.ui;

import java.util.EventListener;

/**
 * Receives the geometry changes before they happen (they may be cancelled) of a MapControl.
 */
public interface GeometryModifyingListener extends EventListener {
	void geometryModifying(GeometryEvent e);
}
