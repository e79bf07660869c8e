/*
 * Declares the static native calls that read one group of a grouping result by handle. The count
 * calls size the arrays that the fill calls write. The private constructor prevents instances.
 */
package com.torrerio.analyst.networkanalyst;

class GroupAnalystResultItemNative {
    private GroupAnalystResultItemNative() {

    }

    public static native int jni_GetGroupCenter(long nativeObj);

    public static native void jni_GetGroupMember(long nativeObj, int[] memberArray);

    public static native double jni_GetCost(long nativeObj);

    public static native int jni_GetLineCount(long nativeObj);

    public static native long jni_GetGeoLine(long nativeObj, int index);

    public static native int jni_GetGroupMemberCount(long nativeObj);
    
    public static native int jni_GetLoadNum(long nativeObj);
}
