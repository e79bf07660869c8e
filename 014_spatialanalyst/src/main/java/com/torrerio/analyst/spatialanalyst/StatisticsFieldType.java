/*
 * Declares a closed set of eight statistic kinds as constants of a custom enum base type, each
 * carrying a numeric value and a matching second code, both from 1 to 8.
 */
package com.torrerio.analyst.spatialanalyst;

public class StatisticsFieldType extends com.torrerio.data.Enum {

    /**
     * Private, so the static constants are the only instances; each passes the same number twice,
     * for example SUM uses 2 for both.
     */
    private StatisticsFieldType(int value, int ugcValue) {
		super(value, ugcValue);
	}

    //平均值
	public static final StatisticsFieldType AVERAGE = new StatisticsFieldType(1,1);
    //总和
	public static final StatisticsFieldType SUM = new StatisticsFieldType(2,2);
    // 最大值
	public static final StatisticsFieldType MAXVALUE = new StatisticsFieldType(3,3);
    // 最小值
	public static final StatisticsFieldType MINVALUE = new StatisticsFieldType(4,4);
    // 方差
	public static final StatisticsFieldType VARIANCE = new StatisticsFieldType(5,5);
    // 样本方差
	public static final StatisticsFieldType SAMPLEVARIANCE = new StatisticsFieldType(6,6);
    // 标准差
	public static final StatisticsFieldType STDDEVIATION = new StatisticsFieldType(7,7);
    // 样本标准差
	public static final StatisticsFieldType SAMPLESTDDEV = new StatisticsFieldType(8,8);

}
