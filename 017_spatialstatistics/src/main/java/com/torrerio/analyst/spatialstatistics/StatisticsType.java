/*
 * Declares seven fixed statistic kinds on the library's Enum base, each created with the same
 * value and index, from 1 for MAX to 7 for MEDIAN.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * 类名：StatisticsType 功能：空间分析统计的类型。
 * 
 */
public class StatisticsType extends com.torrerio.data.Enum {

	public static final StatisticsType MAX = new StatisticsType(1, 1);
	public static final StatisticsType MIN = new StatisticsType(2, 2);
	public static final StatisticsType SUM = new StatisticsType(3, 3);
	public static final StatisticsType MEAN = new StatisticsType(4, 4);
	public static final StatisticsType FIRST = new StatisticsType(5, 5);
	public static final StatisticsType LAST = new StatisticsType(6, 6);
	public static final StatisticsType MEDIAN = new StatisticsType(7, 7);

	
	/**
	 * StatisticsType构造函数
	 * 
	 * @param value 枚举值
	 * @param index 枚举索引
	 */
	private StatisticsType(int value, int index) {
		// Private so the seven constants above are the only instances; value and index go to the
		// Enum base unchanged.
		super(value, index);
	}
}
