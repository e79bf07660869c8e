package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetVector;

/**
 * <p>
 * CostPathLineResult 类通过最小耗费距离计算并得到耗费路径的结果对象。
 * </p>
 *
 */
@Deprecated
public class CostPathLineResult{
	
	private DatasetVector costPathLineDataset;
	private double cost;	
	
	/**
	 * 最小耗费路径的结果对象，包含一个几何对象的矢量数据集和一个耗费值。
	 * @param costLine 几何对象为线的矢量数据集。
	 * @param cost 路径的耗费值。
	 */
	CostPathLineResult(DatasetVector costLine,double cost){
		// Only code in this package can create a result. There are no setters, so both values are
		// fixed after construction.
		this.costPathLineDataset=costLine;
		this.cost=cost;		
	}
	/**
	 * 返回最小耗费路径的几何对象的矢量数据集。
	 * @return 最小耗费路径的结果数据集
	 */
	public DatasetVector getCostPathLineDataset(){
		return costPathLineDataset;
	}
	/**
	 * 返回最小耗费路径的耗费值。
	 * @return  路径的耗费值
	 */
	public double getCost(){
		return cost;
	}
	
	
}
