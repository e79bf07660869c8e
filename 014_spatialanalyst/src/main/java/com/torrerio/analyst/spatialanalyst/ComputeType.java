/*
 * Defines three fixed computation kinds as constant instances of the shared Enum base, with
 * matching value and ugcValue numbers 0, 1 and 2. Each kind maps to a localized display name.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 计算类型。
 *
 */
public class ComputeType extends com.torrerio.data.Enum {

	/**
	 * 构造函数。
	 *
	 * @param value int
	 * @param ugcValue int
	 */
	private ComputeType(int value, int ugcValue) {
		// With a private constructor, CELL, ZONE and ALL are the only instances, which is why
		// toString can compare them with ==.
		super(value, ugcValue);
	}

	/**
	 * 计算点cell值
	 */
	public static final ComputeType CELL = new ComputeType(0, 0);

	/**
	 * 计算点区域zone值
	 */
	public static final ComputeType ZONE = new ComputeType(1, 1);

	/**
	 * 同时计算cell值和zone值
	 */
	public static final ComputeType ALL = new ComputeType(2, 2);

	/**
	 * 对应的名称
	 *
	 * @return String
	 */
	@Override
	public String toString() {
		// The display name is loaded from the resource bundle on each call. The empty string is
		// returned only if none of the three identity checks matches.
		String s = "";
		if (this == CELL) {
			s = InternalResourceSpatialanalyst.loadString("", "Cell1",
					"spatialanalyst_resources");
		} else if (this == ZONE) {
			s = InternalResourceSpatialanalyst.loadString("", "Zone",
					"spatialanalyst_resources");
		} else if (this == ALL) {
			s = InternalResourceSpatialanalyst.loadString("", "All",
					"spatialanalyst_resources");
		}
		return s;
	}

	/**
	 * 标题
	 *
	 * @return String
	 */
	public String getTitle() {
		return toString();
	}

}
