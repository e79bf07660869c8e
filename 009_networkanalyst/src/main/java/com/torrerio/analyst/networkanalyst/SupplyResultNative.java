/*
 * Static native getters for one supply result addressed by a handle: type, ID, weights, resource
 * values and demand count; jni_Delete frees it.
 */
package com.torrerio.analyst.networkanalyst;

class SupplyResultNative {
	private SupplyResultNative() {
	}

	/**
	 * The type comes back as a plain int code, not an enum object.
	 */
	public native static int jni_getType(long handle);

	public native static int jni_getID(long handle);

	public native static double jni_getMaxWeight(long handle);

	public native static double jni_getResourceValue(long handle);

	public native static double jni_getTotalWeights(long handle);

	public native static int jni_getDemandCount(long handle);

	public native static double jni_getActualResourceValue(long handle);

	public native static double jni_getAverageWeight(long handle);

	public native static void jni_Delete(long handle);
}
