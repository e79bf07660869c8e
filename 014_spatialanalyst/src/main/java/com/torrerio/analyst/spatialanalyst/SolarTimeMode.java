/*
 * Defines the two time modes for solar radiation analysis as Enum constants, coded 2 and 3 in both
 * slots, and gives each a localized label from the spatialanalyst_resources bundle.
 */
package com.torrerio.analyst.spatialanalyst;

/** 
 * 太阳辐射分析中的时间模式。
 * <p>
 * 太阳辐射分析中的时间模式。
 * </p>
 * <b>关键字：</b><br />
 * BOM
 */
public class SolarTimeMode extends com.torrerio.data.Enum
{
	
	/**
	 * Private, so WITHINDAY and MULTIDAYS are the only instances, which getTimeMode and toString
	 * rely on.
	 */
	private SolarTimeMode(int var, int ugcVar)
	{
		super(var, ugcVar);
	}

	/**
	 * 指定分析一天所有时间的辐射。
	 */
	public final static SolarTimeMode WITHINDAY = new SolarTimeMode(2,2);
	/**
	 * 指定从开始时间到结束时间分析多天的辐射。
	 */
	public final static SolarTimeMode MULTIDAYS = new SolarTimeMode(3,3);
	

	public String toString()
	{
		// Falls back to the empty string for any instance other than the two constants.
		String str = "";
		if (this == WITHINDAY)
		{
			str = InternalResourceSpatialanalyst.loadString("","WithinDay","spatialanalyst_resources");
		}
		else if (this == MULTIDAYS)
		{
			str = InternalResourceSpatialanalyst.loadString("","MultiDays","spatialanalyst_resources");
		}
		
		return str;
	}
	
	public String getTitle() {
		return this.toString();
	}


}
