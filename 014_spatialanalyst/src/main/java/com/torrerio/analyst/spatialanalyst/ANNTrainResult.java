/*
 * Packages the outcome of a network training run: per-iteration errors, the accuracy against
 * sample data, integer training values and the names of the spatial factors. All four values come
 * from the protected constructor and are only read afterwards, through getters.
 */
package com.torrerio.analyst.spatialanalyst;

import java.util.ArrayList;

/**
 * 类{@link ANNTrainResult}的功能主要是：存储ANN模型训练时的结果，可通过本类取到多次迭代训练的误差值。
 */
public class ANNTrainResult {
    /**
     * ANN模型训练结果类
     *
     * @param arrANNTrainIterationResults  初始化迭代训练的结果
     *
     * @param dAccuracy 根据样本数据验证得出的精度
     *
     * @param arrAnnTrainValue ANN模型训练结果
     *
     * @param arrVariableNames ANN模型训练时各空间影响因子的名称
     */
    protected ANNTrainResult(
            ArrayList<ANNTrainIterationResult> arrANNTrainIterationResults,
            double dAccuracy,
            int[] arrAnnTrainValue,
            String[] arrVariableNames) {

        this.iterationResults = arrANNTrainIterationResults;
        this.accuracy = dAccuracy;
        this.annTrainValues=arrAnnTrainValue;
        this.spatialVariableNames=arrVariableNames;
    }

    /**
     * 获取ANN模型训练时的迭代结果。
     *
     * @return ANN模型迭代的迭代结果
     */
    public ANNTrainIterationResult[] getIterationResults()
    {
        if (this.iterationResults == null)
        {
            return null;
        }

        // Copies the list into a new array on each call; the array is new, but its
        // ANNTrainIterationResult elements are the same objects as in the list.
        int size = this.iterationResults.size();
        ANNTrainIterationResult[] results = new ANNTrainIterationResult[size];
        for (int i = 0; i < size; i++)
        {
            results[i] = this.iterationResults.get(i);
        }
        return results;
    }

    /**
     * 获取根据样本数据验证得出的精度
     * @return 根据样本数据验证得出的精度
     */
    public double getAccuracy()
    {
        return this.accuracy;
    }
    /**
     * 获取ANN模型训练结果
     * @return ANN模型训练结果
     */
    public int[] getAnnTrainValues()
    {
        // Unlike getIterationResults, this method and getSpatialVariableNames return the stored
        // array itself, so a caller's writes change what later callers see.
        return this.annTrainValues;
    }
    /**
     * 获取ANN模型训练时各空间影响因子的名称
     * @return ANN模型训练时各空间影响因子的名称
     */
    public String[] getSpatialVariableNames()
    {
        return this.spatialVariableNames;
    }

    /** ANN模型训练时的迭代结果*/
    private ArrayList<ANNTrainIterationResult> iterationResults;
    /** 根据样本数据验证得出的精度*/
    private double accuracy;
    /** ANN模型训练结果*/
     private int[] annTrainValues;
    /** ANN模型训练时各空间影响因子的名称*/
    private String[] spatialVariableNames;
}
