/*
 * Declares the static JNI functions behind a native analysis-parameter object: jni_New returns its
 * handle, jni_Delete frees it, and the setters take that handle first and copy one setting into
 * it. VRPAnalystParameter creates the object, then pushes its flags, weight names and barriers
 * through these setters each time its handle is read.
 */
package com.torrerio.analyst.networkanalyst;

class TransportationAnalystParameterNative {
	private TransportationAnalystParameterNative() {
		// 不提供public构造函数
	}

	public static native long jni_New();

	public static native void jni_Delete(long nHandle);

	public static native void jni_Reset(long nHandle);

	public static native void jni_SetNodes(long nHandle, int[] nodes);

	/**
	 * Points are passed as two parallel arrays of equal length, X values in one and Y values in
	 * the other.
	 */
	public static native void jni_SetPoints(long nHandle, double[] pointX,
			double[] pointY);

	public static native void jni_SetWeightName(long nHandle,
			String nWeightNameField);

	public static native void jni_SetBarrierNodes(long nHandle, int[] nodes);

	public static native void jni_SetBarrierEdges(long nHandle, int[] edges);

	public static native void jni_SetBarrierPoints(long nHandle, double[] pointX,
			double[] pointY);


	public static native void jni_SetIsRoutesReturn(long nHandle,
			boolean isReturnRoutes);


	public static native void jni_SetIsNodesReturn(long nHandle,
			boolean isReturnNodes);

	public static native void jni_SetIsEdgesReturn(long nHandle,
			boolean isReturnEdges);

	public static native void jni_SetIsPathGuidesReturn(long nHandle,
			boolean isReturnPathGuides);

	public static native void jni_SetIsStopsReturn(long nHandle,
			boolean isReturnStops);

	public static native void jni_SetTurnWeightField(long nHandle,
			String turnWeightField);

	public static native void jni_SetTimeWeight(long nHandle, String timeWeight);

	/**
	 * Takes no handle and returns a long, unlike the setters around it.
	 */
	public static native long jni_SetBuildingPointInfo(int pointID,
			double pointX, double pointY);

	public static native void jni_SetUCross(long nHandle, int[][] UCross);

	public static native void jni_SetServiceType(long nHandle, int serviceType);

	public static native void jni_SetIsAlternative(long nHandle, boolean isAlternative);
}
