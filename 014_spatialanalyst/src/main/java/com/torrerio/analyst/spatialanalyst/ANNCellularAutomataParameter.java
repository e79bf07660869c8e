/*
 * Holds the settings for a cellular-automata run driven by a trained neural network: an end-state
 * grid, a convergence threshold in (0, 1], an integer alpha from 1 to 10, a square matrix of
 * allowed class-to-class conversions, the class IDs that take part, and a nested
 * CellularAutomataParameter. Setters check their argument and throw IllegalArgumentException with
 * a localized message before changing any state. The rule matrix and class IDs are kept internally
 * as lists and rebuilt into fresh primitive arrays by each getter, so arrays passed in or handed
 * out are not shared with the object. The copy constructor reuses these getters and setters to
 * give the copy its own lists.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetGrid;

import java.util.ArrayList;

/**
 * 类{@link ANNCellularAutomataParameter}的功能主要是:设置Cellular Automata(元胞自动机)模型推演时使用到的各个参数信息。
 *
 */
public class ANNCellularAutomataParameter {
    /**
     *  CA模型参数对象
     */
    public ANNCellularAutomataParameter()
    {
        // Defaults: result checking on, threshold 0.75 and alpha 1, both inside their setters'
        // ranges; the end grid, rules, class IDs and nested CA parameter stay null, so their
        // getters return null on a fresh object.
        this.checkResult = true;
        this.threshold = 0.75;
        this.alpha = 1;
        this.conversionRules = null;
        this.conversionClassIDs = null;
        this.cellularAutomataParameter = null;
    }
    /**
     * 复制CA模型参数对象
     * @param val 被复制的参数对象
     */
    public ANNCellularAutomataParameter(ANNCellularAutomataParameter val) {
        // Scalar fields are copied. endCellGrid is assigned by reference, so both objects share
        // the same grid. conversionRules and conversionClassIDs get lists of their own.
        this.checkResult = val.checkResult;
        this.endCellGrid = val.endCellGrid;
        this.threshold = val.threshold;
        this.alpha = val.alpha;
        if (val.conversionRules != null) {
            // Round-trips the source rules through getConversionRules and setConversionRules,
            // which build new lists; the source matrix already passed the square check when it was
            // set. A source with no rules leaves the copy's rules null.
            this.setConversionRules(val.getConversionRules());
        }
        // A new list is needed because setConversionClassIDs clears and refills the list in place,
        // which would otherwise change both objects.
        this.conversionClassIDs = val.conversionClassIDs == null ? null : new ArrayList<>(val.conversionClassIDs);
        // Inside a constructor this field is still null, so a new CellularAutomataParameter is
        // always created here and then reset from the source's nested parameter.
        if (this.cellularAutomataParameter == null) {
            this.cellularAutomataParameter = new CellularAutomataParameter();
        }
        this.cellularAutomataParameter.Reset(val.cellularAutomataParameter);
      }
    /**
     * 获取CA模型参数所属的Cellular Automata模型参数对象，仅用于元胞自动机参数设置使用
     *
     * @return 元胞自动机参数对象
     */
    public CellularAutomataParameter getCellularAutomataParameter()
    {
        // Returns the held object itself, so changes made through it apply to this parameter set
        // directly.
        return this.cellularAutomataParameter;
    }

