package com.torrerio.data.conversion;

import com.torrerio.data.Enum;

/**
 * How the bands of a multi-band image are imported.
 */
public final class MultiBandImportMode extends Enum {
	private MultiBandImportMode(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * All bands into one multi-band dataset.
	 */
	public static final MultiBandImportMode MULTIBAND = new MultiBandImportMode(0, 0);
}
