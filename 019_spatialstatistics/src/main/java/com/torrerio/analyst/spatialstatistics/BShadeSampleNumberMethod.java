package com.torrerio.analyst.spatialstatistics;

/**
 * How B-SHADE sampling chooses the sample number: one given number, or the best in a range.
 */
public final class BShadeSampleNumberMethod extends com.torrerio.data.Enum {
	public static final BShadeSampleNumberMethod FIXED = new BShadeSampleNumberMethod(1, 1);
	public static final BShadeSampleNumberMethod RANGE = new BShadeSampleNumberMethod(2, 2);

	private BShadeSampleNumberMethod(int value, int ugcValue) {
		super(value, ugcValue);
	}
}
