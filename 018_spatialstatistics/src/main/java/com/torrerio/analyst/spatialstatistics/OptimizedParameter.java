/*
 * Holds the settings for an optimized analysis in plain Java fields with no native object: an
 * assessment field name, an aggregation method and two polygon datasets. Setters store values as
 * given with no checks, so every field accepts null.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetVector;

/*
 *优化分析参数设置类
 *
 */

public class OptimizedParameter  {
	private String assessmentFieldName;
	private AggregationMethod aggregationMethod;
	private DatasetVector boundingPolygons;
	private DatasetVector aggregatingPolygons;	
	
	/**
	 * Starts with NETWORKPOLYGONS aggregation and every other field null.
	 */
	public OptimizedParameter(){
		assessmentFieldName = null;
		aggregationMethod = AggregationMethod.NETWORKPOLYGONS;
		boundingPolygons = null;
		aggregatingPolygons = null;
	}
	
	
	/*
	 * 拷贝构造方法
	 * 
	 * 参数：OptimizedParameter 参数类
	 */
	public OptimizedParameter(OptimizedParameter source){
		// Copies through the getters, so the two datasets are shared with the source by reference
		// rather than duplicated. A null source throws NullPointerException on the first getter
		// call.
		assessmentFieldName = source.getAssessmentFieldName();
		aggregationMethod = source.getAggregationMethod();
		boundingPolygons = source.getBoundingPolygons();
		aggregatingPolygons = source.getAggregatingPolygons();
	}
	
	/*
	 * 获得评估字段名
	 * 
	 * 返回：String 分析的权重字段
	 */
	public String getAssessmentFieldName(){
		return assessmentFieldName;
	}
	
	/*
	 * 设置评估字段名
	 * 
	 * 参数：AssessmentFieldName 评估字段名
	 */
	public void setAssessmentFieldName(String AssessmentFieldName){
		this.assessmentFieldName = AssessmentFieldName;
	}
	
	
	/*
	 * 获得聚合方法
	 * 
	 * 返回：AggregationMethod 聚合方法
	 */
	public AggregationMethod getAggregationMethod(){
		return aggregationMethod;
	}
	
	
	/*
	 * 设置聚合方法
	 * 
	 * 参数：aggregationMethod 聚合方法
	 */
	public void setAggregationMethod(AggregationMethod aggregationMethod){
		// Any value, including null, replaces the current method.
		this.aggregationMethod = aggregationMethod;
	}
	
	/*
	 * 获得覆盖面要素
	 * 
	 * 返回：DatasetVector 覆盖面要素类
	 */
	public DatasetVector getBoundingPolygons(){
		return boundingPolygons;
	}
	
	
	/*
	 * 设置覆盖面要素
	 * 
	 * 参数：DatasetVector 覆盖面要素类
	 */
	public void setBoundingPolygons(DatasetVector BoundingPolygons){
		this.boundingPolygons = BoundingPolygons;
	}
	
	
	/*
	 * 获得聚合面要素
	 * 
	 * 返回：DatasetVector 聚合面要素类
	 */
	public DatasetVector getAggregatingPolygons(){
		return aggregatingPolygons;
	}
	
	
	/*
	 * 设置聚合面要素
	 * 
	 * 参数：DatasetVector 聚合面要素类
	 */
	public void setAggregatingPolygons(DatasetVector AggregatingPolygons){
		this.aggregatingPolygons = AggregatingPolygons;
	}
}
