/*
 * Reads a transfer result: the guide count, and guide handles written into a long array the caller
 * supplies; jni_Delete frees the result.
 */
package com.torrerio.analyst.trafficanalyst;

class TransferAnalystResultNative {
	private TransferAnalystResultNative() {
	}

	public native static int jni_GetTransferGuideCount(long handle);

	public native static void jni_GetTransferGuideHandles(long handle, long[] guideHandles);

	public native static void jni_Delete(long handle);
}
