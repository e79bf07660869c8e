package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetVector;

/**
 * Result of a B-SHADE estimation: the estimated dataset, its root mean square error and one
 * adjustment per source field.
 */
public class BShadeEstimationResult {
	private DatasetVector dataset;
	private double rmse;
	private double[] adjust;

	BShadeEstimationResult(DatasetVector dataset, double rmse, double[] adjust) {
		this.dataset = dataset;
		this.rmse = rmse;
		this.adjust = adjust;
	}

	public DatasetVector getDataset() {
		return dataset;
	}

	public double getRMSE() {
		return rmse;
	}

	public double[] getAdjust() {
		return adjust;
	}
}
