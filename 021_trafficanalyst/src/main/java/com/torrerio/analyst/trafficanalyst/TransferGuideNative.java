/*
 * Declares the engine's native calls that read a transfer guide through its long handle: how many
 * items it has, the handle of each item by index, and its totals.
 */
package com.torrerio.analyst.trafficanalyst;

class TransferGuideNative {
	private TransferGuideNative() {
	}

	public native static int jni_GetItemCount(long handle);

	public native static long jni_GetItemHandle(long handle, int index);

	public native static double jni_GetTotalTime(long handle);

	public native static double jni_GetTotalFare(long handle);

	public native static double jni_GetTotalDistance(long handle);

	public native static int jni_GetTransferCount(long handle);
}
