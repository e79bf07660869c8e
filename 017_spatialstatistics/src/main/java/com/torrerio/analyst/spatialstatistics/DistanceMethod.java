package com.torrerio.analyst.spatialstatistics;

/**
 * 表述计算两点之间的距离的方法。
 */

public class DistanceMethod extends com.torrerio.data.Enum {
	
	/**
     * Euclidean distance. Euclidean distance refers to the distance between two points in a plane.
     */
	public static final DistanceMethod EUCLIDEAN = new DistanceMethod(1, 1);
	
	/**
     * Manhattan distance. 
     */
	public static final DistanceMethod MANHATTAN = new DistanceMethod(2, 2);
	/**
	 * Both values are 1 for EUCLIDEAN and 2 for MANHATTAN. The second is the code passed to native
	 * code.
	 */
	private DistanceMethod(int distancemethod, int ugcDistanceMethod) {
		super(distancemethod, ugcDistanceMethod);
	}
}
