/*
 * Defines a closed set of seven statistics types as constants of a class-based enumeration. The
 * private constructor means these constants are the only instances, so an identity test with ==
 * tells them apart. toString looks up a localized display name by a per-constant resource key, and
 * getTitle returns that same text.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 该枚举类型用于设置点密度的统计类型。
 */
public class StatisticsType extends com.torrerio.data.Enum {
	/**
	 * Each constant passes the same number as both arguments to the base class; for example, MEAN
	 * passes 4 and 4.
	 */
	private StatisticsType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * 统计类型是最大值，则选取落在栅格像元内的点的最大值。
	 */
	public static final StatisticsType MAX = new StatisticsType(1, 1);
	/**
	 * 统计类型是最小值，则选取落在栅格像元内的点的最小值。
	 */
	public static final StatisticsType MIN = new StatisticsType(2, 2);
	/**
	 * 统计类型是总和，则选取落在栅格像元内的点的总和。
	 */
	public static final StatisticsType SUM = new StatisticsType(3, 3);
	/**
	 * 统计类型是平均值，则选取落在栅格像元内的点的平均值。
	 */
	public static final StatisticsType MEAN = new StatisticsType(4, 4);
	/**
	 * 统计类型是选取第一个，则选取落在栅格像元内的点中第一个点。
	 */
	public static final StatisticsType FIRST = new StatisticsType(5, 5);
	/**
	 * 统计类型是选取最后一个，则选取落在栅格像元内的点中最后一个点。
	 */
	public static final StatisticsType LAST = new StatisticsType(6, 6);
	/**
	 * 连通性。
	 */
	public static final StatisticsType CONNECT = new StatisticsType(7, 7);

	/**
	 * 获取统计类型的本地化名称
	 * 
	 * @return 字符串
	 */
	@Override
	public String toString() {
		String strResoults = "";
		// Compares by reference, which works because no other instances can exist. The key passed
		// for each constant is its own name in title case, such as "Max" for MAX.
		if (this == MAX) {
			strResoults = InternalResourceSpatialanalyst.loadString("",
					"Max", "spatialanalyst_resources");
		} else if (this == MIN) {
			strResoults = InternalResourceSpatialanalyst.loadString("",
					"Min", "spatialanalyst_resources");
		} else if (this == SUM) {
			strResoults = InternalResourceSpatialanalyst.loadString("",
					"Sum", "spatialanalyst_resources");
		} else if (this == MEAN) {
			strResoults = InternalResourceSpatialanalyst.loadString("",
					"Mean", "spatialanalyst_resources");
		} else if (this == FIRST) {
			strResoults = InternalResourceSpatialanalyst.loadString("",
					"First", "spatialanalyst_resources");
		} else if (this == LAST) {
			strResoults = InternalResourceSpatialanalyst.loadString("",
					"Last", "spatialanalyst_resources");
		} else if (this == CONNECT) {
			strResoults = InternalResourceSpatialanalyst.loadString("",
					"Connect", "spatialanalyst_resources");
		}

		return strResoults;
	}

	/**
	 * 获取当前统计类型的标题
	 * 
	 * @return 字符串
	 */
	public String getTitle() {
		// Delegates to toString, so the title and the display text always agree.
		return toString();
	}
}
