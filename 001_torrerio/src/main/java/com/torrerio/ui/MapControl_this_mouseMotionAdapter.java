/*
 * Relays moves and drags unchanged to matching MapControl methods; unlike MapLayoutControl and
 * SceneControl, which route drags into mouseMoved, drags stay separate here.
 */
package com.torrerio.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Passes mouse moves and drags to MapControl.
 */
class MapControl_this_mouseMotionAdapter extends MouseMotionAdapter {
	private MapControl adaptee;

	MapControl_this_mouseMotionAdapter(MapControl adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseMoved(MouseEvent e) {
		this.adaptee.mouseMoved(e);
	}

	public void mouseDragged(MouseEvent e) {
		this.adaptee.mouseDragged(e);
	}
}
