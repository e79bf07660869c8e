package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Enum;

/**
 * How many neighbouring cells around a cell a raster generalisation looks at.
 */
public final class NeighborNumber extends Enum {
	private NeighborNumber(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final NeighborNumber FOUR = new NeighborNumber(0, 0);

	public static final NeighborNumber EIGHT = new NeighborNumber(1, 1);
}
