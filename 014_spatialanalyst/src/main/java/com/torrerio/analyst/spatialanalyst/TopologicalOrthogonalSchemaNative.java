/*
 * Declares static native calls that create a handle and get or set its node spacing.
 */
package com.torrerio.analyst.spatialanalyst;

class TopologicalOrthogonalSchemaNative {
	private TopologicalOrthogonalSchemaNative() {
	}

	public static native long jni_NewHandle();

	public static native double jni_GetNodeSpacing(long handle);

	public static native void jni_SetNodeSpacing(long handle, double value);

}
