/*
 * Defines the polygon elimination modes as a closed set of two constants on the shared Enum base,
 * each built with matching numbers (1 and 1 for area, 2 and 2 for border); toString and getTitle
 * return a display name looked up in the spatialanalyst_resources bundle.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p>
 * {@link com.torrerio.data.Dataset}中多边形块淘汰的模式。
 * </p>
 */
public class EliminateMode extends com.torrerio.data.Enum {

	private EliminateMode(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * <p>
	 * 按面积淘汰。
	 * </p>
	 */
	public static final EliminateMode ELIMINATE_BY_AREA = new EliminateMode(1, 1);

	/**
	 * <p>
	 * 按公共边淘汰。
	 * </p>
	 */
	public static final EliminateMode ELIMINATE_BY_BORDER = new EliminateMode(2, 2);

	@Override
	public String toString() {
		String resultVal = "";
		// Identity comparison is enough because the private constructor allows only the two
		// constants; if no branch matches, the result is the empty string.
		if (this == ELIMINATE_BY_AREA) {
			resultVal = InternalResourceSpatialanalyst.loadString("", "EliminateByArea",
					"spatialanalyst_resources");
		} else if (this == ELIMINATE_BY_BORDER) {
			resultVal = InternalResourceSpatialanalyst.loadString("", "EliminateByBorder",
					"spatialanalyst_resources");
		}
		return resultVal;
	}

	/**
	 * 返回当前的枚举值的字符代表
	 * 
	 * @return 枚举值的字符串表示
	 */
	public String getTitle() {
		return toString();
	}
}
