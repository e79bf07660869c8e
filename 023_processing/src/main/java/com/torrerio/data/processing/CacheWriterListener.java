package com.torrerio.data.processing;

import java.util.EventListener;

/**
 * Receives each tile that CacheWriter.Build hands out.
 */
public interface CacheWriterListener extends EventListener {
	/**
	 * @param cacheTileParameter   the tile: scale, row, column, bounds and file path
	 * @param compactTileParameter the tile's place in its block file; null with original storage
	 */
	void writTile(CacheTileParameter cacheTileParameter, CompactTileParameter compactTileParameter);
}
