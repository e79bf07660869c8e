package com.torrerio.analyst.networkanalyst;

/**
 * 车辆类型对象。
 */
public class VehicleType extends com.torrerio.data.Enum {
	/**
	 * 终点车辆类型为 Type0 时，只保存车辆 Type0 的信息。
	 */
	public static final VehicleType TYPE0 = new VehicleType(0, 0);
	/**
	 * 终点车辆类型为 Type1 时，只保存车辆 Type1 的信息。
	 */
	public static final VehicleType TYPE1 = new VehicleType(1, 1);

	/**
	 * The constructor is private, so TYPE0 and TYPE1 are the only instances. Each has the same
	 * number as value and index.
	 */
	private VehicleType(int value, int index) {
		super(value, index);
	}
}
