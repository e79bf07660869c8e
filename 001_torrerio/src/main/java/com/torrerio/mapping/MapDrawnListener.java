package com.torrerio.mapping;

import java.util.EventListener;

/**
 * Receives the ends of drawing of a map.
 */
public interface MapDrawnListener extends EventListener {
	void mapDrawn(MapDrawnEvent event);
}
