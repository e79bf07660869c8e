/*
 * Relays presses and releases unchanged to the MapControl given at construction; clicks, enters
 * and exits fall to MouseAdapter's empty defaults and are dropped.
 */
package com.torrerio.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes mouse presses and releases to MapControl.
 */
class MapControl_this_mouseAdapter extends MouseAdapter {
	private MapControl adaptee;

	MapControl_this_mouseAdapter(MapControl adaptee) {
		this.adaptee = adaptee;
	}

	public void mousePressed(MouseEvent e) {
		this.adaptee.mousePressed(e);
	}

	public void mouseReleased(MouseEvent e) {
		this.adaptee.mouseReleased(e);
	}
}
