package com.torrerio.data.processing;

import com.torrerio.data.Enum;

/**
 * How a map cache stores its tiles: one file per tile, or blocks of 128 x 128 tiles per file.
 */
public final class StorageType extends Enum {
	private StorageType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final StorageType Original = new StorageType(0, 0);
	public static final StorageType Compact = new StorageType(1, 1);
}
