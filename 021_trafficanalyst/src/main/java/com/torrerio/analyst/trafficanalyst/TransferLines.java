/*
 * Groups the legs of one transfer solution as a list of TransferLine objects built from parallel
 * arrays.
 */
package com.torrerio.analyst.trafficanalyst;

import java.util.ArrayList;

/**
 * 公交换乘分析单方案从起始站到终点站之间多条换乘线路。
 * 
 */
public class TransferLines {

	private ArrayList<TransferLine> lines;

	/**
	 * Each array must be at least as long as lineIDs, because entry i of every array forms leg i.
	 */
	TransferLines(int[] lineIDs, int[] startIndexes, int[] endIndexes,
			String[] lineNames, String[] onNames, String[] downNames) {
		this.lines = null;
		int legsCount = lineIDs.length;
		lines = new ArrayList<TransferLine>(legsCount);
		for (int i = 0; i < legsCount; i++) {
			lines.add(i, new TransferLine(lineIDs[i], startIndexes[i],
					endIndexes[i], lineNames[i], onNames[i], downNames[i]));
		}
	}

	/**
	 * 获得换乘方案途经的换乘线路个数。
	 * 
	 * @return 换乘方案途经的换乘线路个数。
	 */
	public int getCount() {
		if (lines == null) {
			return 0;
		} else {
			return lines.size();
		}
	}

	/**
	 * 获取指定索引的换乘线路对象。
	 * 
	 * @param index
	 *            要获取第几个换乘线路对象。
	 * @return TransferLine 对象。
	 */
	public TransferLine get(int index) {
		if (lines == null) {
			return null;
		} else {
			// Out-of-range indexes throw IndexOutOfBoundsException from ArrayList.get.
			return lines.get(index);
		}
	}

}
