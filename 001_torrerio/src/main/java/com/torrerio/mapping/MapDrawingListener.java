package com.torrerio.mapping;

import java.util.EventListener;

/**
 * Receives the starts of drawing of a map.
 */
public interface MapDrawingListener extends EventListener {
	void mapDrawing(MapDrawingEvent event);
}
