/*
 * Pairs a distance with an AnalyzingPatternsResult and answers each statistic getter by calling
 * the same getter on that result, so a null result makes those getters throw NullPointerException.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * 空间模式分析渐进式评估结果
 */
public class IncrementalResult {
	private double distance;
	private AnalyzingPatternsResult result;

	/**
	 * Package-private, so only code in this package can build results.
	 */
	IncrementalResult(double distance, AnalyzingPatternsResult result) {
		this.distance = distance;
		this.result = result;
	}

	// 距离
	public double getDistance() {
		return this.distance;
	}

	// 聚集性指数
	public double getIndex() {
		return this.result.getIndex();
	}

	// 期望值
	public double getExpectation() {
		return this.result.getExpectation();
	}

	// 方差值
	public double getVariance() {
		return this.result.getVariance();
	}

	// Z得分
	public double getZScore() {
		return this.result.getZScore();
	}

	// p值
	public double getPValue() {
		return this.result.getPValue();
	}
}
