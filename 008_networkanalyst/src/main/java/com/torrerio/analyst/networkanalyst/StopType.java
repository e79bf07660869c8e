package com.torrerio.analyst.networkanalyst;

/**
 * The kind of stop of a VRP analysis.
 */
class StopType extends com.torrerio.data.Enum {
	private StopType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final StopType NONE = new StopType(0, 0);
}
