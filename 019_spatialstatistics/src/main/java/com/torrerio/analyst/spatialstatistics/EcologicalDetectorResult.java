package com.torrerio.analyst.spatialstatistics;

/**
 * The ecological detector part of a GeographicalDetectorResult, held by the engine.
 */
public class EcologicalDetectorResult extends InternalHandleDisposable {
	EcologicalDetectorResult(long handle) {
		setHandle(handle, true);
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			GeographicalDetectorResultNative.jni_EDRDelete(getHandle());
		}
		clearHandle();
	}
}
