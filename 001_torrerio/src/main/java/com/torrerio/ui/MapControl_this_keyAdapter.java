/*
 * Only key presses reach the MapControl given at construction; key releases and typed keys fall to
 * KeyAdapter's empty defaults.
 */
package com.torrerio.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Passes key presses to MapControl.
 */
class MapControl_this_keyAdapter extends KeyAdapter {
	private MapControl adaptee;

	MapControl_this_keyAdapter(MapControl adaptee) {
		this.adaptee = adaptee;
	}

	public void keyPressed(KeyEvent e) {
		this.adaptee.keyPressed(e);
	}
}
