package com.torrerio.mapping;

import java.util.EventObject;

/**
 * Tells that the engine has finished drawing a map; the source is the map.
 */
public class MapDrawnEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	public MapDrawnEvent(Object source) {
		super(source);
	}
}
