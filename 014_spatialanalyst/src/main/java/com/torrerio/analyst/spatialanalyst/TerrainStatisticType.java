/*
 * Defines the six terrain statistic operations as singleton constants, numbered 1 to 6 for both of
 * their values. Each one resolves a localized display name from the spatial analyst string
 * resources.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p><b> 地形特征统计运算类型。</b></p>
 */

public class TerrainStatisticType
	extends com.torrerio.data.Enum
{
	/**
	 * The constructor is private, so only the six constants below exist, and identity comparison
	 * with == in toString is enough.
	 */
	private TerrainStatisticType(int value, int ugcValue)
	{
		super(value, ugcValue);
	}

 /**
	 *唯一值。
	 */
	public final static TerrainStatisticType UNIQUE = new TerrainStatisticType(1, 1);
	
	/**
	 * 平均值。
	 */
	public final static TerrainStatisticType MEAN = new TerrainStatisticType(2, 2);
	
	/**
	 * 最小值。
	 */
	public final static TerrainStatisticType MIN = new TerrainStatisticType(3, 3);
	
	/**
	 * 最大值。
	 */
	public final static TerrainStatisticType MAX = new TerrainStatisticType(4, 4);
	
	/**
	 * 多数。
	 */
	public final static TerrainStatisticType MAJORITY = new TerrainStatisticType(5, 5);
	
	/**
	 * 中间值。
	 */
	public final static TerrainStatisticType MEDIAN = new TerrainStatisticType(6, 6);

	/**
	 * Maps each constant to its resource key by identity. UNIQUE and MEDIAN use the prefixed keys
	 * "TerrainUnique" and "TerrainMedian", while the other four use their plain names. Any
	 * unmatched instance yields an empty string.
	 */
	public String toString()
	{
		String strDescribe = "";
		
		if( this == UNIQUE )
		{
			strDescribe = InternalResourceSpatialanalyst.loadString("", "TerrainUnique", "spatialanalyst_resources");
		}
		else if( this == MEAN )
		{
			strDescribe = InternalResourceSpatialanalyst.loadString("", "Mean", "spatialanalyst_resources");
		}
		else if( this == MIN )
		{
			strDescribe = InternalResourceSpatialanalyst.loadString("", "Min", "spatialanalyst_resources");
		}
		else if (this == MAX)
		{
			strDescribe = InternalResourceSpatialanalyst.loadString("", "Max", "spatialanalyst_resources");
		}
		else if (this == MAJORITY)
		{
			strDescribe = InternalResourceSpatialanalyst.loadString("", "Majority", "spatialanalyst_resources");
		}
		else if (this == MEDIAN)
		{
			strDescribe = InternalResourceSpatialanalyst.loadString("", "TerrainMedian", "spatialanalyst_resources");
		}

		return strDescribe;
	}
	/**
	 * Returns the same localized text as toString.
	 */
	public String getTitle()
	{
		return toString();
	}	
}
