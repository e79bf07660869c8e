/*
 * Holds the training settings of the neural network model: a neighborhood number above zero, a
 * learning rate in (0, 1], a sample count of at least 100, a flag for using a user-defined
 * neighborhood, and the square neighborhood mask itself. Setters validate and throw
 * IllegalArgumentException with a localized message on bad input before storing anything. The mask
 * is kept as one list per row and rebuilt into fresh boolean arrays by its getter, and the copy
 * constructor uses that getter and setter so a copy owns separate rows. The flag and the mask are
 * stored independently; setting one does not change the other.
 */
package com.torrerio.analyst.spatialanalyst;

import java.util.ArrayList;

/**
 * 类{@link ANNParameter}的功能主要是：设置Artificial Neural Network(人工神经网络)模型的的各个参数信息。
 */
public class ANNParameter {
    /**
     *  初始化ANN模型的参数类
     */
    public ANNParameter() {
        // Every default lies inside its setter's range: neighborhood number 7, learning rate 0.2
        // and 1000 samples. No custom neighborhood is set, so getCustomNeighborhoods returns null
        // on a fresh object.
        this.neighborhoodNumber = 7;
        this.learningRate = 0.2;
        this.sampleCount = 1000;
        this.customNeighborhood = false;
        this.customNeighborhoods = null;
    }
    /**
     * 用参数复制ANN模型的参数类
     *
     * @param val 被复制的对象
     */
    public ANNParameter(ANNParameter val) {
        // Copies neighborhood number, learning rate, sample count and the custom neighborhood
        // settings.
        this.neighborhoodNumber = val.neighborhoodNumber;
        this.learningRate = val.learningRate;
        this.sampleCount = val.sampleCount;
        this.customNeighborhood = val.customNeighborhood;
        // A source with no mask leaves this copy's mask null, since the setter would reject null.
        if (val.customNeighborhoods != null) {
            this.setCustomNeighborhoods(val.getCustomNeighborhoods());
        }
      }

    /**
     * 获取是否使用用户自定义邻域。当值为False时用计算的邻域数目指定正方形窗口，默认值为False。
     *
     * @return 是否使用户自定义邻域。
     */
    public boolean isCustomNeighborhood()
    {
        return this.customNeighborhood;
    }

