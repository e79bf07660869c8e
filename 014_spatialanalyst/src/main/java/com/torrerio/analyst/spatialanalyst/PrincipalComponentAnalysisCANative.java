/*
 * Declares the static native entry points for principal component analysis and a cellular
 * automaton model that uses its coefficients. Every method except jni_New takes a long handle as
 * its first argument, so one handle value is passed through the whole sequence of calls. Datasets,
 * fields and study areas also cross as long handles, next to strings, flags and primitive arrays.
 */
package com.torrerio.analyst.spatialanalyst;

class PrincipalComponentAnalysisCANative {
	/**
	 * The constructor is private and every member is static, so no instance is ever created;
	 * callers use only the static methods.
	 */
	private PrincipalComponentAnalysisCANative()
	{
		//空
	}
	
	/**
	 * Takes no arguments and returns a long; it is the only method here without a handle
	 * parameter.
	 */
	public static native long jni_New();
	
	public static native void jni_Delete(long handle);
	
	public static native void jni_setCellularAutomataParameter(long handle,
															   long pointDatasetHandle, 
															   long[] pSampleFieldHandle,
															   long pStudyAreaHandle, 
															   String outputId,
															   boolean needFillCenter,
															   int dominationRangeSize,		
															   int neighbourhoodSize,
															   int circulations,
															   String outputField,
															   int noiseType);
	
	/**
	 * fieldCount is passed separately from modelFieldHandles, so the two must agree; the result is
	 * an int, not a handle.
	 */
	public static native int jni_principalComponentAnalysis(long handle,
													        long []modelFieldHandles,
													        int fieldCount,
													        double energyRetentionLevel,
													        String []target,
													        double []modelCoef,
													        String []createdFields,
													        double []variance,
													        String []fileName);
	
	public static native long jni_pcaCA(long handle,
											long sampleDatasetHandle,
											String outputField,
											double []coef,
											double eps,
											double proportion,
											int []pMarkFieldHandle,
											boolean []pIsCopyField,
											int copyFiledCount,
											String []fileName);
	
	public static native long []jni_getIterationResults(long handle);
	
	public static native boolean jni_savePCAModel(long handle,
			  										String fileName);
	
	public static native String[] jni_loadPCAModel(long handle,
			  										String fileName);
	
	public static native String[] jni_getPCASpatialVariableNames(long handle);
	
}
