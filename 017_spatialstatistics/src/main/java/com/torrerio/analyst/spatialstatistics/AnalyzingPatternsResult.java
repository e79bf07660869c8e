/*
 * A read-only holder for the five numbers a pattern analysis returns. The fields are set once in
 * the package-private constructor.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * 
 * 空间模式分析的结果对象 AnalyzingPatternsResult 类用来保存执行空间模式分析后的输出结果。
 * 
 */
public class AnalyzingPatternsResult {

    private double index = 0;
    private double expectation = 0;
    private double variance = 0;
    private double zScore = 0;
    private double pValue = 0;

    /**
     * Reads values[0] to values[4] as index, expectation, variance, zScore and pValue. More
     * entries are ignored, and fewer throw ArrayIndexOutOfBoundsException.
     */
    AnalyzingPatternsResult(double[] values) {
        this.index = values[0];
        this.expectation = values[1];
        this.variance = values[2];
        this.zScore = values[3];
        this.pValue = values[4];
    }

    /**
     * 返回一个元素值的总指数。
     * 
     * @return 返回一个元素值的总指数
     */
    public double getIndex() {
        return index;
    }

    /**
     * 返回空间定域分布模式的预期。
     * 
     * @return 返回空间定域分布模式的预期
     */
    public double getExpectation() {
        return expectation;
    }

    /**
     * 返回空间定域分布模式的可变性。
     * 
     * @return 返回空间定域分布模式的可变性
     */
    public double getVariance() {
        return variance;
    }

    /**
     * 返回Global Z-score作为一个标准偏差衡量聚类类型或离散。
     * 
     * @return 返回Global Z-score 的标准偏差
     */
    public double getZScore() {
        return zScore;
    }

    /**
     * 返回P值，作为一个可能性是由于完全随机的机会必须假设零假设是正确的。一般来说，低p值意味着数据更可能是聚类 or/and 离散的。
     * 
     * @return 返回p值
     */
    public double getPValue() {
        return pValue;
    }
}