    /**
     * 设置是否使用用户自定义邻域。
     *
     * @param value 是否使用户自定义邻域
     */
    public void setCustomNeighborhood( boolean value)
    {
        this.customNeighborhood = value;
    }
    /**
     * 获取指定计算ANN模型影响因子是否为相邻邻域的方式及方式的指标，如 1：一阶邻域（4个，东西南北），2：二阶邻域（8个，包含对角线）等。
     *
     * @return 是否为相邻邻域的方式及方式的指标
     */
    public int getNeighborhoodNumber()
    { return this.neighborhoodNumber; }
    /**
     * 设置指定计算ANN模型影响因子是否为相邻邻域的方式及方式的指标，如 1：一阶邻域（4个，东西南北），2：二阶邻域（8个，包含对角线）等。
     *
     * @param value 是否为相邻邻域的方式及方式的指标
     */
    public void setNeighborhoodNumber( int value)
    {
        // Any positive value is stored and larger values are not capped; 0 and negatives throw.
        if (value <= 0)
        {
            String message = InternalResourceSpatialanalyst.loadString("NeighborhoodNumber", "Global_ShouldGreaterThanZero", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        this.neighborhoodNumber = value;
    }

    /**
     * 获取计算ANN模型的邻域，用户指定邻域的范围。
     *
     * @return 用户指定邻域的范围
     */
    public boolean[][] getCustomNeighborhoods()
    {
        if (this.customNeighborhoods == null)
        {
            return null;
        }

        // Rows are rebuilt with the outer length, relying on the setter's square check; a stored 5
        // by 5 mask comes back as five new boolean[5] rows.
        int length = this.customNeighborhoods.length;
        boolean[][] values = new boolean[length][];
        for (int i = 0; i < length; i++)
        {
            boolean[] value = new boolean[length];

            for (int j = 0; j < length; j++)
            {
                value[j] = ((Boolean)this.customNeighborhoods[i].get(j)).booleanValue();
            }
            values[i] = value;
        }

        return values;
    }
    /**
     * 设置计算ANN模型的邻域，用户指定邻域的范围。
     *
     * @param value 用户指定邻域的范围
     */
    public void setCustomNeighborhoods( boolean[][] value)
    {
        if (value == null || value.length == 0)
        {
            String message = InternalResourceSpatialanalyst.loadString("CustomNeighborhoods", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // Every row is checked before the stored mask is cleared, so a null row or a row of the
        // wrong length, such as a 2-element row in a 3-row mask, throws and leaves the previous
        // mask intact.
        for (int i = 0; i < value.length; i++)
        {
            if (value[i] == null)
            {
                String message = InternalResourceSpatialanalyst.loadString("CustomNeighborhoods[" + i + "]", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            if (value.length != value[i].length)
            {
                String message = InternalResourceSpatialanalyst.loadString("CustomNeighborhoods[" + i + "].length and CustomNeighborhoods.length must be the same length.", "ArgumentInvalid", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        }

        int length = value.length;
        // Same-size input clears and refills the existing row lists; a different size allocates a
        // new array of lists.
        if (this.customNeighborhoods != null && this.customNeighborhoods.length == length)
        {
            for (int i = 0; i < this.customNeighborhoods.length; i++)
            {
                this.customNeighborhoods[i].clear();
            }
        }
        else
        {
            this.customNeighborhoods = new ArrayList[length];

            for (int i = 0; i < length; i++)
            {
                this.customNeighborhoods[i] = new ArrayList();
            }
        }
        for (int i = 0; i < length; i++)
        {
            for (int j = 0; j < length; j++)
            {
                this.customNeighborhoods[i].add(Boolean.valueOf(value[i][j]));
            }
        }
    }
    /**
     * 获取ANN模型的学习速率因子的值，ANN模型默认值为 0.2
     *
     * @return 学习速率因子的值
     */
    public double getLearningRate()
    { return this.learningRate; }

    /**
     * 设置ANN模型的学习速率因子的值，ANN模型默认值为 0.2
     *
     * @param value 学习速率因子的值
     */
    public void setLearningRate( double value)
    {
        // The rate must lie in (0, 1]: 1.0 is accepted, while 0, negatives and anything above 1
        // throw.
        if (value <= 0 || value > 1)
        {
            String message = InternalResourceSpatialanalyst.loadString("LearningRate",
                    "ShouldBetweenZeroAndOne", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        this.learningRate = value;
    }
    /**
     * 获取ANN模型的采样数目，值越大训练速度越慢，精度越高。默认值为1000。
     *
     * @return 采样数目
     */
    public int getSampleCount()
    {
        return this.sampleCount;
    }

    /**
     * 设置ANN模型的采样数目，值越大训练速度越慢，精度越高。默认值为1000。
     *
     * @param value 采样数目
     */
    public void setSampleCount( int value)
    {
        // Counts below 100 throw; 100 is the smallest accepted value and there is no upper bound.
        if (value < 100)
        {
            String message = InternalResourceSpatialanalyst.loadString("SampleCount",
                    "GlobalGreaterThanHundred", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        this.sampleCount = value;
    }

    /** 是否使用户自定义邻域*/
    private boolean customNeighborhood;
    /** ANN模型计算时邻域的范围*/
    private ArrayList[] customNeighborhoods ;
    /** ANN模型影响因子是否为相邻邻域的方式及方式的指标，如 1：一阶邻域（4个，东西南北），2：二阶邻域（8个，包含对角线）等。*/
    private int neighborhoodNumber;
    /** ANN模型的学习速率因子的值，ANN模型默认值为 0.2*/
    private double learningRate;
    /** ANN模型的采样数目，值越大训练速度越慢，精度越高。默认值为1000。*/
    private int sampleCount;
}
