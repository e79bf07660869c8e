/*
 * Declares the native calls behind LocationAnalystParameter: creating and deleting its native
 * object, and writing the expected supply center count and turn weight field.
 */
package com.torrerio.analyst.networkanalyst;

class LocationAnalystParameterNative {
	private LocationAnalystParameterNative() {
	}

	public native static long jni_New();

	public native static void jni_Delete(long handle);

	public native static void jni_SetExpectedSupplyCenterCount(long handle, int count);

	public native static void jni_SetTurnWeightField(long handle, String value);
}
