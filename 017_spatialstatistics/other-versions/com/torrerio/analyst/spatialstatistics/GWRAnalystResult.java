/*
 * An immutable pair of a GWRSummary and the GWR output dataset. Only package code can build it,
 * and the getters return the same objects that were passed in.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetVector;

/**
 * 地理加权回归 结果 对象，用来返回执行地理加权回归分析后的结果。
 *
 */
public class GWRAnalystResult {
	
	private GWRSummary gwrSummary;//地理加权回归结果指标。
	private DatasetVector resultDataset;//地理加权回归结果数据集。

    GWRAnalystResult(GWRSummary summary,DatasetVector resultvector) {
    	gwrSummary=summary;
    	resultDataset=resultvector;
    }
    /**
     * 获取地理加权回归结果指标。
     */
    public GWRSummary getGWRSummary(){ 
        return gwrSummary;       
    }
    /**
     * 获取地理加权回归结果数据集。
     */
    public DatasetVector getResultDataset(){
        return resultDataset; 
    }
}
