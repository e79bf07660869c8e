/*
 * Declares static native calls for a hierarchical topological schema: jni_NewHandle returns a long
 * handle, and each other method takes such a handle and gets or sets one setting.
 */
package com.torrerio.analyst.spatialanalyst;

class TopologicalHierarchicalSchemaNative {
	/**
	 * The private constructor keeps this static-only holder of native methods from being
	 * instantiated.
	 */
	private TopologicalHierarchicalSchemaNative() {
	}

	public static native long jni_NewHandle();

	public static native double jni_GetRankNodeSpacing(long handle);

	public static native void jni_SetRankNodeSpacing(long handle, double value);

	public static native double jni_GetNodeSpacing(long handle);

	public static native void jni_SetNodeSpacing(long handle, double value);

	public static native int jni_GetSmooth(long handle);

	public static native void jni_SetSmooth(long handle, int value);

	public static native int jni_GetOrientation(long handle);

	public static native void jni_SetOrientation(long handle, int value);

}
