package com.torrerio.data.processing;

import com.torrerio.data.Enum;

/**
 * The tiling scheme of a map cache.
 */
public final class MapTilingMode extends Enum {
	private MapTilingMode(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * Tiles indexed from the cache's own index bounds.
	 */
	public static final MapTilingMode LOCAL = new MapTilingMode(0, 0);
}
