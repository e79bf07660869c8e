/*
 * Defines the event dissolve types as two constants on the shared Enum base, overlap with 1 and 1
 * and concatenate with 2 and 2, built through a private constructor; toString and getTitle both
 * return a display name looked up in the spatialanalyst_resources bundle.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p>
 * 事件溶合类型枚举。
 * </p>
 */
public class EventDissolveType extends com.torrerio.data.Enum {

	private EventDissolveType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * <p>
	 * 值为1，表示重叠事件溶合。
	 * </p>
	 */
	public static final EventDissolveType EVENT_OVERLAP = new EventDissolveType(1, 1);

	/**
	 * <p>
	 * 值为2，表示连接事件溶合。
	 * </p>
	 */
	public static final EventDissolveType EVENT_CONCATENATE = new EventDissolveType(2, 2);

	/**
	 * 返回当前枚举变量的字符串描述。
	 * 
	 * @return 当前枚举变量对应的字符串
	 */
	@Override
	public String toString() {
		String resultVal = "";
		// Compares by identity against the two constants and keeps the empty string when neither
		// matches.
		if (this == EVENT_OVERLAP) {
			resultVal = InternalResourceSpatialanalyst.loadString("", "EventOverlap",
					"spatialanalyst_resources");
		} else if (this == EVENT_CONCATENATE) {
			resultVal = InternalResourceSpatialanalyst.loadString("", "EventConcatenate",
					"spatialanalyst_resources");
		}
		return resultVal;
	}

	/**
	 * 返回当前枚举变量的字符串描述
	 * 
	 * @return 当前枚举变量的字符串描述
	 */
	public String getTitle() {
		return toString();
	}

}
