/*
 * Sampling parameter whose spatial autocorrelation coefficient is kept in the inherited
 * m_dSpatialRelation field; the getter reads it back unchanged.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * 
 * 空间简单随机抽样参数
 *
 */
public class SpatialSimpleRandomSamplingParameter extends SamplingParameter{
	
	public double getSpatialAutocorrelationCoefficient()
	{
		return super.m_dSpatialRelation;
	}
	public void setSpatialAutocorrelationCoefficient(double value)
	{
		// Zero or negative values, e.g. 0 or -0.5, throw IllegalArgumentException and leave the
		// stored value as it was.
		if(value <= 0)
		{
			String error = InternalResource.loadString("SpatialAutocorrelationCoefficient", "Global_ShouldGreaterThanZero", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		super.m_dSpatialRelation = value;
	}
	
}
