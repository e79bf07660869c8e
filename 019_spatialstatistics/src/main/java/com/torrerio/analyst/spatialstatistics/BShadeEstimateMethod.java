/*
 * An Enum with two constants, TOTAL and MEAN.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * What a B-SHADE estimation estimates.
 */
public final class BShadeEstimateMethod extends com.torrerio.data.Enum {
	/**
	 * Each constant passes the same number as both value and ugcValue: 1 for TOTAL, 2 for MEAN.
	 */
	public static final BShadeEstimateMethod TOTAL = new BShadeEstimateMethod(1, 1);
	public static final BShadeEstimateMethod MEAN = new BShadeEstimateMethod(2, 2);

	private BShadeEstimateMethod(int value, int ugcValue) {
		super(value, ugcValue);
	}
}
