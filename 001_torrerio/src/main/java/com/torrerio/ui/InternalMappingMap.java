/*
 * Subclasses Map only to reach its protected static members from this package. These cover
 * building a map bound to a MapControl and a lock, dropping its handle, the tracking-layer refresh
 * flag, the image size, and panning on zoom.
 */
package com.torrerio.ui;

import com.torrerio.mapping.Map;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Gives this package the internals of Map.
 */
abstract class InternalMappingMap extends Map {
	private InternalMappingMap() {
	}

	/**
	 * Builds the Map from its native handle, passing the control and the lock through unchanged.
	 */
	protected static Map createInstance(long handle, MapControl mapControl, ReentrantLock lock) {
		return Map.createInstance(handle, mapControl, lock);
	}

	protected static void clearHandle(Map map) {
		Map.clearHandle(map);
	}

	protected static void setCanRefreshTrackingLayer(Map map, boolean value) {
		Map.setCanRefreshTrackingLayer(map, value);
	}

	protected static boolean getCanRefreshTrackingLayer(Map map) {
		return Map.getCanRefreshTrackingLayer(map);
	}

	/**
	 * The width and height are passed straight through to Map.resetImageSize.
	 */
	protected static void resetImageSize(Map map, int width, int height) {
		Map.resetImageSize(map, width, height);
	}

	protected static void panOnZoom(Map map, double offsetX, double offsetY) {
		Map.panOnZoom(map, offsetX, offsetY);
	}
}
