/*
 * Defines three analysis function options (none, log, arcsin) as constants on the shared Enum
 * base, built with 1, 2 and 3 for both constructor arguments; toString and getTitle return a
 * display name looked up in the spatialanalyst_resources bundle.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p>
 * 分析函数枚举类型。
 * </p>
 */
public class FunctionType extends com.torrerio.data.Enum {

	private FunctionType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * 不进行函数操作。
	 */
	public static final FunctionType NONE = new FunctionType(1, 1);

	/**
	 * 取对数操作。
	 */
	public static final FunctionType LOG = new FunctionType(2, 2);

	/**
	 * 取反正弦函数操作。
	 */
	public static final FunctionType ARCSIN = new FunctionType(3, 3);

	/**
	 * 返回该FunctionType的字符串表示
	 * 
	 * @return 该FunctionType的字符串表示
	 */
	@Override
	public String toString() {
		String result = "";
		// Chooses the resource key by identity against the three constants, falling back to the
		// empty string when none matches.
		if (this == NONE) {
			result = InternalResourceSpatialanalyst.loadString("", "None", "spatialanalyst_resources");
		} else if (this == LOG) {
			result = InternalResourceSpatialanalyst.loadString("", "Log", "spatialanalyst_resources");
		} else if (this == ARCSIN) {
			result = InternalResourceSpatialanalyst.loadString("", "Arcsin", "spatialanalyst_resources");
		}
		return result;
	}

	/**
	 * 返回该枚举类的title
	 * 
	 * @return 该FunctionType的title
	 */
	public String getTitle() {
		return this.toString();
	}
}
