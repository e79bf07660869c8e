/*
 * Static native entry points that create, reset and delete the native transfer-analysis parameter
 * object; the private constructor prevents instances.
 */
package com.torrerio.analyst.trafficanalyst;

class TransferAnalystParameterNative {
	private TransferAnalystParameterNative() {
	}

	/**
	 * Creates a parameter object keyed by start and end stop IDs; dataset arguments are handles, 0
	 * when no dataset is given.
	 */
	public static native long jni_New1(long startStopID,long startDataset,long endStopID,long endDataset,String name,
			int solutionCount,double walkingRatio,int tactic,int searchMode,int preference,long[] evadeStops, long[] evadeLines,
			long[] priorStops, long[] priorLines);
	/**
	 * Creates a parameter object from start and end X/Y coordinates instead of stop IDs.
	 */
	public static native long jni_New2(long startDataset,long endDataset,double startX,double startY,double endX,double endY,String name,
			int solutionCount,double walkingRatio,int tactic,int searchMode,int preference,long[] evadeStops, long[] evadeLines,
			long[] priorStops, long[] priorLines);

	public static native void jni_Delete(long handle);

	public static native void jni_Reset(long handle);

}
