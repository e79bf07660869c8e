package com.torrerio.mapping;

import java.util.EventObject;

/**
 * Tells that the engine starts drawing a map; the source is the map.
 */
public class MapDrawingEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	public MapDrawingEvent(Object source) {
		super(source);
	}
}
