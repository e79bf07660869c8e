/*
 * Wraps a native distance result through a handle: the constructors store a new or given handle,
 * and the getters read the source id, distance and reference ids from it.
 */
package com.torrerio.analyst.spatialanalyst;

class ComputeDistanceResult extends InternalHandleDisposable {
	protected ComputeDistanceResult() {
		setHandle(ComputeDistanceResultInternalNative.jni_New(), true);
	}

	protected ComputeDistanceResult(long handle) {
		setHandle(handle, true);
	}

	/**
	 * Frees the native object only while the handle is nonzero and then zeroes it, so a second
	 * call does nothing.
	 */
	public void dispose() {
		if (super.getHandle() != 0) {
			ComputeDistanceResultInternalNative.jni_Delete(getHandle());
			setHandle(0);
		}
	}

	protected int getSourceId() {
		return ComputeDistanceResultInternalNative.jni_getSourceID(getHandle());
	}

	public double getDistance() {
		return ComputeDistanceResultInternalNative.jni_getDistance(getHandle());
	}

	public int[] getReferenceId() {
		return ComputeDistanceResultInternalNative.jni_getReferenceID(getHandle());
	}
}
