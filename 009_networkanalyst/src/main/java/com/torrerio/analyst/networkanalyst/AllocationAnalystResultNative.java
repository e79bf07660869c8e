/*
 * Static JNI entry points for a native allocation result. Jagged node and edge arrays are read in
 * three steps: group count, per-group counts, then the contents.
 */
package com.torrerio.analyst.networkanalyst;

class AllocationAnalystResultNative {
    private AllocationAnalystResultNative() {

    }

    public static native void jni_Delete(long handle);

    public static native long[] jni_GetRoutes(long handle);

    public static native int jni_GetNodeCount(long handle);

    public static native void jni_GetNodeCounts(long handle, int[] counts);

    /**
     * info is the caller's int[][] whose rows are already sized from jni_GetNodeCounts.
     */
    public static native void jni_GetNodes(long handle, Object[] info);

    public static native int jni_GetEdgeCount(long handle);

    public static native void jni_GetEdgeCounts(long handle, int[] counts);

    public static native void jni_GetEdges(long handle, Object[] info);

    public static native long[] jni_GetDemandResults(long handle);
}
