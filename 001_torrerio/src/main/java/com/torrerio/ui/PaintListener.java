package com.torrerio.ui;

import java.util.EventListener;

/**
 * Receives the paints of a MapControl.
 */
public interface PaintListener extends EventListener {
	void paint(PaintMapControlEvent e);
}
