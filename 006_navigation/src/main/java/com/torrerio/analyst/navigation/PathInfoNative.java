/*
 * Static native accessors that each read one value from native code through a long handle; every
 * plain accessor has a CH twin with identical signature, and the private constructor blocks
 * instantiation.
 */
package com.torrerio.analyst.navigation;

public class PathInfoNative {
	private PathInfoNative(){}
	public static native double jni_GetLength(long handle);
	public static native int jni_GetDirToSwerve(long handle);
	public static native String jni_GetRouteName(long handle);
	public static native double[] jni_GetJunction(long handle);
	public static native double jni_GetLengthCH(long handle);
	public static native int jni_GetDirToSwerveCH(long handle);
	public static native String jni_GetRouteNameCH(long handle);
	public static native double[] jni_GetJunctionCH(long handle);
}
