/*
 * Pairs the grid and the vector table produced by a zonal statistics run. The protected
 * constructor lets only this package or subclasses build it, and the getters return the stored
 * references unchanged.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetVector;

public class ZonalStatisticsAnalystResult {
    private DatasetGrid resultDatasetGrid;
    private DatasetVector resultTable;

    /**
     * 构造函数
     *
     * @param datasetGrid 结果数据集。
     * @param table       统计结果表。
     */
    protected ZonalStatisticsAnalystResult(DatasetGrid datasetGrid, DatasetVector table) {
        // Neither argument is checked here, so either may be null.
        this.resultDatasetGrid = datasetGrid;
        this.resultTable = table;
    }

    /**
     * 获取分区栅格分析的结果数据集。
     *
     * @return 分区栅格分析结果数据集。
     */
    public DatasetGrid getResultDatasetGrid() {
        return this.resultDatasetGrid;
    }

    /**
     * 获取分区栅格统计结果。
     *
     * @return 分区栅格统计结果。
     */
    public DatasetVector getResultTable() {
        return this.resultTable;
    }

}
