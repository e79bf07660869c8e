/*
 * Declares static native calls on a grouping result handle: error and item counts, filling
 * caller-sized arrays, and deletion. Instances cannot be created.
 */
package com.torrerio.analyst.networkanalyst;

class GroupAnalystResultNative {
    private GroupAnalystResultNative() {
    }
    
    public static native int jni_GetErrorCount(long ugcHandle);

    public static native void jni_GetErrors(long ugcHandle, int[] errors);

    public static native int jni_GetItemCount(long nativeObj);

    public static native void jni_GetItems(long nativeObj, long[] itemHandles);

    public static native void jni_Delete(long nativeObj);
}
