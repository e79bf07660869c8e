package com.torrerio.analyst.spatialanalyst;

/**
 * 类{@link ANNTrainIterationResult}的功能主要是：存储每次迭代训练时的误差值。
 */
public class ANNTrainIterationResult {
    /**
     * ANN模型迭代的结果对象
     *
     * @param nIterations 迭代数目
     *
     * @param dError 该次迭代的误差
     */
    protected ANNTrainIterationResult(
            int nIterations,
            double dError) {
        // The constructor is protected, and the object offers no setters, so values are fixed
        // after creation.
        this.iterations = nIterations;
        this.error = dError;
    }

    /**
     * 获取迭代数目
     * @return 迭代数目
     */
    public int getIterations()
    {
        return this.iterations;
    }

    /**
     * 获取该次迭代的误差。
     * @return 该次迭代的误差
     */
    public double getError()
    {
        return this.error;
    }

    /** 迭代数目*/
    private int iterations;

    /** 该次迭代的误差*/
    private double error;
}
