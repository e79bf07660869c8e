package com.torrerio.realspace;

/**
 * The ocean surface of a scene.
 */
public class Ocean extends com.torrerio.data.InternalHandleDisposable {
	Ocean(long handle) {
		setHandle(handle, false);
	}

	public boolean isVisible() {
		return OceanNative.jni_GetVisible(InternalResource.liveHandle(getHandle(), "isVisible()"));
	}

	public void setVisible(boolean value) {
		OceanNative.jni_SetVisible(InternalResource.liveHandle(getHandle(), "setVisible(boolean value)"), value);
	}

	/**
	 * The native object belongs to its scene, so only the handle is dropped.
	 */
	public void dispose() {
		clearHandle();
	}
}
