/*
 * Typed constants for whether an intersection result has its faces adjusted, with a lookup from an
 * integer code to its constant. The lists behind the lookup are created and filled under a lock
 * the first time it runs.
 */
package com.torrerio.threeddesigner;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
*  求交约束类型
*/
public final class ConstraintType extends com.torrerio.data.Enum {
	/**
	* 	软约束--求交结果未调整面片
	*/
    public static final ConstraintType SOFTCONSTRAINT = new ConstraintType(0, 0);
    /**
    * 	硬约束--求交结果调整面片
    */
    public static final ConstraintType HARDCONSTRAINT = new ConstraintType(1, 1);
	ConstraintType(int value, int ugcValue) {
		super(value, ugcValue);
		super.setCustom(true);
	}
	private static ArrayList<com.torrerio.data.Enum> entries = new ArrayList<com.torrerio.data.Enum>();
	private static ArrayList<ConstraintType> values = null;
	private static ArrayList<Integer> ugcValues = null;
	private static ReentrantLock lock = new ReentrantLock();
	/**
	 * The lookup depends on values and ugcValues staying parallel, because the index found for the
	 * code in one list selects the constant from the other. A code absent from ugcValues throws
	 * RuntimeException, for example with a message beginning "ugcValue:9".
	 */
	static ConstraintType parseUGCValue(int ugcValue) {
		lock.lock();
		if (ConstraintType.values == null) {
			ConstraintType.values = new ArrayList<ConstraintType>();
			ConstraintType.ugcValues = new ArrayList<Integer>();
			com.torrerio.data.Enum.getEnumNameValueAndEntry(ConstraintType.class, null, ConstraintType.ugcValues, ConstraintType.values);
		}
		lock.unlock();
		Integer key = new Integer(ugcValue);
		String message = null;
		if (!ConstraintType.ugcValues.contains(key)) {
			message = InternalResource.loadString("ugcValue:" + ugcValue, InternalResource.GlobalEnumValueIsError, InternalResource.BundleName);
			throw new RuntimeException(message);
		}
		int index = ConstraintType.ugcValues.indexOf(key);
		return ConstraintType.values.get(index);
	}
}
