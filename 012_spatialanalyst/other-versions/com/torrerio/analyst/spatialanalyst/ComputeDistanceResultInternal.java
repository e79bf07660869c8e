/*
 * Wraps one native distance-result object behind a handle. The no-argument constructor creates a
 * new native object and the other adopts an existing handle. The getters read the source ID,
 * distance and reference IDs through that handle, and dispose deletes the object and sets the
 * handle to 0, so a second call does nothing.
 */
package com.torrerio.analyst.spatialanalyst;

class ComputeDistanceResultInternal extends InternalHandleDisposableAccess
{
	protected ComputeDistanceResultInternal()
	{
		setHandle(ComputeDistanceResultInternalNative.jni_New(), true);
	}

	protected ComputeDistanceResultInternal(long handle)
	{
		setHandle(handle, true);
	}

	
	public void dispose()
	{
		if(super.getHandle() != 0){
			ComputeDistanceResultInternalNative.jni_Delete(getHandle());
			setHandle(0);
		}
	}


	protected int getSourceId()
	{
		return ComputeDistanceResultInternalNative.jni_getSourceID(getHandle());
	}

	public double getDistance()
	{

		return ComputeDistanceResultInternalNative.jni_getDistance(getHandle());
	}


	public int[] getReferenceIds()
	{
		return ComputeDistanceResultInternalNative.jni_getReferenceID(getHandle());

	}

}
