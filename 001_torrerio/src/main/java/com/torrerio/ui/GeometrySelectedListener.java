package com.torrerio.ui;

import java.util.EventListener;

/**
 * Receives the geometry selections of a MapControl.
 */
public interface GeometrySelectedListener extends EventListener {
	void geometrySelected(GeometrySelectedEvent e);
}
