package com.torrerio.analyst.spatialstatistics;

/**
 * @ClassName GWRSummary
 *
 * @Description 地理加权回归概要信息类
 */
public class GWRSummary {
	
	private int neighbors=0;
	private double bandwidth=0;
	private double residualSquares=0;
	private double edf=0;
	private double effectiveNumber=0;
	private double sigma=0;
	private double aic=0;
	private double aicc=0;
	private double r2=0;
	private double r2Adjusted=0;
	
	 /**
	  * values needs at least 9 entries, in this order: bandwidth, residual squares, edf, effective
	  * number, sigma, AIC, AICc, R2, adjusted R2. Fewer throws ArrayIndexOutOfBoundsException, and
	  * null throws NullPointerException. neighbors arrives separately as an int.
	  */
	 GWRSummary(int neighbors,double[] values){ //构造方法使用包访问权限
		
		this.neighbors=neighbors;
		this.bandwidth=values[0];
		this.residualSquares=values[1];
		this.edf=values[2];
		this.effectiveNumber=values[3];
		this.sigma=values[4];
		this.aic=values[5];
		this.aicc=values[6];
		this.r2=values[7];
		this.r2Adjusted=values[8];
	}
	
	/**
	 * 获取邻居个数
	 * 
	 * @return 邻居个数
	 */
	public int getNeighbors() {
		return neighbors;
	}
	/**
	 * 获取回归的带宽
	 * 
	 * @return 回归的带宽
	 */
	public double getBandwidth() {
		return bandwidth;
	}
	/**
	 * 获取残差平方和
	 * 
	 * @return 残差平方和
	 */
	public double getResidualSquares() {
		return residualSquares;
	}
	/**
	 * 获取EDF的近似值
	 * 
	 * @return EDF的近似值
	 */
	public double getEdf() {
		return edf;
	}
	/**
	 * 获取用于计算权重
	 * 
	 * @return 用于计算权重
	 */
	public double getEffectiveNumber() {
		return effectiveNumber;
	}
	/**
	 * 获取剩余误差的平方根对角线
	 * 
	 * @return 剩余误差的平方根对角线
	 */
	public double getSigma() {
		return sigma;
	}
	/**
	 * 获取Akaikes信息准则（AIC）
	 * 
	 * @return Akaikes信息准则（AIC）
	 */
	public double getAIC() {
		return aic;
	}
	/**
	 * 获取Akaikes信息准则(AICc)
	 * 
	 * @return Akaikes信息准则(AICc)
	 */
	public double getAICc() {
		return aicc;
	}
	/**
	 * 获取R2值
	 * 
	 * @return R2值
	 */
	public double getR2() {
		return r2;
	}
	/**
	 * 获取修正R2值
	 * 
	 * @return 修正R2值
	 */
	public double getR2Adjusted() {
		return r2Adjusted;
	}

}
