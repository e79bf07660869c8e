package com.torrerio.analyst.spatialstatistics;

/**
 * The factor detector part of a GeographicalDetectorResult, held by the engine.
 */
public class FactorDetectorResult extends InternalHandleDisposable {
	FactorDetectorResult(long handle) {
		setHandle(handle, true);
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			GeographicalDetectorResultNative.jni_FDRDelete(getHandle());
		}
		clearHandle();
	}
}
