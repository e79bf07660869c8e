/*
 * Declares the native calls behind geographical detector results: delete functions for several
 * kinds of handle, lookups that return variable names, numbers or further handles, and
 * array-returning variants. The private constructor keeps the class from being instantiated.
 */
package com.torrerio.analyst.spatialstatistics;

class GeographicalDetectorResultNative {
    
    private GeographicalDetectorResultNative() {
        // 私有构造函数
    }


    /**
     * Each kind of handle has its own delete; GeographicalDetectorResult.dispose calls only
     * jni_GDRDelete.
     */
    public static native void jni_GDRDelete(long handle);
    public static native void jni_FDRDelete(long handle);
    public static native void jni_EDRDelete(long handle);
    public static native void jni_RDRDelete(long handle);
    public static native void jni_IDRDelete(long handle);
    public static native void jni_RDMDelete(long handle);
    public static native void jni_ValueDelete(long handle);   
   

    public static native String[] jni_GDVariables(long handle);

    public static native String jni_FDVariable(long handle);
    public static native double jni_FDQValue(long handle);
    public static native double jni_FDPValue(long handle);

    /**
     * jni_GDFactorDetector returns an array of handles while the other three return a single
     * handle; GeographicalDetectorResult treats an empty array or 0 as no result.
     */
    public static native long[] jni_GDFactorDetector(long handle);
    public static native long jni_GDRiskDetector(long handle);
    public static native long jni_GDInteractionDetector(long handle);
    public static native long jni_GDEcologicalDetector(long handle);

    public static native String jni_GDVariableRow(long handle);
    public static native String jni_GDVariableCol(long handle);
    public static native boolean jni_GDSig(long handle);
 

    public static native double jni_GDInteractionValue(long handle);


    public static native String jni_RDVariable(long handle);

    public static native String[] jni_RDVariableUniqueValues(long handle);
    public static native double[] jni_RDMeans(long handle);


    public static native long[] jni_RiskDetectorMeans(long handle);
    public static native long[][] jni_RiskDetectorValues(long handle);
    
    public static native String[] jni_InteractionDescriptions(long handle);
    public static native long[] jni_InteractionDetectorValue(long handle);

    public static native long[] jni_EcologicalDetectorValues(long handle);
}
