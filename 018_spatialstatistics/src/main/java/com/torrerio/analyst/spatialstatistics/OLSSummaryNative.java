/*
 * Declares the JNI entry points behind OLSSummary: one creates a native summary and returns its
 * handle, one deletes it, one resets it, and each other call reads one statistic or statistic
 * array from the object the handle names.
 */
package com.torrerio.analyst.spatialstatistics;

/*
 * OLS分析汇总信息的本地方法
 */

public class OLSSummaryNative {
	/**
	 * The private constructor stops instantiation; the class only groups static native methods.
	 */
	private OLSSummaryNative(){}
	
	/**
	 * The returned handle is what OLSSummary stores and later passes to jni_Delete, after which it
	 * zeroes its copy.
	 */
	public static native long jni_New();
	
	public static native void jni_Delete(long handle);
	
	public static native void jni_Reset(long handle);
	
	public static native double jni_getAIC(long handle);
	
	public static native double jni_getAICc(long handle);
	
	public static native double jni_getR2(long handle);
	
	public static native double jni_getR2Adjusted(long handle);
	
	public static native double jni_getSigma2(long handle);
	
	public static native double jni_getFStatistic(long handle);
	
	public static native double jni_getWaldStatistic(long handle);
	
	public static native double jni_getKBPStatistic(long handle);
	
	public static native double jni_getJBStatistic(long handle);
	
	public static native double jni_getFProbability(long handle);
	
	public static native double jni_getWaldProbability(long handle);
	
	public static native double jni_getKBPProbability(long handle);
	
	public static native double jni_getJBProbability(long handle);
	
	/**
	 * The four Dof reads return int; the other scalar reads return double.
	 */
	public static native int jni_getFDof(long handle);
	
	public static native int jni_getWaldDof(long handle);
	
	public static native int jni_getKBPDof(long handle);
	
	public static native int jni_getJBDof(long handle);
	
	public static native String[] jni_getVariable(long handle);
	
	public static native double[] jni_getCoefficient(long handle);
	
	public static native double[] jni_getStdError(long handle);
	
	public static native double[] jni_gett_Statistic(long handle);
	
	public static native double[] jni_getProbability(long handle);
	
	public static native double[] jni_getRobust_SE(long handle);
	
	public static native double[] jni_getRobust_t(long handle);
	
	public static native double[] jni_getRobust_Pr(long handle);
	
	public static native double[] jni_getVIF(long handle);
	
	public static native double[] jni_getCoefficientStd(long handle);
}
