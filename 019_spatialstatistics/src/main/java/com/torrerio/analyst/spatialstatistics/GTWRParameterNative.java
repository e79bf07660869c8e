/*
 * Native entry points for the GTWR parameter object: create a handle, delete or reset it, and set
 * its time field, prediction time field and integer time span unit.
 */
package com.torrerio.analyst.spatialstatistics;

class GTWRParameterNative {
    
    private GTWRParameterNative () {
        // 私有构造函数
    }
    
    public static native long jni_New();

    public static native void jni_Delete(long handle);

    public static native void jni_Reset(long handle);

    public static native void jni_setTimeField(long handle, String timeField);

    public static native void jni_setTimeSpanUnits(long handle, int timeSpanUnits);

    public static native void jni_setPredictTimeField(long handle, String predictTimeField);

}
