/*
 * Defines the three vector smoothing choices as Enum constants and maps each to a localized label
 * from the spatialanalyst_resources bundle; NONE is coded -1, and the two smoothing methods use 0
 * and 1.
 */
package com.torrerio.analyst.spatialanalyst;

/** 
 * <p>
 * 平滑方法，即插值结果结束矢量化时应该使用的平滑方法。
 * </p>
 * 
 */
public class SmoothMethod extends com.torrerio.data.Enum
{
	/**
	 * Private constructor keeping the three constants below as the only instances.
	 */
	private SmoothMethod(int value, int ugcValue)
	{
		super(value, ugcValue);
	}

	/**
	 * 不对数据进行平滑
	 */
	public final static SmoothMethod NONE = new SmoothMethod(-1, -1);
	/**
	 * 按照B样条方式对数据进行平滑
	 */
	public final static SmoothMethod BSPLINE = new SmoothMethod(0, 0);
	/**
	 * 按照Bezier方式对数据进行平滑
	 */
	public final static SmoothMethod POLISH = new SmoothMethod(1, 1);

	/**
	 * 将枚举值转化为字符串。
	 * 
	 * @returns String 字符串
	 */
	public String toString()
	{
		// Resource keys are chosen by reference comparison; an unmatched instance yields the empty
		// string.
		String str = "";
		if (this == NONE)
		{
			str = InternalResourceSpatialanalyst.loadString("", "None2", "spatialanalyst_resources");
		}
		else if (this == BSPLINE)
		{
			str = InternalResourceSpatialanalyst.loadString("", "BSPLine", "spatialanalyst_resources");
		}
		else if (this == POLISH)
		{
			str = InternalResourceSpatialanalyst.loadString("", "Polish", "spatialanalyst_resources");
		}
		return str;
	}
	
	public String getTitle() {
		return this.toString();
	}

}
