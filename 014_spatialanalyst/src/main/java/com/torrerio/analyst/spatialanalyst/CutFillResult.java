/*
 * Read-only holder for one cut-and-fill result: fill and cut area and volume, remainder area, and
 * the result grid dataset. Values are set once by the package-private constructor and afterwards
 * only read through getters.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetGrid;

/**
 * 该类用于存放填挖方分析方法的结果。
 *
 */
public class CutFillResult {
	private double fillArea;
	private double fillVolume;
	private double cutArea;
	private double cutVolume;
	private double remainderArea;
	private DatasetGrid cutFillGridResult;

	/**
	 * 填挖方计算结果类的构造函数结果。
	 *  调用填挖方计算方法后就会得到一个填挖方结果对象
	 */
	CutFillResult(double fillArea, double fillVolume, double cutArea,
			double CutVolume, double remainderArea,
			DatasetGrid cutFillGridResult) {
		this.fillArea = fillArea;
		this.fillVolume = fillVolume;
		this.cutArea = cutArea;
		// The parameter CutVolume feeds the cutVolume field. The first five arguments are all
		// doubles, so swapping any two of them compiles silently; callers must pass them as fill
		// area, fill volume, cut area, cut volume, remainder area.
		this.cutVolume = CutVolume;
		this.remainderArea = remainderArea;
		this.cutFillGridResult = cutFillGridResult;
	}

	/**
	 * 返回填方面积。
	 *
	 * @return double
	 */
	public double getFillArea() {
		return fillArea;
	}

	/**
	 * 返回填方体积。
	 *
	 * @return double
	 */
	public double getFillVolume() {
		return fillVolume;
	}

	/**
	 * 返回挖方面积
	 *
	 * @return double
	 */
	public double getCutArea() {
		return cutArea;
	}

	/**
	 * 返回挖方体积
	 *
	 * @return double
	 */
	public double getCutVolume() {
		return cutVolume;
	}

	/**
	 * 返回剩余面积
	 *
	 * @return double
	 */
	public double getRemainderArea() {
		return remainderArea;
	}

	/**
	 * 填挖结果栅格数据集，存放填挖方数量。
	 *
	 * @return com.torrerio.data.DatasetGrid
	 */
	public DatasetGrid getCutFillGridResult() {
		// Returns the same grid reference the constructor received, not a copy.
		return cutFillGridResult;
	}
}
