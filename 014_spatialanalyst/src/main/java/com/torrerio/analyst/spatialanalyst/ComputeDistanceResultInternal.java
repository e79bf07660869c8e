/*
 * Wraps a natively allocated result object: construction obtains a handle, the getters read
 * through it, and dispose releases it.
 */
package com.torrerio.analyst.spatialanalyst;

class ComputeDistanceResultInternal extends InternalHandleDisposable {
	protected ComputeDistanceResultInternal() {
		long handle = ComputeDistanceResultInternalNative.jni_New();
		setHandle(handle, true);
	}
	
	protected ComputeDistanceResultInternal(long handle) {
		setHandle(handle, true);
	}

	@Override
	public void dispose() {
		// The zero check and reset make a second dispose call do nothing instead of deleting the
		// same handle twice.
		if (super.getHandle() != 0) {	
			ComputeDistanceResultInternalNative.jni_Delete(getHandle());
			setHandle(0);
		}
	}
	
	protected int getSourceGeometryID(){
		return ComputeDistanceResultInternalNative.jni_getSourceID(getHandle());
	}
	
	public double getDistance(){
		return ComputeDistanceResultInternalNative.jni_getDistance(getHandle());
	}
	
	public int[] getReferenceGeometryIDs(){
		return ComputeDistanceResultInternalNative.jni_getReferenceID(getHandle());
	}
	
}
