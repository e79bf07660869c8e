/*
 * Static JNI bindings for a native transportation-analysis parameter object, which is addressed by
 * a long handle. jni_New creates the object, jni_Delete frees it, and every setter between them
 * takes that handle first. TransportationAnalystParameter keeps its values in Java fields and
 * pushes all of them through these setters each time its handle is read.
 */
package com.torrerio.analyst.networkanalyst;

/**
 * <p>
 * Title: TransportationAnalystParameterNative
 * </p>
 */
class TransportationAnalystParameterNative {
	/**
	 * Constructor
	 * 
	 */
	private TransportationAnalystParameterNative() {
	}

	/**
	 * Returns the handle that every handle-taking call in this class expects;
	 * TransportationAnalystParameter stores it as its own handle.
	 */
	public static native long jni_New();

	/**
	 * TransportationAnalystParameter.dispose sets its handle to 0 right after this call, so no
	 * later setter gets the freed handle.
	 */
	public static native void jni_Delete(long handle);

	public static native void jni_Reset(long handle);

	/**
	 * TransportationAnalystParameter sends an empty array here, never null, when it has no nodes,
	 * so an earlier native value is replaced.
	 */
	public static native void jni_SetNodes(long handle, int[] nodes);

	public static native void jni_SetPoints(long handle, double[] xs, double[] ys);

	public static native void jni_SetWeightName(long handle, String weightName);

	public static native void jni_SetBarrierNodes(long handle, int[] nodes);

	public static native void jni_SetBarrierEdges(long handle, int[] edges);

	public static native void jni_SetBarrierPoints(long handle, double[] xs, double[] ys);

	public static native void jni_SetIsRoutesReturn(long handle, boolean isRoutesReturn);

	public static native void jni_SetIsNodesReturn(long handle, boolean isNodesReturn);

	public static native void jni_SetIsEdgesReturn(long handle, boolean isEdgesReturn);

	public static native void jni_SetIsPathGuidesReturn(long handle, boolean isPathGuidesReturn);

	public static native void jni_SetIsStopsReturn(long handle, boolean isStopsReturn);

	public static native void jni_SetTurnWeightField(long handle, String turnWeightField);

	public static native void jni_SetTimeWeight(long handle, String timeName);

	/**
	 * Unlike the other setters, this takes no handle and returns a long.
	 */
	public static native long jni_SetBuildingPointInfo(int id, double ax, double ay);

	public static native void jni_SetUCross(long handle,int[][] uCross);
}
