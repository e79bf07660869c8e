/*
 * Defines three enumeration constants, MIN, MAX and CUSTOM, whose value and ugcValue are 0, 1 and
 * 2.
 */
package com.torrerio.analyst.spatialanalyst;

public class CellSizeType extends com.torrerio.data
		.Enum {

	private CellSizeType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final CellSizeType MIN = new CellSizeType(0, 0);
	public static final CellSizeType MAX = new CellSizeType(1, 1);
	public static final CellSizeType CUSTOM = new CellSizeType(2, 2);
}
