package com.torrerio.analyst.spatialstatistics;

/**
 * Read-only result of simple random sampling inference; every getter reads the values passed in at
 * construction.
 */
public class SimpleRandomSamplingInferenceResult {

	private SamplingInferenceValues result;
	protected SimpleRandomSamplingInferenceResult(SamplingInferenceValues p)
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
	public double getStdDevMean()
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
