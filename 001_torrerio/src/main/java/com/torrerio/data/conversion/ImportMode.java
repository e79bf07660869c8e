package com.torrerio.data.conversion;

import com.torrerio.data.Enum;

/**
 * What an import does with a dataset of the same name in the target datasource.
 */
public final class ImportMode extends Enum {
	private ImportMode(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final ImportMode OVERWRITE = new ImportMode(0, 0);
}
