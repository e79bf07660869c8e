/*
 * Engine functions behind Toolkit: reading and clearing the last error, and reading or writing
 * values held at an engine handle.
 */
package com.torrerio.data;

class ToolkitNative {
	private ToolkitNative() {
	}

	public native static String jni_GetLastError();

	public native static void jni_ClearErrors();

	public native static boolean jni_GetHandleBooleanValue(long handle);

	public native static void jni_SetHandleBooleanValue(long handle, boolean value);

	public native static double jni_GetHandleDoubleValue(long handle);
}
