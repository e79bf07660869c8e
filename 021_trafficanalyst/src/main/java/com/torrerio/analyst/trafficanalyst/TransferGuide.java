/*
 * Reads one transfer route from a native handle into plain Java values. The constructor loads
 * every item and total at once, so the getters only return stored values.
 */
package com.torrerio.analyst.trafficanalyst;

/**
 * 换乘路线类。
 * 
 */
public class TransferGuide {

	private int itemCount;
	private TransferGuideItem[] items;
	private double totalTime;
	private double totalFare;
	private double unused;
	private double totalDistance;
	private int transferCount;

	/**
	 * The handle is used only while loading and is not kept after the constructor returns.
	 */
	TransferGuide(long handle) {
		itemCount = 0;
		transferCount = 0;
		items = null;
		unused = 0.0;
		totalDistance = 0.0;
		totalFare = 0.0;
		totalTime = 0.0;
		loadFromHandle(handle);
	}

	/**
	 * 获取换乘路线项个数。
	 * 
	 * @return 换乘路线项个数。
	 */
	public int getCount() {
		return itemCount;
	}

	/**
	 * 获取指定索引处的换乘方案项信息。
	 * 
	 * @param index
	 *            换乘方案项的索引。
	 * @return 指定索引处的换乘方案项信息，类型为 TransferGuideItem。
	 */
	public TransferGuideItem get(int index) {
		// Valid indexes run from 0 to getCount() - 1; anything else throws
		// IndexOutOfBoundsException with a localized message.
		if (index >= 0 && index < this.getCount()) {
			return items[index];
		} else {
			String message = InternalResource.loadString("index",
					"Global_IndexOutOfBounds",
					"networkanalyst_resources");
			throw new IndexOutOfBoundsException(message);
		}
	}

	/**
	 * 获取换乘路线总价，即费用。
	 * 
	 * @return 换乘路线总价。
	 */
	public double getTotalFare() {
		return totalFare;
	}

	/**
	 * 获取换乘路线中乘坐公共交通工具花费的时间。
	 * 
	 * @return 时间。
	 */
	public double getTotalTime() {
		return totalTime;
	}

	/**
	 * 获取换乘路线中的总路程。
	 * 
	 * @return 总路程。
	 */
	public double getTotalDistance() {
		return totalDistance;
	}

	/**
	 * 获取换乘路线中的换乘次数。
	 * 
	 * @return 换乘次数。
	 */
	public int getTransferCount() {
		return transferCount;
	}

	/**
	 * Items are created in native index order, one TransferGuideItem per item handle, before the
	 * totals are read.
	 */
	private void loadFromHandle(long handle) {
		itemCount = TransferGuideNative.jni_GetItemCount(handle);
		items = new TransferGuideItem[this.itemCount];
		for (int i = 0; i < this.itemCount; i++) {
			long itemHandle = TransferGuideNative.jni_GetItemHandle(handle, i);
			items[i] = new TransferGuideItem(itemHandle);
		}
		totalTime = TransferGuideNative.jni_GetTotalTime(handle);
		totalFare = TransferGuideNative.jni_GetTotalFare(handle);
		totalDistance = TransferGuideNative.jni_GetTotalDistance(handle);
		transferCount = TransferGuideNative.jni_GetTransferCount(handle);
	}

}
