package com.torrerio.analyst.spatialstatistics;

/**
 * The risk detector part of a GeographicalDetectorResult, held by the engine.
 */
public class RiskDetectorResult extends InternalHandleDisposable {
	RiskDetectorResult(long handle) {
		setHandle(handle, true);
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			GeographicalDetectorResultNative.jni_RDRDelete(getHandle());
		}
		clearHandle();
	}
}
