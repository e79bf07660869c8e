/*
 * Typed constants for the spatial relation between a geometry and a body, with a lookup from an
 * integer code to its constant. The lists used by that lookup are built once, under a lock, on its
 * first call.
 */
package com.torrerio.threeddesigner;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
* 求交类型
*/
public final class PositionMode extends com.torrerio.data.Enum {
	/**
	* 未知
	*/
    public static final PositionMode UNKNOWN = new PositionMode(0,0);
    /**
    * 相等------获取二维对象包含的体的几何信息
    */
    public static final PositionMode IDENTICAL = new PositionMode(1, 1);
    /**
    * 无接触-- 获取二维对象无任何几何信息
    */
    public static final PositionMode DISJOINT = new PositionMode(2,2);
    /**
    * 相交有交集--获取二维对象包含的体的几何信息
    */
    public static final PositionMode INTERSECTS = new PositionMode(3,3);
    /**
    * 几何在几何体内部-- 获取二维对象前表面的图层信息
    */
    public static final PositionMode WITHIN = new PositionMode(4,4);
    /**
    * 几何包围几何体--获取二维对象后表面的图层信息
    */
    public static final PositionMode CONTAINS = new PositionMode(5,5);
    /**
    * 相交或包含------前后表面图层信息
    */
    public static final PositionMode INTERSECTSORCANTAINS = new PositionMode(7,7);
    /**
     * Value and code are the same number for each constant, running 0 to 5 and then 7 for
     * INTERSECTSORCANTAINS; no constant here carries 6.
     */
    PositionMode(int value, int ugcValue) {
		super(value, ugcValue);
		super.setCustom(true);
	}
	private static ArrayList<com.torrerio.data.Enum> entries = new ArrayList<com.torrerio.data.Enum>();
	private static ArrayList<PositionMode> values = null;
	private static ArrayList<Integer> ugcValues = null;
	private static ReentrantLock lock = new ReentrantLock();
	/**
	 * After the one-time fill, the code's index in ugcValues picks the constant from values. A
	 * code with no entry throws RuntimeException, for example with a message starting
	 * "ugcValue:6".
	 */
	static PositionMode parseUGCValue(int ugcValue) {
		lock.lock();
		if (PositionMode.values == null) {
			PositionMode.values = new ArrayList<PositionMode>();
			PositionMode.ugcValues = new ArrayList<Integer>();
			com.torrerio.data.Enum.getEnumNameValueAndEntry(PositionMode.class, null, PositionMode.ugcValues, PositionMode.values);
		}
		lock.unlock();
		Integer key = new Integer(ugcValue);
		String message = null;
		if (!PositionMode.ugcValues.contains(key)) {
			message = InternalResource.loadString("ugcValue:" + ugcValue, InternalResource.GlobalEnumValueIsError, InternalResource.BundleName);
			throw new RuntimeException(message);
		}
		int index = PositionMode.ugcValues.indexOf(key);
		return PositionMode.values.get(index);
	}

}
