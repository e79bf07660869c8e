/*
 * Holds the output of one principal component analysis, built by PCACellularAutomata.pca or
 * loadModel: the retained component count, raster names, eigenvalue records, a flat loading list
 * and the variable names. The constructor copies each eigenvalue record but keeps the name and
 * loading lists by reference. The array getters build new arrays from those lists, and a null list
 * gives null.
 */
package com.torrerio.analyst.spatialanalyst;

import java.util.ArrayList;

public class PCAEigenResult {

	private int componentCount;

	private ArrayList<String> spatialDatasetRasterNames;

	private ArrayList<PCAEigenValue> eigenValues;

	/**
	 * A flat list; after pca it holds component count times grid count values.
	 */
	private ArrayList<Double> loadings;

	private String[] spatialVariableNames;

	/**
	 * Each PCAEigenValue is rebuilt field by field, so the result does not share record objects
	 * with the list it was given.
	 */
	protected PCAEigenResult(int nComponentCount, ArrayList<String> arrSpatialDatasetRasterName, ArrayList<PCAEigenValue> arrPrimaryComponentEigenValue, ArrayList<Double> arrPrimaryComponentLoading, String[] arrVariableNames)
	{
		this.componentCount = nComponentCount;
		this.spatialDatasetRasterNames = arrSpatialDatasetRasterName;
		this.eigenValues = new ArrayList<PCAEigenValue>();
		for(int i = 0; i < arrPrimaryComponentEigenValue.size(); i++){
			this.eigenValues.add(new PCAEigenValue(arrPrimaryComponentEigenValue.get(i).getEigenValue(),arrPrimaryComponentEigenValue.get(i).getSpatialDatasetRasterName(),
					arrPrimaryComponentEigenValue.get(i).getContributionRate(), arrPrimaryComponentEigenValue.get(i).getCumulative()));
		}
		this.loadings = arrPrimaryComponentLoading;
		
		this.spatialVariableNames = arrVariableNames;
	}

	/**
	 * 根据贡献率保留下的成分个数
	 */
	public int getComponentCount()
	{
		// checkParameter requires the number of component weights to equal this count.
		return componentCount;
	}

	/**
	 * 进行主成分分析的各个栅格数据集的名称集合
	 */
	public String[] getSpatialDatasetRasterNames()
	{
		String[] strArrNames;
		if(null == spatialDatasetRasterNames){
			strArrNames = null;
		}else {
			int nLength = spatialDatasetRasterNames.size();
			strArrNames = new String[nLength];

			for(int i=0; i< nLength; i++)
			{
				strArrNames[i] = spatialDatasetRasterNames.get(i);
			}
		}
		return strArrNames;
	}

	/**
	 * 主成分特征值集合
	 */
	public PCAEigenValue[] getPCAEigenValues()
	{
		PCAEigenValue[] eigenValue;
		if(null == eigenValues)
		{
			eigenValue = null;
		}else{
			int nLength = this.eigenValues.size();
			eigenValue = new PCAEigenValue[nLength];
			for(int i=0;i<nLength;i++)
			{
				eigenValue[i] = this.eigenValues.get(i);
			}
		}
		return eigenValue;
	}

	/**
	 * 主成分载荷集合
	 */
	public double[] getPCALoadings()
	{
		double[] loadings;
		if(null == this.loadings)
		{
			loadings = null;
		}
		else{
			int nLength = this.loadings.size();
			loadings = new double[nLength];
			for(int i=0;i<nLength;i++)
			{
				loadings[i] = this.loadings.get(i);
			}
		}
		return loadings;
	}

	/**
	 * 获得对应空间变量的名字
	 */
	public String[] getSpatialVariableNames()
	{
		// Returns the stored array itself instead of a copy.
		return this.spatialVariableNames;
	}
}
