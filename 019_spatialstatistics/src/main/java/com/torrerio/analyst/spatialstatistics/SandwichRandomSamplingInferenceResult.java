/*
 * Wraps one SamplingInferenceValues and forwards each getter to it, exposing all eleven values:
 * the six scalars, the strata IDs and populations, and the three reporting-unit arrays. Its
 * constructor is protected, so only this package or a subclass can build one.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * Read-only result of sandwich sampling inference; every getter reads the values passed in at
 * construction.
 */
public class SandwichRandomSamplingInferenceResult {

	private SamplingInferenceValues result;
	protected SandwichRandomSamplingInferenceResult(SamplingInferenceValues p)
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
	/**
	 * The strata arrays are returned as stored; they are null when the values carry no strata.
	 */
	public int[] getLayeredIDs()
	{
		return this.result.getLayeredIDs();
	}
	public double[] getPopulations()
	{
		return this.result.getPopulations();
	}
	/**
	 * The reporting-unit getters return the stored arrays themselves, not copies; they are null
	 * when the values object was built without reporting units.
	 */
	public int[] getReportingUnitIDs()
	{
		return this.result.getReportingUnitIDs();
	}
	public double[] getReportingUnitPopulations1()
	{
		return this.result.getReportingUnitPopulations1();
	}
	public double[] getReportingUnitPopulations2()
	{
		return this.result.getReportingUnitPopulations2();
	}
}
