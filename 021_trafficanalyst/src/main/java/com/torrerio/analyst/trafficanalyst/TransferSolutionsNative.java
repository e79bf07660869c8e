/*
 * Static native calls that read transfer solutions and their line groups by handle; the private
 * constructor prevents instances.
 */
package com.torrerio.analyst.trafficanalyst;

class TransferSolutionsNative {
	private TransferSolutionsNative() {
	}

	public static native void jni_Delete(long theHandle);

	public static native void jni_GetSolutions(long theHandle);

	public static native int jni_GetSolutionCount(long theHandle);

	public static native long[] jni_GetSolutionHandles(long theHandle);

	public static native long[] jni_GetSolutionLinesHandles(long theHandle);

	public static native void jni_GetSolution(long theHandle);

	/**
	 * Fills caller-allocated parallel arrays whose length comes from jni_GetLinesCount for the
	 * same handle.
	 */
	public static native void jni_GetTransferLines(long theHandle,
			int[] lineIDs, int[] startIndexes, int[] endIndexes,
			String[] lineNames, String[] onNames, String[] downNames);

	public static native long jni_GetLinesHandle(long theHandle);
	public static native int jni_GetLinesCount(long theHandle);
}
