/*
 * Read-only view over a SamplingInferenceValues supplied by code in this package; each getter
 * forwards to it, and getSpatialStdDevMean reads getStdDevMean.
 */
package com.torrerio.analyst.spatialstatistics;

public class SpatialSimpleRandomSamplingInferenceResult {

	private SamplingInferenceValues result;
	/**
	 * A null p is stored as given, so every getter would then throw NullPointerException.
	 */
	protected SpatialSimpleRandomSamplingInferenceResult(SamplingInferenceValues p)
	{
		this.result = p;
	}
	
	public double getMean()
	{
		return this.result.getMean();
	}
	public double getVariance()
	{
		return this.result.getVariance();
	}
	public double getSpatialStdDevMean()
	{
		return this.result.getStdDevMean();
	}
	public double getConfidenceLevel()
	{
		return this.result.getConfidenceLevel();
	}
	public double getMeanDomainUpper()
	{
		return this.result.getMeanDomainUpper();
	}
	public double getMeanDomainLower()
	{
		return this.result.getMeanDomainLower();
	}
}
