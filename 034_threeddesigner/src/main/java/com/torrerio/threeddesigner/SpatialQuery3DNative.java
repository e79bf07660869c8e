/*
 * Native bridge for SpatialQuery3D; the private constructor blocks instances, leaving only static
 * calls.
 */
package com.torrerio.threeddesigner;

class SpatialQuery3DNative {

	// [constructor] 构造函数
	private SpatialQuery3DNative() {

	}

	public static native boolean jni_IsSupport(long geometryHandle);

	public static native int jni_GetRelativePosition(long geometry1Handle, long geometry2Handle);

	public static native int[] jni_SpatialQuery(long geometryHandle, long recordsetHandle, int positionMode);
}
