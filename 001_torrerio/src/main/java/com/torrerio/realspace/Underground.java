package com.torrerio.realspace;

/**
 * The underground view of a scene: whether it is shown and how deep it reaches.
 */
public class Underground extends com.torrerio.data.InternalHandleDisposable {
	Underground(long handle) {
		setHandle(handle, false);
	}

	public void setVisible(boolean value) {
		UndergroundNative.jni_SetVisible(InternalResource.liveHandle(getHandle(), "setVisible(boolean value)"), value);
	}

	public void setDepth(double value) {
		UndergroundNative.jni_SetDepth(InternalResource.liveHandle(getHandle(), "setDepth(double value)"), value);
	}

	/**
	 * The native object belongs to its scene, so only the handle is dropped.
	 */
	public void dispose() {
		clearHandle();
	}
}
