/*
 * Carries one inference result. Each field is set once by the package-private constructor and is
 * only read afterwards, because the class has getters only. The result classes wrap one such
 * object and forward to some or all of its getters. Arrays are stored and returned as the same
 * references, so a change made through one getter is seen by every wrapper that shares the object.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * The values of a sampling inference as SamplingInference decodes them from the native answer:
 * six scalars, then the strata (layered designs) and the reporting units (sandwich design), which
 * stay null for the designs that have none.
 */
class SamplingInferenceValues {
	/**
	 * The six scalars, in constructor order; they are set for every design.
	 */
	private double mean;
	private double variance;
	private double stdDevMean;
	private double confidenceLevel;
	private double meanDomainUpper;
	private double meanDomainLower;
	/**
	 * Per-stratum IDs and populations; both stay null for designs without strata.
	 */
	private int[] layeredIDs;
	private double[] populations;
	/**
	 * Reporting-unit IDs and their two population arrays; all three stay null outside the sandwich
	 * design.
	 */
	private int[] reportingUnitIDs;
	private double[] reportingUnitPopulations1;
	private double[] reportingUnitPopulations2;

	/**
	 * Stores each argument as given, without copying the arrays or checking that their lengths
	 * agree.
	 */
	SamplingInferenceValues(double mean, double variance, double stdDevMean, double confidenceLevel,
			double meanDomainUpper, double meanDomainLower, int[] layeredIDs, double[] populations,
			int[] reportingUnitIDs, double[] reportingUnitPopulations1, double[] reportingUnitPopulations2) {
		this.mean = mean;
		this.variance = variance;
		this.stdDevMean = stdDevMean;
		this.confidenceLevel = confidenceLevel;
		this.meanDomainUpper = meanDomainUpper;
		this.meanDomainLower = meanDomainLower;
		this.layeredIDs = layeredIDs;
		this.populations = populations;
		this.reportingUnitIDs = reportingUnitIDs;
		this.reportingUnitPopulations1 = reportingUnitPopulations1;
		this.reportingUnitPopulations2 = reportingUnitPopulations2;
	}

	double getMean() {
		return mean;
	}

	double getVariance() {
		return variance;
	}

	double getStdDevMean() {
		return stdDevMean;
	}

	double getConfidenceLevel() {
		return confidenceLevel;
	}

	double getMeanDomainUpper() {
		return meanDomainUpper;
	}

	double getMeanDomainLower() {
		return meanDomainLower;
	}

	int[] getLayeredIDs() {
		return layeredIDs;
	}

	double[] getPopulations() {
		return populations;
	}

	int[] getReportingUnitIDs() {
		return reportingUnitIDs;
	}

	double[] getReportingUnitPopulations1() {
		return reportingUnitPopulations1;
	}

	double[] getReportingUnitPopulations2() {
		return reportingUnitPopulations2;
	}
}
