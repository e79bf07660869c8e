/*
 * Static native getters for one demand result addressed by a handle: its ID, supply center ID,
 * actual resource value and edge flag.
 */
package com.torrerio.analyst.networkanalyst;

class DemandResultNative {
	private DemandResultNative() {
	}

	public native static int jni_GetID(long handle);

	public native static int jni_GetSupplyCenterID(long handle);

	public native static double jni_GetActualResourceValue(long handle);

	public native static boolean jni_IsEdge(long handle);
}
