/*
 * Holds the outcome of a GWR run as three references fixed at construction: a summary, the result
 * dataset and a prediction result dataset. Only code in this package can build it. The getters
 * return the stored references unchanged, with no copying or null checks, and the class neither
 * wraps nor frees a native handle.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetVector;

/**
 * @ClassName GWRAnalystResult
 *
 * @Description GWR分析结果，包括汇总信息、结果数据集以及指定预测数据集时的预测结果数据集。
 */
public class GWRAnalystResult {
    
    private GWRSummary summary;
    private DatasetVector resultDataset;
    private DatasetVector predictedResultDataset;
    
    GWRAnalystResult(GWRSummary summary,DatasetVector resultDataset,DatasetVector predictedResultDataset) {
        this.summary=summary;
        this.resultDataset=resultDataset;
        this.predictedResultDataset=predictedResultDataset;
    }
    
    /**
     * 功能：获取分析结果的汇总信息
     * 
     * @return 汇总对象, GWRSummary
     */
    public GWRSummary getGWRSummary() {
        return summary;
    }

    /**
     * 功能：获取GWR分析输出结果数据集
     * 
     * @return GWR分析输出结果数据集, DatasetVector
     */
    public DatasetVector getResultDataset() {
        return resultDataset;
    }

   
    /**
     * 功能：获取GWR分析输出预测结果数据集
     * 
     * @return GWR分析输出预测结果数据集, DatasetVector
     */
    public DatasetVector getPredictedResultDataset() {
        return predictedResultDataset;
    }

}
