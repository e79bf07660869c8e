/*
 * Typed constants for how vertex normals are computed, including a choice to compute none, with a
 * lookup from an integer code to its constant. The first lookup fills the backing lists under a
 * lock.
 */
package com.torrerio.threeddesigner;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 法线计算模式
 */
public final class NormalComputeMode extends com.torrerio.data.Enum {
	/**
	 * 平均求法线
	 */
	public static final NormalComputeMode AVERAGE =new NormalComputeMode(0,0);
	/**
	 * 根据角度加权求法线
	 */
	public static final NormalComputeMode ANGLEWEIGHT =new NormalComputeMode(1,1);
	/**
	 * Max等人提出的计算法线方式
	 */
	public static final NormalComputeMode NELSONMAX =new NormalComputeMode(2,2);
	/**
	 * 不计算法线
	 */
	public static final NormalComputeMode NONE =new NormalComputeMode(3,3);
	/**
	 * Package-private, so the four constants, numbered 0 to 3, are the only instances created.
	 * Each one gets setCustom(true).
	 */
	NormalComputeMode(int value, int ugcValue) {
		super(value, ugcValue);
		super.setCustom(true);
	}
	private static ArrayList<com.torrerio.data.Enum> entries = new ArrayList<com.torrerio.data.Enum>();
	private static ArrayList<NormalComputeMode> values = null;
	private static ArrayList<Integer> ugcValues = null;
	private static ReentrantLock lock = new ReentrantLock();
	/**
	 * Reads the constant at the index the code has in ugcValues, which requires ugcValues and
	 * values to stay parallel. A code not in the list, such as 4, throws RuntimeException with
	 * "ugcValue:4" followed by the bundle text.
	 */
	static NormalComputeMode parseUGCValue(int ugcValue) {
		lock.lock();
		if (NormalComputeMode.values == null) {
			NormalComputeMode.values = new ArrayList<NormalComputeMode>();
			NormalComputeMode.ugcValues = new ArrayList<Integer>();
			com.torrerio.data.Enum.getEnumNameValueAndEntry(NormalComputeMode.class, null, NormalComputeMode.ugcValues, NormalComputeMode.values);
		}
		lock.unlock();
		Integer key = new Integer(ugcValue);
		String message = null;
		if (!NormalComputeMode.ugcValues.contains(key)) {
			message = InternalResource.loadString("ugcValue:" + ugcValue, InternalResource.GlobalEnumValueIsError, InternalResource.BundleName);
			throw new RuntimeException(message);
		}
		int index = NormalComputeMode.ugcValues.indexOf(key);
		return NormalComputeMode.values.get(index);
	}
}
