/*
 * Package-private enumeration whose private constructor makes MINDISTANCE (1) and RANGEDISTANCE
 * (2) its only instances.
 */
package com.torrerio.analyst.spatialanalyst;

class ComputeDistanceType extends com.torrerio.data
		.Enum {

	private ComputeDistanceType(int value, int ugcValue) {
		super(value, ugcValue);
	}
	public static final ComputeDistanceType MINDISTANCE = new ComputeDistanceType(1, 1);
	public static final ComputeDistanceType RANGEDISTANCE = new ComputeDistanceType(2, 2);
}
