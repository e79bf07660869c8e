/*
 * Typed constants for how edges are joined when a region is offset, with a lookup that maps an
 * integer code back to its constant. The two code lists are filled lazily, once, under a lock.
 */
package com.torrerio.threeddesigner;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 偏移时的接头类型
 */
public final class JoinType extends com.torrerio.data.Enum {
    /**
     * 偏移时边连接处，采用方形连接
     */
    public static final JoinType SQUARE = new JoinType(0, 0);
    /**
     * 偏移时边连接处，采用圆形连接
     */
    public static final JoinType ROUND = new JoinType(1, 1);
    /**
     * 偏移时边连接处，采用斜角连接
     */
    public static final JoinType MITER = new JoinType(2, 2);

	JoinType(int value, int ugcValue) {
		super(value, ugcValue);
		super.setCustom(true);
	}

	private static ArrayList<com.torrerio.data.Enum> entries = new ArrayList<com.torrerio.data.Enum>();
	private static ArrayList<JoinType> values = null;
	private static ArrayList<Integer> ugcValues = null;
	private static ReentrantLock lock = new ReentrantLock();

	/**
	 * Returns the constant sitting at the same position in values as the code sits in ugcValues,
	 * so the lists must stay parallel. An unknown code, e.g. 3, throws RuntimeException with
	 * "ugcValue:3" ahead of the bundle text.
	 */
	static JoinType parseUGCValue(int ugcValue) {
		lock.lock();
		if (JoinType.values == null) {
			JoinType.values = new ArrayList<JoinType>();
			JoinType.ugcValues = new ArrayList<Integer>();
			com.torrerio.data.Enum.getEnumNameValueAndEntry(JoinType.class,
					null, JoinType.ugcValues, JoinType.values);
		}
		lock.unlock();
		Integer key = new Integer(ugcValue);
		String message = null;
		if (!JoinType.ugcValues.contains(key)) {
			message = InternalResource.loadString("ugcValue:" + ugcValue,
					InternalResource.GlobalEnumValueIsError,
					InternalResource.BundleName);
			throw new RuntimeException(message);
		}
		int index = JoinType.ugcValues.indexOf(key);
		return JoinType.values.get(index);
	}
}
