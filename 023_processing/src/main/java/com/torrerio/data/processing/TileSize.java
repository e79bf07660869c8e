package com.torrerio.data.processing;

import com.torrerio.data.Enum;

/**
 * Edge length of the tiles of a map cache; the value is the number of pixels.
 */
public final class TileSize extends Enum {
	private TileSize(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final TileSize SIZE256 = new TileSize(256, 256);
}
