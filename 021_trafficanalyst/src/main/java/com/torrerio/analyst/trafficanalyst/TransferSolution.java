/*
 * Loads every solution group from a native handle into TransferLines objects and derives the
 * transfer count from the number of groups.
 */
package com.torrerio.analyst.trafficanalyst;

import java.util.ArrayList;

/**
 * <p>
 * 城市交通换乘路径分析换乘方案类。
 * </p>
 * <p>
 * 通过使用此类，用户可以获得换乘分析方案的信息。
 * </p>
 * 
 */
public class TransferSolution {

	private ArrayList<TransferLines> solutions;

	private int transferTime;

	TransferSolution(long handle) {
		solutions = null;
		transferTime = 0;
		loadFromHandle(handle);
	}

	/**
	 * 获取该方案中的换乘次数。
	 * 
	 * @return 换乘次数。
	 */
	public int getTransferTime() {
		return transferTime;
	}

	/**
	 * 获取指定索引处的换乘方案项信息。
	 * 
	 * @param index
	 *            换乘方案项的索引。
	 * @return 指定索引处的换乘方案项信息，类型为 TransferLines。
	 */
	public TransferLines get(int index) {
		// Delegates to ArrayList.get, so an invalid index throws IndexOutOfBoundsException.
		return solutions.get(index);
	}

	private void loadFromHandle(long handle) {
		long[] linesHandles = TransferSolutionsNative
				.jni_GetSolutionLinesHandles(handle);
		int linesHandlesLength = linesHandles.length;
		// One fewer transfer than line groups: 3 groups give 2 transfers, and no groups give -1.
		transferTime = linesHandlesLength - 1;
		solutions = new ArrayList<TransferLines>(linesHandlesLength);
		for (int i = 0; i < linesHandlesLength; i++) {
			// The count must be read first, because the six arrays that jni_GetTransferLines fills
			// are sized by it.
			int legsCount = TransferSolutionsNative
					.jni_GetLinesCount(linesHandles[i]);
			int[] lineIDs = new int[legsCount];
			int[] startIndexes = new int[legsCount];
			int[] endIndexes = new int[legsCount];
			String[] lineNames = new String[legsCount];
			String[] onNames = new String[legsCount];
			String[] downNames = new String[legsCount];
			TransferSolutionsNative.jni_GetTransferLines(linesHandles[i],
					lineIDs, startIndexes, endIndexes, lineNames, onNames,
					downNames);
			solutions.add(i, new TransferLines(lineIDs, startIndexes,
					endIndexes, lineNames, onNames, downNames));
		}
	}

}
