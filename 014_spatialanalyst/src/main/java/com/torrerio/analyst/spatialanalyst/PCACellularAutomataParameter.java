/*
 * Holds the settings that PCACellularAutomata.pcaCellularAutomata reads: component weights, K,
 * alpha, conversion rules with their target, and a nested CellularAutomataParameter. Setters check
 * ranges and throw IllegalArgumentException before changing any state. The default constructor
 * leaves the weights, rules and nested parameter null, so a new instance fails the simulation's
 * checks until they are set. Weights are stored as a private list and returned as new arrays,
 * while the rules map is kept by reference.
 */
package com.torrerio.analyst.spatialanalyst;

import java.util.ArrayList;
import java.util.Map;

public class PCACellularAutomataParameter {

	private ArrayList<Double> componentWeights;
	private double indexK;
	private int alpha;
	private Map<Integer, Boolean> conversionRules;
	private int conversionTarget;
	/**
	 * Package-private, so the copy constructor can read it directly from the source instance.
	 */
	CellularAutomataParameter cellularAutomataParameter;

	/**
	 * 默认构造函数
	 */
	public PCACellularAutomataParameter()
	{
		componentWeights = null;
		// Default values are K = 4 and alpha = 2; conversionTarget keeps Java's default of 0.
		indexK = 4;
		alpha = 2;
		conversionRules = null;
		cellularAutomataParameter = null;
	}

	/**
	 * The weights list is copied and the rules map is shared by reference with the source
	 * parameter. The cellular automata parameter is a new object reset from the source's.
	 */
	public PCACellularAutomataParameter(PCACellularAutomataParameter parameter)
	{
		this.componentWeights = parameter.componentWeights == null ? null : new ArrayList<Double>(parameter.componentWeights);
		this.indexK = parameter.indexK;
		this.alpha = parameter.alpha;
		this.conversionRules = parameter.conversionRules;
		this.conversionTarget = parameter.conversionTarget;

		// In a copy constructor this field is still null here, so a new nested object is created
		// and then filled from the source's nested parameter.
		if(this.cellularAutomataParameter == null){
			this.cellularAutomataParameter = new CellularAutomataParameter();
		}
		this.cellularAutomataParameter.Reset(parameter.cellularAutomataParameter);
	}

	public CellularAutomataParameter getCellularAutomataParameter()
	{
		return cellularAutomataParameter;
	}

	public void setCellularAutomataParameter(CellularAutomataParameter value)
	{
		if (null == value) {
			String strError = InternalResourceSpatialanalyst.loadString("CellularAutomataParameter", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}
		if(this.cellularAutomataParameter == null){
			this.cellularAutomataParameter = new CellularAutomataParameter();
		}
		// The values are copied into this object's own nested parameter through Reset instead of
		// storing the caller's reference.
		this.cellularAutomataParameter.Reset(value);
	}

	/**
	 * 获取主成分组合权重
	 */
	public double[] getComponentWeights()
	{
		// Returns a new array on each call, so changing it does not change the stored weights.
		double[] componentWeights;
		if(this.componentWeights == null){
			componentWeights = null;
		}
		else {
			int nLength = this.componentWeights.size();
			componentWeights = new double[nLength];
			for(int i=0;i<nLength;i++)
			{
				componentWeights[i] = this.componentWeights.get(i);
			}
		}
		return componentWeights;
	}

	/**
	 * 设置主成分组合权重，各分量的值应在 0 和 1 之间(不包括0)。
	 */
	public void setComponentWeights(double[] componentWeights)
	{
		if(null == componentWeights){
			String strError = InternalResourceSpatialanalyst.loadString("ComponentWeights", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}
		else
		{
			int length = componentWeights.length;
			// All entries are checked before the stored list is touched, so a bad entry leaves the
			// earlier weights intact. For example, {0.5, 0} fails at index 1.
			for(int i = 0 ; i<length ; i++)
			{
				if(componentWeights[i] <=0 || componentWeights[i] > 1)
				{
					String strError = InternalResourceSpatialanalyst.loadString("value[" + i + "]", "ShouldBetweenZeroAndOne", "spatialanalyst_resources");
					throw new IllegalArgumentException(strError);
				}
			}
			// The existing list is cleared and reused.
			if (this.componentWeights != null) {
				this.componentWeights.clear();
			} else {
				this.componentWeights = new ArrayList<Double>();
			}

			for (int i = 0; i < length; i++) {
				this.componentWeights.add(componentWeights[i]);
			}
		}
	}

	
	/**
	 * 获取参数 K
	 */
	public double getIndexK()
	{
		return this.indexK;
	}

	/**
	 * 设置参数 K，取值应在 0 和 100 之间(不包括 0 和 100)。
	 */
	public void setIndexK(double value)
	{
		// Both bounds are exclusive: 0.01 and 99.9 are accepted, while 0 and 100 are rejected.
		if(value <= 0 || value >= 100){
			String strError = InternalResourceSpatialanalyst.loadString("IndexK", "ShouldBetweenZeroAndHundred", "spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}
		this.indexK = value;
	}

	/**
	 * 获取参数 Alpha
	 */
	public int getAlpha()
	{
		return this.alpha;
	}

	/**
	 * 设置参数 Alpha，取值应大于 0 且不大于 10。
	 */
	public void setAlpha(int value)
	{
		// Only whole numbers from 1 to 10 pass.
		if(value <=0 || value >10){
			String strError = InternalResourceSpatialanalyst.loadString("Alpha", "ArgumentInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}
		this.alpha = value;
	}

	/**
	 * 获取转换规则
	 */
	public Map<Integer, Boolean> getConversionRules()
	{
		return this.conversionRules;
	}

	/**
	 * 设置转换规则，不能为空，键和值都不能为 null
	 */
	public void setConversionRules(Map<Integer, Boolean> conversionRules)
	{
		if(conversionRules == null || conversionRules.size() == 0)
		{
			String strError = InternalResourceSpatialanalyst.loadString("ConversionRules", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}
		// Every key and its value must be non-null, so the unboxing in pcaCellularAutomata has
		// real values to read when the map is set.
		for(Integer key: conversionRules.keySet())
		{
			if(key == null || conversionRules.get(key) == null){
				String strError = InternalResourceSpatialanalyst.loadString("ConversionRules key or value", "Global_StringIsNullOrEmpty", "spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}
		}
		// The caller's map itself is stored, so later changes to it are seen by this parameter and
		// by any copy made from it.
		this.conversionRules = conversionRules;
	}

	/**
	 * 获取转换的目标值
	 */
	public int getConversionTarget()
	{
		return conversionTarget;
	}

	/**
	 * 设置转换的目标值
	 */
	public void setConversionTarget(int value)
	{
		// No range check is made on the target value.
		conversionTarget = value;
	}
}
