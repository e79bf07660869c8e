/*
 * Implements MouseWheelListener directly, which has just this one method, and hands each wheel
 * event unchanged to the MapControl given at construction.
 */
package com.torrerio.ui;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Passes mouse wheel turns to MapControl.
 */
class MapControl_this_mouseWheelAdapter implements MouseWheelListener {
	private MapControl adaptee;

	MapControl_this_mouseWheelAdapter(MapControl adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseWheelMoved(MouseWheelEvent e) {
		this.adaptee.mouseWheelMoved(e);
	}
}
