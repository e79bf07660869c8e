/*
 * Pairs a path line with its total cost, fixed by the package-private constructor and only read
 * afterwards.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.GeoLine;

public class PathLineResult {
	
	private GeoLine pathLine;
	private double cost;

	/**
	 * 最短路径分析结果类
	 */
	PathLineResult(GeoLine costLine, double cost)
	{
		pathLine = costLine;
		this.cost = cost;
	}

	/**
	 * 最短路径组成的路线 pathLine
	 */
	public GeoLine getPathLine()
	{
		return pathLine;
	}

	/**
	 * 最短路径的总成本
	 */
	public double getCost()
	{
		return cost;
	}
}
