package com.torrerio.data.processing;

import com.torrerio.data.Enum;

/**
 * Image format of the tiles of a map cache; the values are the codes CacheWriter names the
 * cache folders and tile files by.
 */
public final class TileFormat extends Enum {
	private TileFormat(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final TileFormat JPG = new TileFormat(122, 122);
	public static final TileFormat PNG = new TileFormat(123, 123);
	public static final TileFormat GIF = new TileFormat(124, 124);
	/**
	 * JPG tiles, PNG where a tile has transparent pixels.
	 */
	public static final TileFormat JPG_PNG = new TileFormat(147, 147);
	/**
	 * 8-bit PNG.
	 */
	public static final TileFormat PNG8 = new TileFormat(8888, 8888);
}
