package com.torrerio.analyst.spatialstatistics;

/**
 * Settings of k-means clustering: the number of clusters and how the first centres are picked.
 */
public class KMeansParameter {
	private int kClusters = 0;
	private KMeansInitMethod kMeasInitMethod = KMeansInitMethod.RANDOM;

	public KMeansParameter() {
	}

	public int getKClusters() {
		return kClusters;
	}

	public void setKClusters(int value) {
		kClusters = value;
	}

	public KMeansInitMethod getKMeasInitMethod() {
		return kMeasInitMethod;
	}

	public void setKMeasInitMethod(KMeansInitMethod value) {
		kMeasInitMethod = value;
	}
}
