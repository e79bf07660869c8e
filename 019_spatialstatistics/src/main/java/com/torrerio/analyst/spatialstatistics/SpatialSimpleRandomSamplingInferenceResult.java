package com.torrerio.analyst.spatialstatistics;

/**
 * Read-only result; every getter reads the object passed in at construction, and nothing is cached
 * here.
 */
public class SpatialSimpleRandomSamplingInferenceResult {

	private a result;
	protected SpatialSimpleRandomSamplingInferenceResult(a p)
	{
		this.result = p;
	}
	
	public double getMean()
	{
		return this.result.a();
	}
	public double getVariance()
	{
		return this.result.b();
	}
	public double getSpatialStdDevMean()
	{
		return this.result.c();
	}
	public double getConfidenceLevel()
	{
		return this.result.d();
	}
	public double getMeanDomainUpper()
	{
		return this.result.e();
	}
	public double getMeanDomainLower()
	{
		return this.result.f();
	}
}
