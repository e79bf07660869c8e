/*
 * Defines two exponent constants on the shared Enum base, exp1 built with 1 and 1 and exp2 with 2
 * and 2; toString looks up a display name in the spatialanalyst_resources bundle.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p>
 * 指数枚举类型
 * </p>
 */
public class Exponent extends com.torrerio.data.Enum {

	private Exponent(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * <p>
	 * 一次方
	 * </p>
	 */
	public static final Exponent exp1 = new Exponent(1, 1);

	/**
	 * <p>
	 * 平方
	 * </p>
	 */
	public static final Exponent exp2 = new Exponent(2, 2);

	/**
	 * 返回当前对象的字符串描述
	 * 
	 * @return 当前对象的字符串描述
	 */
	@Override
	public String toString() {
		String resultVal = "";
		if (this == exp1) {
			resultVal = InternalResourceSpatialanalyst.loadString("", "exp1", "spatialanalyst_resources");
		} else if (this == exp2) {
			resultVal = InternalResourceSpatialanalyst.loadString("", "exp2", "spatialanalyst_resources");
		}
		return resultVal;
	}

	/**
	 * Delegates to toString, so it returns the same resource-loaded name, or the empty string for
	 * no match.
	 */
	public String getTitle() {
		return toString();
	}
}
