/*
 * Defines the two shadow light sources, sunlight and point light, as Enum constants whose value
 * and native value are equal (0 and 1). It also maps a native value back to its constant.
 * ShadowVolumeSetting sends value() to native code.
 */
package com.torrerio.threeddesigner;

import com.torrerio.data.Enum;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
* 三维阴影光源类型。<br>
　*<p>此枚举类型用来声明在三维场景中由于光源风向导致三维图形的阴影方向。</p>
 */
public final class ShadowVolumeType extends Enum{
	/**
	 * 本地静态阴影类型
	 */
	private static ArrayList<Enum> enumEntries = new ArrayList<Enum>();

	/**
	 * 本地静态阴影类型数组
	 */
	private static ArrayList<ShadowVolumeType> values = null;

	/**
	 * UGC的阴影类型数组
	 */
	private static ArrayList<Integer> ugcValues = null;

	/**
	 * Guards only the one-time build of values and ugcValues; the lookup afterward runs outside
	 * the lock.
	 */
	private static ReentrantLock lock = new ReentrantLock();
	/**
	* 太阳光
	*/
	public static final ShadowVolumeType SUNLIGHT = new ShadowVolumeType(0, 0);

	/**
	 * 点光源
	 */
	public static final ShadowVolumeType POINTLIGHT = new ShadowVolumeType(1, 1);
	
	/**
	 * 阴影类型
	 */
	ShadowVolumeType(int value, int ugcValue) {
		super(value, ugcValue);
		super.setCustom(true);
	}


	/**
	 * 通过UGC的值返回阴影类型对象
	 * @param ugcValue UGC的值
	 * @return 阴影类型对象
	 */
	static ShadowVolumeType parseUGCValue(int ugcValue) {
		ShadowVolumeType result=null;
		lock.lock();
		if (values == null) {
			values = new ArrayList<ShadowVolumeType>();
			ugcValues = new ArrayList<Integer>();
			
			Enum.getEnumNameValueAndEntry(ShadowVolumeType.class, null, ugcValues, values);
		}
		lock.unlock();

		Integer v=ugcValue;
		// An unmatched value throws RuntimeException rather than returning null.
		if (!ugcValues.contains(v)) {
			String message = InternalResource.loadString("ugcValue:" + ugcValue, "Global_EnumValueIsError",
					"ThreeDDesigner_resources");//枚举值不合法
			throw new RuntimeException(message);
		} else {
			// The two lists are read as parallel: the position of the native value in ugcValues
			// picks the constant at the same position in values.
			int index = ugcValues.indexOf(v);
			result = values.get(index);
		}
		return result;
	}
}
