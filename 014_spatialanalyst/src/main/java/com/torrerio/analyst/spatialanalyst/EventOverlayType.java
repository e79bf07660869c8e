/*
 * Defines the event overlay operations as two constants on the shared Enum base, intersect with 1
 * and 1 and union with 2 and 2, built through a private constructor; toString and getTitle return
 * a display name looked up in the spatialanalyst_resources bundle.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p>
 * 事件叠加类型枚举。
 * </p>
 */
public class EventOverlayType extends com.torrerio.data.Enum {

	private EventOverlayType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * <p>
	 * 值为1，表示执行事件求交操作。
	 * </p>
	 */
	public static final EventOverlayType EVENT_INTERSECT = new EventOverlayType(1, 1);

	/**
	 * <p>
	 * 值为2，表示执行事件求并操作。
	 * </p>
	 */
	public static final EventOverlayType EVENT_UNION = new EventOverlayType(2, 2);

	/**
	 * 返回当前枚举项的字符串描述。
	 * 
	 * @return 枚举项的字符串描述
	 */
	@Override
	public String toString() {
		String resultVal = "";
		// Identity checks against the two constants pick the resource key; an unmatched instance
		// yields the empty string.
		if (this == EVENT_INTERSECT) {
			resultVal = InternalResourceSpatialanalyst.loadString("", "EventIntersect",
					"spatialanalyst_resources");
		} else if (this == EVENT_UNION) {
			resultVal = InternalResourceSpatialanalyst.loadString("", "EventUnion",
					"spatialanalyst_resources");
		}
		return resultVal;
	}

	/**
	 * 返回事件叠加类型枚举的字符串描述。
	 * 
	 * @return 事件叠加类型枚举的字符串描述
	 */
	public String getTitle() {
		return toString();
	}

}
