package com.torrerio.ui;

import java.awt.Graphics;
import java.util.EventObject;

/**
 * Sent on every paint of a MapControl, with the graphics it paints on, so that a listener can
 * draw over the map.
 */
public class PaintMapControlEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private Graphics graphics;

	public PaintMapControlEvent(Object source, Graphics graphics) {
		super(source);
		this.graphics = graphics;
	}

	public Graphics getGraphics() {
		return this.graphics;
	}
}
