/*
 * Spatial relations a query can test between the geometries of two datasets. Each constant's value
 * equals its engine code.
 */
package com.torrerio.data;

/**
 * Spatial relations between the geometries of two datasets.
 */
public final class SpatialQueryMode extends Enum {
	private SpatialQueryMode(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * The codes run from NONE at 0 to CONTAIN at 7 without gaps, in the order declared.
	 */
	public static final SpatialQueryMode NONE = new SpatialQueryMode(0, 0);
	public static final SpatialQueryMode IDENTITY = new SpatialQueryMode(1, 1);
	public static final SpatialQueryMode DISJOINT = new SpatialQueryMode(2, 2);
	public static final SpatialQueryMode TOUCH = new SpatialQueryMode(3, 3);
	public static final SpatialQueryMode OVERLAP = new SpatialQueryMode(4, 4);
	public static final SpatialQueryMode CROSS = new SpatialQueryMode(5, 5);
	public static final SpatialQueryMode WITHIN = new SpatialQueryMode(6, 6);
	public static final SpatialQueryMode CONTAIN = new SpatialQueryMode(7, 7);
}
