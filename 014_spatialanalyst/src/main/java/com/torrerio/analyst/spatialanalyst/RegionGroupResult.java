/*
 * Holds the two outputs of a region grouping operation, a grid dataset and a vector dataset, and
 * exposes them through getters. There are no setters, and the package-private constructor lets
 * only code in this package create one.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetVector;

/**
 *
 * <p>
 * 区域统计结果。
 * </p>
 */
public class RegionGroupResult {
    
	private DatasetGrid resultGrid;
    private DatasetVector resultTable;
       
    /**
     * Stores the given references as they are; null arguments are accepted and returned unchanged
     * by the getters.
     */
    RegionGroupResult( DatasetGrid result,  DatasetVector table )
    {
        this.resultGrid = result;
        this.resultTable = table;
    }
    
    /**
     * 返回区域统计结果。 
     * 
     * @return 区域统计结果栅格数据集。
     */

    public DatasetGrid getResultGrid( )
    {
        return resultGrid;
    }

    /**
     * 返回与栅格数据集中哪些值相交，哪些值不相等和他们的特征包围盒子。 
     * 
     * @return 与栅格数据集中哪些值相交，哪些值不相等和他们的特征包围盒子结果矢量数据集。
     */
    public DatasetVector getResultTable( )
    {
        return resultTable;
    }
}
