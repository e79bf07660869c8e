package com.torrerio.analyst.spatialstatistics;

/**
 * How k-means clustering picks its first cluster centres.
 */
public final class KMeansInitMethod extends com.torrerio.data.Enum {
	public static final KMeansInitMethod RANDOM = new KMeansInitMethod(1, 1);

	private KMeansInitMethod(int value, int ugcValue) {
		super(value, ugcValue);
	}
}
