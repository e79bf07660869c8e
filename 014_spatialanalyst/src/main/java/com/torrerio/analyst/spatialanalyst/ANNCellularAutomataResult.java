/*
 * Carries the outputs of a network-driven cellular-automata run: per-class converted cell counts,
 * accuracy values and the generated land-use grid. The protected constructor keeps the given lists
 * as they are, and the two list getters turn them into new primitive double arrays on each call,
 * returning null when a list was null.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetGrid;

import java.util.ArrayList;

/**
 * 类{@link ANNCellularAutomataResult}的主要构建目的是:获取 Cellular Automata(元胞自动机)模型推演结果。
 */
public class ANNCellularAutomataResult {

    /**
     * 类{@link ANNCellularAutomataResult}的主要构建目的是:获取 Cellular Automata(元胞自动机)模型推演结果。
     *
     * @param arrConvertValue 参与土地转换的各土地类别推演后计算的需求空间数目数组
     *
     * @param arrAccuracy 精度数组，包括预测结果的精度值和基于之前的训练样本数据的精度值
     *
     * @param resultDataset 推演生成的新土地利用栅格数据集
      */
    protected ANNCellularAutomataResult(
            ArrayList<Double> arrConvertValue,
            ArrayList<Double>  arrAccuracy,
            DatasetGrid resultDataset) {
        // The lists are stored by reference, so changes the creator makes to them afterwards show
        // up in later getter results.
        this.convertValues = arrConvertValue;
        this.accuracys = arrAccuracy;
        this.resultDataset = resultDataset;
    }
    /**
     * 返回参与土地转换的各土地类别推演后计算的需求空间数目数组
     *
     * @return 参与土地转换的各土地类别推演后计算的需求空间数目数组
     */
    public double[] getConvertValues()
    {
        if (this.convertValues == null)
        {
            return null;
        }
        // Unboxes each Double in order; an empty list gives an empty array, and [0.8, 0.9] becomes
        // a new double[2] with the same values.
        int size = this.convertValues.size();
        double[] results = new double[size];
        for (int i = 0; i < size; i++)
        {
            results[i] = this.convertValues.get(i).doubleValue();
        }
        return results;
    }

    /**
     * 精度数组，包括预测结果的精度值和基于之前的训练样本数据的精度值
     *
     * @return 精度数组
     */
    public double[] getAccuracys()
    {
        if (this.accuracys == null)
        {
            return null;
        }

        int size = this.accuracys.size();
        double[] results = new double[size];
        for (int i = 0; i < size; i++)
        {
            results[i] = this.accuracys.get(i).doubleValue();
        }
        return results;
    }

    /**
     * 返回推演生成的新土地利用栅格数据集
     *
     * @return 推演生成的新土地利用栅格数据集
     */
    public DatasetGrid getResultDataset()
    {
        if (this.resultDataset == null)
        {
            return null;
        }

        return this.resultDataset;
    }


    /** 参与土地转换的各土地类别推演后计算的需求空间数目数组*/
    private ArrayList<Double> convertValues;

    /** 精度数组，包括预测结果的精度值和基于之前的训练样本数据的精度值*/
    private ArrayList<Double> accuracys;
    /** 推演生成的新土地利用栅格数据集*/
    private DatasetGrid resultDataset;
}
