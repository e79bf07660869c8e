/*
 * Defines the three raster surface interpolation types as fixed singleton constants, each built
 * with the same number for both of its values. Their display text is loaded from the spatial
 * analyst string resources.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p><b> 栅格表面插值类型。</b></p>
 */

public class TerrainInterpolateType
	extends com.torrerio.data.Enum
{
	/**
	 * The constructor is private, so IDW, KRIGING and TIN are the only instances, and toString can
	 * compare them by identity.
	 */
	private TerrainInterpolateType(int value, int ugcValue)
	{
		super(value, ugcValue);
	}

 /**
	 *<p>反距离插值方法。</p>
	 */
	public final static TerrainInterpolateType IDW = new TerrainInterpolateType(1, 1);
	
	/**
	 *<p>克里金插值方法。</p>
	 */
	public final static TerrainInterpolateType KRIGING = new TerrainInterpolateType(2, 2);
	
	/**
	 *<p>TIN插值方法。</p>
	 */
	public final static TerrainInterpolateType TIN = new TerrainInterpolateType(3, 3);

	/**
	 * Looks up the resource key for the matching constant, for example "Kriging" for KRIGING. It
	 * returns an empty string if none matches.
	 */
	public String toString()
	{
		String strDescribe = "";
		
		if( this == IDW )
		{
			strDescribe = InternalResourceSpatialanalyst.loadString("", "IDW", "spatialanalyst_resources");
		}
		else if( this == KRIGING )
		{
			strDescribe = InternalResourceSpatialanalyst.loadString("", "Kriging", "spatialanalyst_resources");
		}
		else if( this == TIN )
		{
			strDescribe = InternalResourceSpatialanalyst.loadString("", "TIN", "spatialanalyst_resources");
		}

		return strDescribe;
	}
	public String getTitle()
	{
		return toString();
	}	
}
