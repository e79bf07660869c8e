/*
 * Declares the JNI entry points for transfer analysis. Native objects are identified only by long
 * handles, and no Java state is kept here. jni_New creates a native analyst and jni_Delete
 * releases one. Most other calls take an analyst handle and a model handle, plus the IDs or
 * weights involved. Preferential and escaped lines and stops each have matching add, get, remove
 * and clear calls.
 */
package com.torrerio.analyst.trafficanalyst;

class TransferAnalystNative {

	/**
	 * The private constructor prevents instances; only the static methods are used.
	 */
	private TransferAnalystNative() {

	}

	public static native long jni_New();

	public static native void jni_Delete(long handle);

	/**
	 * Takes arrays of native stop and line setting handles and returns whether loading succeeded.
	 */
	public static native boolean jni_Load(long handle,long network, long[] stopSettings, long[] lineSettings);

	/**
	 * Returns handles of native stop objects for one line ID; jni_FindLines does the same for
	 * lines through one stop.
	 */
	public static native long[] jni_FindStops(long handle,long network, int lineID);

	public static native long[] jni_FindLines(long handle,long network, int stopID);

	/**
	 * Preferential and escaped line and stop lists all change through int ID arrays. Each set has
	 * add, get, remove and clear calls on the same analyst and model handles.
	 */
	public static native void jni_AddPreferentialLines(long NetworkAnalystHandle,long modelHandle, int[] pPreferentialLinesID);

	public static native void jni_AddPreferentialStops(long NetworkAnalystHandle,long modelHandle, int[] pPreferentialLinesID);

	public static native void jni_AddEscapedLines(long NetworkAnalystHandle,long modelHandle, int[] pPreferentialLinesID);

	public static native void jni_AddEscapedStops(long NetworkAnalystHandle,long modelHandle, int[] pPreferentialLinesID);

	public static native int[] jni_getPreferentialLines(long NetworkAnalystHandle,long modelHandle);

	public static native int[] jni_GetPreferentialStops(long NetworkAnalystHandle,long modelHandle);

	public static native int[] jni_getEscapedLines(long NetworkAnalystHandle,long modelHandle);

	public static native int[] jni_GetEscapedStops(long NetworkAnalystHandle,long modelHandle);

	public static native void jni_removePreferentialLines(long NetworkAnalystHandle,long modelHandle, int[] pPreferentialLinesID);

	public static native void jni_removePreferentialStops(long NetworkAnalystHandle,long modelHandle, int[] pPreferentialLinesID);

	public static native void jni_removeEscapedLines(long NetworkAnalystHandle,long modelHandle, int[] pPreferentialLinesID);

	public static native void jni_removeEscapedStops(long NetworkAnalystHandle,long modelHandle, int[] pPreferentialLinesID);

	public static native void jni_clearPreferentialLines(long NetworkAnalystHandle,long modelHandle);

	public static native void jni_clearPreferentialStops(long NetworkAnalystHandle,long modelHandle);

	public static native void jni_clearEscapedLines(long NetworkAnalystHandle,long modelHandle);

	public static native void jni_clearEscapedStops(long NetworkAnalystHandle,long modelHandle);

	/**
	 * Returns a native result handle for the path from one stop, within the given distance
	 * tolerance.
	 */
	public static native long jni_FindTransferPath(long NetworkAnalystHandle,long modelHandle, int stopID, double distanceTolerance);

	public static native long jni_BuildTransferModel(long NetworkAnalystHandle,long modelHandle, String name);

	/**
	 * Loads the basic model from a network and transfer-setting handle with three weights,
	 * returning whether it succeeded.
	 */
	public static native boolean jni_LoadBasicModel(long NetworkAnalystHandle,long modelHandle, long network,long transferSetting, double maxTransferWeight, double transferCostWeight, double walkCostWeight);

	public static native boolean jni_LoadAdvancedModel(long NetworkAnalystHandle,long modelHandle);

	public static native long jni_FindTransferLines(long NetworkAnalystHandle,long modelHandle);

	public static native long jni_FindTransferSolutions(long NetworkAnalystHandle,long modelHandle);

	public static native long[] jni_FindLinesByStop(long NetworkAnalystHandle,long modelHandle);

	public static native long[] jni_FindStopsByLine(long NetworkAnalystHandle,long modelHandle);

	public static native boolean jni_CheckSetting(long handle);

	/**
	 * The int arrays receive values from native code alongside the returned handle.
	 */
	public static native long jni_GetIDDetail(long NetworkAnalystHandle, long networkAnalystHandle,long id,int[] pNetworkIndex,int[] pEdgeId, int[] pNodeId);

	public static native long jni_GetPointDetail(long handle, double profiteMeterX, double profiteMeterY, double scaler,double dpi, int[] outIds, int[] outTypes, int[] outIndexes);

}
