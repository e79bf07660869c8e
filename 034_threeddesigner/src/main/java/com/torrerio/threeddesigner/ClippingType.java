/*
 * Typed constants for which side of a clip result is kept, with a lookup that turns an integer
 * code back into its constant. The code lists are filled once, under a lock, on the first lookup
 * and are read without the lock after that.
 */
package com.torrerio.threeddesigner;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
*  求交区域类型
*/
public final class ClippingType extends com.torrerio.data.Enum {
	/**
    * 保留在公共区域-----获取二维对象在公共区域的信息，并生成相关的几何对象
    */
    public static final ClippingType KEEPINSIDE = new ClippingType(0, 0);
    /**
    * 保留在外边------获取二维对象除掉公共区域之外点,生成的几何对象无任何几何信息
    */
    public static final ClippingType KEEPOUTSIDE = new ClippingType(1, 1);
	ClippingType(int value, int ugcValue) {
		super(value, ugcValue);
		super.setCustom(true);
	}
	private static ArrayList<com.torrerio.data.Enum> entries = new ArrayList<com.torrerio.data.Enum>();
	private static ArrayList<ClippingType> values = null;
	private static ArrayList<Integer> ugcValues = null;
	private static ReentrantLock lock = new ReentrantLock();
	/**
	 * Finds the code's position in ugcValues and returns the entry at the same position in values,
	 * so the two lists must stay parallel. An unknown code such as 5 throws RuntimeException whose
	 * message is "ugcValue:5", a newline, then the bundle text for GlobalEnumValueIsError.
	 */
	static ClippingType parseUGCValue(int ugcValue) {
		lock.lock();
		// Only the first caller finds values null and fills both lists. Later callers skip
		// straight to the lookup.
		if (ClippingType.values == null) {
			ClippingType.values = new ArrayList<ClippingType>();
			ClippingType.ugcValues = new ArrayList<Integer>();
			com.torrerio.data.Enum.getEnumNameValueAndEntry(ClippingType.class, null, ClippingType.ugcValues, ClippingType.values);
		}
		lock.unlock();
		Integer key = new Integer(ugcValue);
		String message = null;
		if (!ClippingType.ugcValues.contains(key)) {
			message = InternalResource.loadString("ugcValue:" + ugcValue, InternalResource.GlobalEnumValueIsError, InternalResource.BundleName);
			throw new RuntimeException(message);
		}
		int index = ClippingType.ugcValues.indexOf(key);
		return ClippingType.values.get(index);
	}
}
