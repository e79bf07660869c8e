/*
 * Defines the event kinds, point and line, as two constants on the shared Enum base built with 1
 * and 1 and with 2 and 2; toString and getTitle return a display name looked up in the
 * spatialanalyst_resources bundle.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p>
 * 事件的类型枚举。
 * </p>
 */
public class EventType extends com.torrerio.data.Enum {

	private EventType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * <p>
	 * 点事件。
	 * </p>
	 */
	public static final EventType POINT_EVENT = new EventType(1, 1);

	/**
	 * <p>
	 * 线事件。
	 * </p>
	 */
	public static final EventType LINE_EVENT = new EventType(2, 2);

	/**
	 * 返回当前枚举项的字符串描述。
	 * 
	 * @return 枚举项的字符串描述
	 */
	@Override
	public String toString() {
		String resultVal = "";
		// Picks the resource key by identity; the empty string remains if no constant matches.
		if (this == POINT_EVENT) {
			resultVal = InternalResourceSpatialanalyst.loadString("", "PointEvent",
					"spatialanalyst_resources");
		} else if (this == LINE_EVENT) {
			resultVal = InternalResourceSpatialanalyst.loadString("", "LineEvent",
					"spatialanalyst_resources");
		}
		return resultVal;
	}

	/**
	 * 返回当前枚举项的字符串描述。
	 * 
	 * @return 枚举项的字符串描述
	 */
	public String getTitle() {
		return toString();
	}

}
