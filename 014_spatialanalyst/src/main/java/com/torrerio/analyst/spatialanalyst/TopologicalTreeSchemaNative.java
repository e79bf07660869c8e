/*
 * Static native declarations for a tree schema's settings: level spacing, node spacing, break
 * radio and orientation, each with a getter and a setter.
 */
package com.torrerio.analyst.spatialanalyst;

class TopologicalTreeSchemaNative
{
	private TopologicalTreeSchemaNative()
	{
	}

	/**
	 * Returns the handle that every other method here takes as its first argument.
	 */
	public static native long jni_NewHandle();

	public static native double jni_GetLevelSpacing(long jniHandle);

	public static native void jni_SetLevelSpacing(long jniHandle, double value);

	public static native double jni_GetNodeSpacing(long jniHandle);

	public static native void jni_SetNodeSpacing(long jniHandle, double value);

	public static native double jni_GetBreakRadio(long jniHandle);

	public static native void jni_SetBreakRadio(long jniHandle, double value);

	public static native int jni_GetOrientation(long jniHandle);

	/**
	 * Orientation crosses this boundary as a plain int rather than as an object.
	 */
	public static native void jni_SetOrientation(long jniHandle, int nValue);

}
