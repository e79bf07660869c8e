package com.torrerio.data;

/**
 * Ways of calibrating the measures of a route.
 */
public final class CalibrateMode extends Enum {
	private CalibrateMode(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final CalibrateMode BYDISTANCE = new CalibrateMode(0, 0);
}
