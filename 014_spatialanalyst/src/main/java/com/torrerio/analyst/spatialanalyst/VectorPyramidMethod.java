/*
 * Enum-like constants for the two ways to build a vector pyramid, coded 1 and 2; the private
 * constructor allows no others.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 矢量金字塔的创建方式。
 */
public class VectorPyramidMethod extends com.torrerio.data.Enum {
	private VectorPyramidMethod(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * 基于拓扑的方式
	 */
	public static final VectorPyramidMethod TOPOLOGY = new VectorPyramidMethod(1, 1);
	/**
	 * 基于网格的方式
	 */
	public static final VectorPyramidMethod GRID = new VectorPyramidMethod(2, 2);

}
