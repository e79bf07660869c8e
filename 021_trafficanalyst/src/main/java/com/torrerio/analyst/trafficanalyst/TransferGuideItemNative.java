/*
 * Static native getters that read fields of a transfer-route item by handle; the private
 * constructor prevents instances.
 */
package com.torrerio.analyst.trafficanalyst;

class TransferGuideItemNative {
	private TransferGuideItemNative() {
	}

	public static native double jni_GetDistance(long theHandle);

	public static native double jni_GetWeight(long theHandle);

	public static native double jni_GetFare(long theHandle);

	public static native double jni_GetTime(long theHandle);

	public static native int jni_GetStartIndex(long theHandle);

	public static native int jni_GetEndIndex(long theHandle);

	/**
	 * TransferGuideItem stores this result as its walking flag.
	 */
	public static native boolean jni_IsWalking(long theHandle);

	/**
	 * Fills value[0] with X and value[1] with Y, so the array must have at least two slots.
	 */
	public static native void jni_GetEndPosition(long theHandle, double[] value);

	public static native void jni_GetStartPosition(long theHandle,
			double[] value);

	public static native int jni_GetPassStopCount(long theHandle);

	/**
	 * Returns the route geometry handle, or 0 when there is none, as TransferGuideItem checks.
	 */
	public static native long jni_GetRoute(long theHandle);

	public static native long jni_GetLineInfo(long theHandle, long rhs);

	public static native long jni_GetStopInfo(long theHandle,
			long rhs,boolean is);

	/**
	 * These string and type getters feed the item's line name, start and end names, and line type.
	 */
	public static native String jni_GetLineName(long theHandle);
	public static native String jni_GetStartName(long theHandle);
	public static native String jni_GetEndName(long theHandle);
	public static native int jni_GetLineType(long theHandle);

	public static native void jni_Delete(long theHandle);

}
