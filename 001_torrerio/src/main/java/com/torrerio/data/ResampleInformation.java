package com.torrerio.data;

/**
 * The settings of a vector resampling, held by the engine.
 */
public class ResampleInformation extends InternalHandleDisposable {
	public ResampleInformation() {
		setHandle(ResampleInformationNative.jni_New(), true);
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			ResampleInformationNative.jni_Delete(getHandle());
		}
		clearHandle();
	}
}
