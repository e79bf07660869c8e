/*
 * A read-only set of GWR fit statistics built by package code from a neighbor count and an array
 * of values; there are no setters.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * 地理加权回归结果指标。
 *
 */
public class GWRSummary {
	
	private int neighbors = 0;
	private double bandwidth = 0;
	private double residualSquares = 0;
	private double edf = 0;
	private double effectiveNumber = 0;
	private double sigma = 0;
	private double aic = 0;
	private double aicc = 0;
	private double r2 = 0;
	private double r2Adjusted = 0;
	
	/**
	 * values must hold at least nine numbers in this order: bandwidth, residualSquares, edf,
	 * effectiveNumber, sigma, aic, aicc, r2, r2Adjusted. Extra entries are ignored, and a shorter
	 * array throws ArrayIndexOutOfBoundsException.
	 */
	GWRSummary(int neigbor,double[] values){
		neighbors=neigbor;
		bandwidth = values[0];
        residualSquares = values[1];
        edf = values[2];
        effectiveNumber = values[3];
        sigma = values[4];
        aic = values[5];
        aicc = values[6];
        r2 = values[7];
        r2Adjusted = values[8];
	}
	/**
	 * 返回邻居数。
	 */
	public int getNeighbors(){ 
        return neighbors;       
    }
	/**
	 * 返回带宽值。
	 */
    public double getBandwidth(){
        return bandwidth; 
    }
    /**
	 * 返回权重残差。
	 */
    public double getResidualSquares(){ 
        return residualSquares;       
    }
	/**
	 * 返回权重平方残差。
	 */
    public double getEdf(){ 
        return edf;       
    }
	/**
	 * 返回有效数值。
	 */
    public double getEffectiveNumber(){ 
        return effectiveNumber;       
    }
	/**
	 * 返回Sigma权重。 
	 */
    public double getSigma(){ 
        return sigma;       
    }
	/**
	 * 返回权重表示。 
	 */
    public double getAIC(){ 
        return aic;       
    }
	/**
	 * 返回修正权重表示。 
	 */
    public double getAICc(){ 
        return aicc;       
    }
	/**
	 * 返回拟合优度。
	 */
    public double getR2(){ 
        return r2;       
    }
    /**
	 * 返回权重调整拟合优度。
	 */
    public double getR2Adjusted(){ 
        return r2Adjusted;       
    }
}
