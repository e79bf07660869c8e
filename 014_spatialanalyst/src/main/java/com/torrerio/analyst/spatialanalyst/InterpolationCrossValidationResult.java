/*
 * Immutable record of interpolation cross-validation statistics together with the point dataset
 * they were computed for. The protected constructor stores each value in a final field, and the
 * getters return those values unchanged, so a result never changes after it is built.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetVector;

/** 
 交叉验证结果类。
 
*/

public class InterpolationCrossValidationResult {
	private final long count;
	private final double meanError;
	private final double rootMeanSquareError;
	private final double averageStandardError;
	private final double meanStandardizedError;
	private final double rootMeanSquareStandardizedError;
	private final double regressionSlope;
	private final double regressionIntercept;
	/**
	 * Holds the same reference the constructor received, not a copy; getDataset hands that
	 * reference back.
	 */
	private final com.torrerio.data.DatasetVector dataset;

	/**
	 * Argument order matters: the seven doubles after count share one type, so swapping two of
	 * them still compiles and mislabels the statistics.
	 */
	protected InterpolationCrossValidationResult(DatasetVector point, long count, double meanError, double rootMeanSquareError, double averageStandardError, double meanStandardizedError, double rootMeanSquareStandardizedError, double regressionSlope, double regressionIntercept) {

		// The point parameter becomes the dataset field that getDataset exposes.
		this.dataset = point;
		this.count = count;
		this.meanError = meanError;
		this.rootMeanSquareError = rootMeanSquareError;
		this.averageStandardError = averageStandardError;
		this.meanStandardizedError = meanStandardizedError;
		this.rootMeanSquareStandardizedError = rootMeanSquareStandardizedError;
		this.regressionSlope = regressionSlope;
		this.regressionIntercept = regressionIntercept;
	}
	/** 
	 获取存储参数内容的数据集。
	*/

	public com.torrerio.data.DatasetVector getDataset() {
		return dataset;
	}
	/** 
	 获取验证点的个数。
	*/

	public long getCount() {
		return count;
	}
	/** 
	 获取误差平均值。
		用于判断预测是否精确，若接近０，则表示预测精确。
	*/

	public double getMeanError() {
		return meanError;
	}
	/** 
	 获取回归误差平方均根。
		表示利用实测值和预测值进行比较从而得到的统计偏差。
	*/

 	public double getRootMeanSquareError() {
		return rootMeanSquareError;
	}
	/** 
	 获取标准误差的平均值。
		最大平均标准误差ASE与RMSE之比越接近，预测的结果越可靠。
	*/
 
 	public double getAverageStandardError() {
		return averageStandardError;
	}
	/** 
	 获取标准化误差的平均值。
		若该值接近０，则表示有理由相信方程将预测样本间的变化。
	*/
 
 	public double getMeanStandardizedError() {
		return meanStandardizedError;
	}
	/** 
	 获取标准化误差的均方根。
		若该值大于１,则说明比实际预测的变化性能要差。
	*/
 
 	public double getRootMeanSquareStandardizedError() {
		return rootMeanSquareStandardizedError;
	}
	/** 
	 获取回归方程斜率。
	*/

 	public double getRegressionSlope() {
		return regressionSlope;
	}
	/** 
	 获取回归方程截矩。
	*/
	
 	public double getRegressionIntercept() {
		return regressionIntercept;
	}
}
