package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.Point2D;

/**
 * Settings of mean shift clustering. A bandwidth of -1 leaves the bandwidth to the analysis; the
 * seeds may be null.
 */
public class MeanShiftParameter {
	private double bandWidth = -1;
	private Point2D[] initClusterSeeds;

	public MeanShiftParameter() {
	}

	public double getBandWidth() {
		return bandWidth;
	}

	public void setBandWidth(double value) {
		bandWidth = value;
	}

	public Point2D[] getInitClusterSeeds() {
		return initClusterSeeds;
	}

	public void setInitClusterSeeds(Point2D[] value) {
		initClusterSeeds = value;
	}
}
