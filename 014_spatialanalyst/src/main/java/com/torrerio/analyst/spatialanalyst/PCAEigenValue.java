/*
 * Holds one principal component's eigenvalue, contribution rate, cumulative rate and raster name,
 * set once by the constructor and only read afterwards.
 */
package com.torrerio.analyst.spatialanalyst;

public class PCAEigenValue {

	private double eigenValue;

	private String spatialDatasetRasterName;

	private double contributionRate;

	private double cumulative;

	/**
	 * 主成分分析得到的特征值，贡献率和累计贡献率类
	 */
	protected PCAEigenValue(double dEigen, String strSpatialDatasetRasterName, double dContributionRate, double dCumulative)
	{
		this.eigenValue = dEigen;
		this.spatialDatasetRasterName = strSpatialDatasetRasterName;
		this.contributionRate = dContributionRate;
		this.cumulative = dCumulative;
	}

	/**
	 * 特征值
	 */
	public double getEigenValue()
	{
		return eigenValue;
	}

	/**
	 * 特征值的贡献率
	 */
	public double getContributionRate()
	{
		return contributionRate;
	}

	/**
	 * 特征值的累计贡献率
	 */
	public double getCumulative()
	{
		return cumulative;
	}

	/**
	 * 进行主成分分析的各个栅格数据集的名称
	 */
	public String getSpatialDatasetRasterName()
	{
		return spatialDatasetRasterName;
	}
}
