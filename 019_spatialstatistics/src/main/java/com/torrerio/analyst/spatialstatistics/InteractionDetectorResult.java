package com.torrerio.analyst.spatialstatistics;

/**
 * The interaction detector part of a GeographicalDetectorResult, held by the engine.
 */
public class InteractionDetectorResult extends InternalHandleDisposable {
	InteractionDetectorResult(long handle) {
		setHandle(handle, true);
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			GeographicalDetectorResultNative.jni_IDRDelete(getHandle());
		}
		clearHandle();
	}
}
