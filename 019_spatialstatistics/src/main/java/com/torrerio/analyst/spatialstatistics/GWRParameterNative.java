/*
 * Declares the native calls for the GWR parameter object: creation returning a long handle,
 * deletion, reset, and one setter per setting, with enum settings passed as ints. Each setter
 * takes the handle first; GWRParameter and GTWRParameter call them from getHandle.
 */
package com.torrerio.analyst.spatialstatistics;

class GWRParameterNative {
    private GWRParameterNative() {
    }
    
    public static native long jni_New();
    public static native void jni_Delete(long handle);
    public static native void jni_Reset(long handle);
    
    public static native void jni_setModelFeild(long handle, String feild);
    public static native void jni_setExplanatoryFeilds(long handle, String[] feilds);
    public static native void jni_setModelField(long handle, String feild);
    public static native void jni_setExplanatoryFields(long handle, String[] feilds);
    public static native void jni_setKernelType(long handle, int type);
    public static native void jni_setBandWidthType(long handle, int widtype);
    public static native void jni_setKernelFunction(long handle, int type);
    public static native void jni_setDistanceTolerance(long hanlde, double tolerance);
    public static native void jni_setNeighbors(long hanlde, int nei);
}
