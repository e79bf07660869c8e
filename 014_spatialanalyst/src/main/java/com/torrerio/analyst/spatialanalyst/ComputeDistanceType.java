package com.torrerio.analyst.spatialanalyst;

/**
 * Package-private; codes start at 1, with no constant for 0.
 */
class ComputeDistanceType extends com.torrerio.data
		.Enum {

	private ComputeDistanceType(int _underlying, int value) {
		super(_underlying, value);
	}
	public static final ComputeDistanceType MINDISTANCE = new ComputeDistanceType(1, 1);
	public static final ComputeDistanceType RANGEDISTANCE = new ComputeDistanceType(2, 2);
}
