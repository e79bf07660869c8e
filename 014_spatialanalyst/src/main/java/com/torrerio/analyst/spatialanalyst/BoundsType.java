/*
 * Defines a closed set of enumeration constants on com.torrerio.data.Enum, each pairing a value
 * with an equal ugcValue.
 */
package com.torrerio.analyst.spatialanalyst;

public class BoundsType extends com.torrerio.data.Enum {

	/**
	 * Private, so no instances beyond the three constants below can be created.
	 */
	private BoundsType(int value, int ugcValue) {
		super(value, ugcValue);
	}
	/**
	 * <p>与交集方式进行合并时，输入结果为输入数据集范围的交集，该运算不能用在多于两个数据集的合并运算中。
	 */
	public static final BoundsType INTERSECTION = new BoundsType(1, 1);
	/**
	 * <p>与并集方式进行合并时，输出结果为输入数据集范围的合集。
	 */
	public static final BoundsType UNION = new BoundsType(2, 2);
	/**
	 * <p>与自定义方式进行合并时，输出结果的范围由范围字符串确定。
	 * 
	 */
	public static final BoundsType CUSTOM = new BoundsType(3, 3);
}
