/*
 * Pairs the OLS summary statistics with the result dataset of one analysis; both are fixed at
 * construction and returned as the same references.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetVector;

/*
 * 普通最小二乘法分析结果类
 */

public class OLSAnalystResult {
	private OLSSummary summary;
	private DatasetVector resultDataset;
	
	//构造方法
	OLSAnalystResult(OLSSummary summary, DatasetVector resultDataset){
		this.summary = summary;
		this.resultDataset = resultDataset;
	} 
	
	/*
	 * 获得OLS分析汇总信息
	 * 
	 * 返回：OLS汇总类
	 */
	public OLSSummary getOLSSummary(){
		return summary;
	}
	
	/*
	 * 获得OLS分析结果数据集
	 * 
	 * 返回DatasetVector 结果数据集
	 */
	public DatasetVector getResultDataset(){
		return resultDataset;
	}
}
