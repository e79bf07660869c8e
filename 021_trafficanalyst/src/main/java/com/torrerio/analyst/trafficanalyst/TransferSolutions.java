/*
 * Reads a native set of solutions once: it takes the count and handles, wraps each handle in a
 * TransferSolution, then deletes the set handle, so get and getCount use only the Java list.
 */
package com.torrerio.analyst.trafficanalyst;

import java.util.ArrayList;

/**
 * 该类定义换乘分析的一组方案。
 * 
 */
public class TransferSolutions {
	private ArrayList<TransferSolution> solutions = null;
	private int count = 0;

	TransferSolutions(long handle) {
		load(handle);
	}

	/**
	 * 获取在指定索引位置的换乘方案。
	 * 
	 * @param index
	 *            换乘方案的索引
	 * @return 指定索引位置的换乘方案
	 */
	public TransferSolution get(int index) {
		// An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
		return solutions.get(index);
	}

	/**
	 * 获取换乘方案的个数,即方案的条数
	 * 
	 * @return 方案的条数
	 */
	public int getCount() {
		return count;
	}

	void load(long handle) {
		count = TransferSolutionsNative.jni_GetSolutionCount(handle);
		long[] solutionsHandles = TransferSolutionsNative.jni_GetSolutionHandles(handle);
		solutions = new ArrayList<TransferSolution>(count);
		for (int i = 0; i < count; i++) {
			solutions.add(i, new TransferSolution(solutionsHandles[i]));
		}

		// 释放handle
		TransferSolutionsNative.jni_Delete(handle);
	}
}
