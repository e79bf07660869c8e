/*
 * Thirteen constants that set how the value of a merged unit is derived when two units join during
 * clustering. The options cover a count, the minimum and maximum values, the identifiers of the
 * smallest or largest unit, the mode, sum and average, the population and sample variance and
 * standard deviation, and the shared intersection.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p>单元合并规则</p>
 * <p>
 * <p>聚类过程中，两单元合并后，合并后的单元值如何确定。</p>
 * <br></br>
 * <br></br>
 */
public class MergeValueRule extends com.torrerio.data.Enum {

	/**
	 * <p> 按记录数计算合并后值的单元合并规则</p>
	 */
	public static final MergeValueRule COUNT = new MergeValueRule(1, 1);
	/**
	 * <p> 按合并前最小值的单元值作为合并后值的单元合并规则</p>
	 */
	public static final MergeValueRule MIN = new MergeValueRule(2, 2);
	/**
	 * <p> 按合并前最大值的单元值作为合并后值的单元合并规则</p>
	 */
	public static final MergeValueRule MAX = new MergeValueRule(3, 3);
	/**
	 * <p> 选择值最小的单元的标识码作为合并后的值的单元合并规则</p>
	 */
	public static final MergeValueRule MINID = new MergeValueRule(4, 4);
	/**
	 * <p> 选择值最大的单元的标识码作为合并后值的单元合并规则</p>
	 */
	public static final MergeValueRule MAXID = new MergeValueRule(5, 5);
	/**
	 * <p> 选择众数作为合并后值的单元合并规则</p>
	 */
	public static final MergeValueRule MODE = new MergeValueRule(6, 6);
	/**
	 * <p> 按合并前的单元值求和作为合并后值的单元合并规则</p>
	 */
	public static final MergeValueRule SUM = new MergeValueRule(7, 7);
	/**
	 * <p> 按合并前的单元值求平均值作为合并后值的单元合并规则</p>
	 */
	public static final MergeValueRule AVERAGE = new MergeValueRule(8, 8);
	/**
	 * <p> 求合并前的单元值总体方差作为合并后值的单元合并规则</p>
	 */
	public static final MergeValueRule VARIANCE = new MergeValueRule(9, 9);
	/**
	 * <p> 求合并前的单元值总体标准差作为合并后值的单元合并规则</p>
	 */
	public static final MergeValueRule STDDEVIATION = new MergeValueRule(10, 10);
	/**
	 * <p> 求合并前的单元值样本方差作为合并后值的单元合并规则</p>
	 */
	public static final MergeValueRule SAMPLEVARIANCE = new MergeValueRule(11, 11);
	/**
	 * <p> 求合并前的单元值样本标准差作为合并后值的单元合并规则</p>
	 */
	public static final MergeValueRule SAMPLESTDDEVIATION = new MergeValueRule(12, 12);
	/**
	 * <p> 选取合并前的和当前的单元共同的部分，其它部分不要，作为合并后的值的单元合并规则</p>
	 */
	public static final MergeValueRule MAXINTERSECTION = new MergeValueRule(13, 13);

	/**
	 * The private constructor fixes the set of rules; each constant passes the same number twice,
	 * running from 1 to 13 in declaration order.
	 */
	private MergeValueRule(int value, int ugcValue) {
		super(value, ugcValue);
	}
}
