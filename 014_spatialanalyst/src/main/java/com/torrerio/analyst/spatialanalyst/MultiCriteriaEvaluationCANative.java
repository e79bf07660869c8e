/*
 * Native methods that MCECellularAutomata calls to create and delete its engine, run the
 * simulation, fetch the iteration grids, test the AHP matrix and read Kappa.
 */
package com.torrerio.analyst.spatialanalyst;

class MultiCriteriaEvaluationCANative {
	private MultiCriteriaEvaluationCANative() {
	}

	public static native long jni_New();

	public static native void jni_Delete(long handle);

	/**
	 * The final String array is an out-parameter for an error message, and the returned value is
	 * the result grid's handle.
	 */
	public static native long jni_mceCA(long handle, long datasourceHandle, String outputDatasetName, boolean checkResult, long endGridHandle, double[][] AHPValue, double globalValue,
			double localValue, int alpha, int[] keys, boolean[] values, int conversionTarget, String[] info);

	public static native long[] jni_getIterationResults(long handle);

	public static native double[] jni_checkAHPConsistent(long handle, double[][] AHPValue);

	public static native double jni_getKappa(long handle);
}
