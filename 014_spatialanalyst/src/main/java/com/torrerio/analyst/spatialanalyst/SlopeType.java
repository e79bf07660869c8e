/*
 * Defines the three slope output units as Enum constants, each with equal value and second code (1
 * to 3), and gives each a localized label looked up in the spatialanalyst_resources bundle.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p>
 * 坡度类型枚举，计算的 Grid 值可以是角度坡度、弧度坡度和百分比坡度。
 * </p>
 */
public class SlopeType extends com.torrerio.data.Enum {

	/**
	 * Private, so the three constants are the only instances, which the reference comparisons in
	 * toString depend on.
	 */
	private SlopeType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * 度数坡度
	 */
	public final static SlopeType DEGREE = new SlopeType(1, 1);
	/**
	 * 弧度坡度
	 */
	public final static SlopeType RADIAN = new SlopeType(2, 2);
	/**
	 * 百分比坡度
	 */
	public final static SlopeType PERCENT = new SlopeType(3, 3);

	/**
	 * 将枚举值转化为字符串。
	 * 
	 * @returns 字符串
	 */
	public String toString() {
		// Starts empty and stays empty if this instance is none of DEGREE, RADIAN or PERCENT.
		String str = "";
		if (this == DEGREE) {
			str = InternalResourceSpatialanalyst.loadString("", "Degree", "spatialanalyst_resources");
		} else if (this == RADIAN) {
			str = InternalResourceSpatialanalyst.loadString("", "Radian", "spatialanalyst_resources");
		} else if (this == PERCENT) {
			str = InternalResourceSpatialanalyst.loadString("", "Percent", "spatialanalyst_resources");
		}
		return str;
	}

	public String getTitle() {
		return this.toString();
	}
}
