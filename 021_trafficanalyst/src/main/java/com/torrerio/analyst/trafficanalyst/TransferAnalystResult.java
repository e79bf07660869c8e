/*
 * Wraps a native transfer-analysis result: the constructor reads the guide count and handles
 * through native calls, wraps each handle in a TransferGuide, then deletes the native result
 * handle.
 */
package com.torrerio.analyst.trafficanalyst;

/**
 * @description 换乘分析结果
 */
public class TransferAnalystResult {
	TransferGuide[] transferGuides = null;
	private TransferAnalyst analyst = null;

	TransferAnalystResult(long analystResultTransferGuidesHandle) {
		int transferGuideCount = TransferAnalystResultNative.jni_GetTransferGuideCount(analystResultTransferGuidesHandle);
		// A count of zero or less leaves transferGuides null.
		if (transferGuideCount > 0) {
			long[] transferGuideHandles = new long[transferGuideCount];
			TransferAnalystResultNative.jni_GetTransferGuideHandles(
					analystResultTransferGuidesHandle, transferGuideHandles);
			transferGuides = new TransferGuide[transferGuideCount];
			for (int i = 0; i < transferGuideCount; i++) {
				transferGuides[i] = new TransferGuide(transferGuideHandles[i]);
			}
		}
		// Runs whether or not guides were found, so this handle must not be used after
		// construction.
		TransferAnalystResultNative.jni_Delete(analystResultTransferGuidesHandle);
	}

	/**
	 * 获取公交出行指南数组
	 *
	 * @return 公交出行指南数组
	 */
	public TransferGuide[] getTransferGuides() {
		// Returns null, not an empty array, when the native result held no guides.
		return transferGuides;
	}
}
