package com.torrerio.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Passes resize events to MapControl. MapControl adds it as its first component listener.
 */
class MapControl_this_componentAdapter extends ComponentAdapter {
	private MapControl adaptee;

	MapControl_this_componentAdapter(MapControl adaptee) {
		this.adaptee = adaptee;
	}

	public void componentResized(ComponentEvent e) {
		this.adaptee.this_componentResized(e);
	}
}