    /**
     * 设置CA模型参数所属的Cellular Automata模型参数对象，仅用于元胞自动机参数设置使用
     *
     * @param value 元胞自动机参数对象
     */
    public void setCellularAutomataParameter(CellularAutomataParameter value)
    {
        if (value == null)
        {
            String message = InternalResourceSpatialanalyst.loadString("CellularAutomataParameter", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The held instance is created once and afterwards only reset from the argument; the
        // argument reference itself is never stored in the field.
        if (this.cellularAutomataParameter == null) {
            this.cellularAutomataParameter = new CellularAutomataParameter();
        }
        this.cellularAutomataParameter.Reset(value);
    }

    /**
     * 指示是否对推演后的CA模型进行有效性检测。
     *
     * @return 是否对推演后的CA模型进行有效性检测。
     */
    public boolean isCheckResult()
    {
        return this.checkResult;
    }

    /**
     * 设置是否对推演后的CA模型进行有效性检测。
     *
     * @param value 是否对推演后的CA模型进行有效性检测。
     */
    public void setCheckResult( boolean value)
    {
        this.checkResult = value;
    }

    /**
     * 获取最终土地转换结果类型的Grid数据集。
     *
     * @return 最终土地转换结果类型的Grid数据集
     */
    public DatasetGrid getEndCellGrid()
    {
        return this.endCellGrid;
    }

    /**
     * 设置最终土地转换结果类型的Grid数据集。
     *
     * @param value 最终土地转换结果类型的Grid数据集
     */
    public void setEndCellGrid( DatasetGrid value)
    {
        if (value == null)
        {
            String message = InternalResourceSpatialanalyst.loadString("EndCellGrid", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        this.endCellGrid = value;
    }
    /**
     * 获取CA模型指定的收敛阈值，参数取值介于 0 与 1 之间。
     *
     * @return CA模型指定的收敛阈值
     */
    public double getThreshold()
    { return this.threshold; }

    /**
     * 设置CA模型指定的收敛阈值，参数取值介于 0 与 1 之间。
     *
     * @param value CA模型指定的收敛阈值
     */
    public void setThreshold( double value)
    {
        // Accepts the half-open range (0, 1]: 0.75 or 1.0 is stored, while 0.0, negatives and
        // anything above 1 throw.
        if (value <= 0 || value > 1)
        {
            String message = InternalResourceSpatialanalyst.loadString("Threshold", "ShouldBetweenZeroAndOne", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        this.threshold = value;
    }

    /**
     * 获取Alpha参数，取值范围为 [1，10]，值越小，则在CA模型推演过程中，各因子之间的分布和方差有较大的突变，达到较高的转换精度；
     *      值越大，转换更为平滑，精度也低一些。用户可以灵活设置该参数以达到最佳的转换效果。
     *
     * @return 默认值为 1
     */
    public int getAlpha()
    { return this.alpha; }
    /**
     * 设置Alpha参数，取值范围为 [1，10]，值越小，则在CA模型推演过程中，各因子之间的分布和方差有较大的突变，达到较高的转换精度；
     *      值越大，转换更为平滑，精度也低一些。用户可以灵活设置该参数以达到最佳的转换效果。
     *
     * @param value 默认值为 1
     */
    public void setAlpha( int value)
    {
        // Alpha must be an integer from 1 to 10 inclusive; 10 is stored, 0 or 11 throws.
        if (value <= 0 || value > 10)
        {
            String message = InternalResourceSpatialanalyst.loadString("Alpha", "ArgumentInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        this.alpha = value;
    }
    /**
     * 获取土地转换规则。方阵的长宽都为土地分类数，对角线元素都为 true，其他元素的真假由对应的行与列的类是否可以相互转换决定，行为起始类型，列为结束类型。
     *
     * @return 土地转换规则
     */
    public boolean[][] getConversionRules()
    {
        if (this.conversionRules == null)
        {
            return null;
        }

        // Every row is rebuilt with the outer length, relying on the setter's rule that the matrix
        // is square; a stored 3 by 3 matrix comes back as three new boolean[3] rows.
        int length = this.conversionRules.length;
        boolean[][] values = new boolean[length][];
        for (int i = 0; i < length; i++)
        {
            boolean[] value = new boolean[length];

            for (int j = 0; j < length; j++)
            {
                value[j] = ((Boolean)this.conversionRules[i].get(j)).booleanValue();
            }
            values[i] = value;
        }

        return values;
    }

    /**
     * 设置土地转换规则。方阵的长宽都为土地分类数，对角线元素都为 true，其他元素的真假由对应的行与列的类是否可以相互转换决定，行为起始类型，列为结束类型。
     *
     * @param value 土地转换规则
     */
    public void setConversionRules( boolean[][] value)
    {
        // A null or zero-row matrix is rejected before any field is touched.
        if (value == null || value.length == 0)
        {
            String message = InternalResourceSpatialanalyst.loadString("ConversionRules", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // All rows are validated before anything is cleared, so a null row or a row of the wrong
        // length, such as a 2-element row in a 3-row matrix, throws and leaves the previous rules
        // intact.
        for (int i = 0; i < value.length; i++)
        {
            if (value[i] == null)
            {
                String message = InternalResourceSpatialanalyst.loadString("ConversionRules[" + i + "]", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            if (value.length != value[i].length)
            {
                String message = InternalResourceSpatialanalyst.loadString("ConversionRules[" + i + "].length and ConversionRules.length must be the same length.", "ArgumentInvalid", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        }

        int length = value.length;
        // Same-size input empties and refills the existing row lists; a size change, say from 3 to
        // 4, allocates a new array of lists.
        if (this.conversionRules != null && this.conversionRules.length == length)
        {
            for (int i = 0; i < this.conversionRules.length; i++)
            {
                this.conversionRules[i].clear();
            }
        }
        else
        {
            this.conversionRules = new ArrayList[length];

            for (int i = 0; i < length; i++)
            {
                this.conversionRules[i] = new ArrayList();
            }
        }
        for (int i = 0; i < length; i++)
        {
            for (int j = 0; j < length; j++)
            {
                this.conversionRules[i].add(Boolean.valueOf(value[i][j]));
            }
        }
    }
    /**
     * 获取参与土地转换的土地类型。
     *
     * @return 参与土地转换的土地类型
     */
    public int[] getConversionClassIDs()
    {
        if (this.conversionClassIDs == null)
        {
            return null;
        }

        int length = this.conversionClassIDs.size();
        int[] values = new int[length];

        for (int i = 0; i < length; i++)
        {
            values[i] = this.conversionClassIDs.get(i).intValue();
        }

        return values;
    }

    /**
     * 设置参与土地转换的土地类型。
     *
     * @param value 参与土地转换的土地类型。
     */
    public void setConversionClassIDs( int[] value)
    {
        // Only null is rejected; an empty array leaves an empty list, and duplicate IDs are kept
        // as given.
        if (value == null)
        {
            String message = InternalResourceSpatialanalyst.loadString("ConversionClassIDs", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        int length = value.length;
        // Clearing the existing list first means the new IDs replace the old ones rather than
        // being appended.
        if (this.conversionClassIDs != null)
        {
            this.conversionClassIDs.clear();
        }
        else
        {
            this.conversionClassIDs = new ArrayList<>();
        }
        for (int i = 0; i < length; i++)
        {
            this.conversionClassIDs.add(Integer.valueOf(value[i]));
        }
    }

    /** 是否对推演后的CA模型进行有效性检测*/
    private boolean checkResult;
    /** CA模型指定的收敛阈值*/
    private double threshold;
    /** 	Alpha参数，取值范围为 [1，10]，值越小，则在CA模型推演过程中，各因子之间的分布和方差有较大的突变，达到较高的转换精度；
     *      值越大，转换更为平滑，精度也低一些。用户可以灵活设置该参数以达到最佳的转换效果。 */
    private int alpha;

    /** 最终土地转换结果类型的Grid数据集。*/
    private DatasetGrid endCellGrid;
    /** 土地转换规则。方阵的长宽都为土地分类数，对角线元素都为 true，其他元素的真假由对应的行与列的类是否可以相互转换决定，行为起始类型，列为结束类型。*/
    private ArrayList[] conversionRules ;
    /** 参与土地转换的土地类型。*/
    private ArrayList<Integer> conversionClassIDs;
    /** CA模型参数所属的Cellular Automata模型参数对象*/
    CellularAutomataParameter cellularAutomataParameter;

}
