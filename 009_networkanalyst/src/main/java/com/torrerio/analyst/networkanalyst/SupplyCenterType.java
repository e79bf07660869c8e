package com.torrerio.analyst.networkanalyst;

/**
 * The type of a supply center of a location analysis.
 */
public final class SupplyCenterType extends com.torrerio.data.Enum {
	private SupplyCenterType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final SupplyCenterType NULL = new SupplyCenterType(0, 0);
}
