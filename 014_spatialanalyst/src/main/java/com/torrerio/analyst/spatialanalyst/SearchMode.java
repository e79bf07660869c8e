/*
 * Defines the four interpolation search modes as constants built on the project's Enum base, each
 * carrying two integer codes, and maps each constant to a localized label through the
 * spatialanalyst_resources bundle.
 */
package com.torrerio.analyst.spatialanalyst;

/** 
 * 插值分析中查找参与计算参考点的方式。
 * 
 */
public class SearchMode extends com.torrerio.data.Enum
{

	/**
	 * Private, so the four constants below are the only instances created, which lets toString
	 * compare by reference.
	 */
	private SearchMode(int var, int ugcVar)
	{
		super(var, ugcVar);
	}

	/**
	* 搜索模式为空，即插值操作不查找计算参考点。
	*/ 
	public final static SearchMode NONE = new SearchMode(0,0);
	
	/**
	* 以四叉树方式查找
	*/
	public final static SearchMode QUADTREE = new SearchMode(1,1);
	/**
	* 以Kdtree方法查找，以固定半径的圆作为采样半径。
	*/
	public final static SearchMode KDTREE_FIXED_RADIUS = new SearchMode(2,2);
	/**
	* 以Kdtree方法查找，以固定数目的点作为采样点。
	*/
	public final static SearchMode KDTREE_FIXED_COUNT = new SearchMode(3,3);

	public String toString()
	{
		// Picks the resource key by identity comparison with each constant; an instance matching
		// none returns the empty string.
		String str = "";
		if (this == NONE)
		{
			str = InternalResourceSpatialanalyst.loadString("","None1","spatialanalyst_resources");
		}
		else if (this == QUADTREE)
		{
			str = InternalResourceSpatialanalyst.loadString("","QuadTree","spatialanalyst_resources");
		}
		else if (this == KDTREE_FIXED_RADIUS)
		{
			str = InternalResourceSpatialanalyst.loadString("","KdTreeFixedRadius","spatialanalyst_resources");
		}
		else if (this == KDTREE_FIXED_COUNT)
		{
			str = InternalResourceSpatialanalyst.loadString("","KdTreeFixedCount","spatialanalyst_resources");
		}
		return str;
	}
	
	/**
	 * Gives the same localized label as toString.
	 */
	public String getTitle() {
		return this.toString();
	}


}
