/*
 * Defines the three hillshade shadow modes as Enum constants with two integer codes each, and
 * turns each into a localized label read from the spatialanalyst_resources bundle.
 */
package com.torrerio.analyst.spatialanalyst;

/** 
 * 阴影模式，即向阳面和背阳面的表示方式。
 * 
 */
public class ShadowMode extends com.torrerio.data.Enum
{

	/**
	 * Private, so only the three constants below exist and toString can match them by reference.
	 */
	private ShadowMode(int var, int ugcVar)
	{
		super(var, ugcVar);
	}

	/**
	* 向阳面与背阴面同时渲染颜色
	*/ 
	public final static ShadowMode IllUMINATION_AND_SHADOW = new ShadowMode(1,1);
	/**
	* 仅背阳面渲染颜色
	*/
	public final static ShadowMode SHADOW = new ShadowMode(2,3);
	/**
	* 仅向阳面渲染颜色
	*/
	public final static ShadowMode IllUMINATION = new ShadowMode(3,2);

	public String toString()
	{
		// Falls back to the empty string when the instance matches none of the three constants.
		String str = "";
		if (this == IllUMINATION_AND_SHADOW)
		{
			str = InternalResourceSpatialanalyst.loadString("","IlluminationAndShadow","spatialanalyst_resources");
		}
		else if (this == SHADOW)
		{
			str = InternalResourceSpatialanalyst.loadString("","Shadow","spatialanalyst_resources");
		}
		else if (this == IllUMINATION)
		{
			str = InternalResourceSpatialanalyst.loadString("","Illumination","spatialanalyst_resources");
		}
		return str;
	}
	
	public String getTitle() {
		return this.toString();
	}


}
