package com.torrerio.realspace;

/**
 * The atmosphere drawn around the globe of a scene.
 */
public class Atmosphere extends com.torrerio.data.InternalHandleDisposable {
	Atmosphere(long handle) {
		setHandle(handle, false);
	}

	public boolean isVisible() {
		return AtmosphereNative.jni_GetVisible(InternalResource.liveHandle(getHandle(), "isVisible()"));
	}

	public void setVisible(boolean value) {
		AtmosphereNative.jni_SetVisible(InternalResource.liveHandle(getHandle(), "setVisible(boolean value)"), value);
	}

	/**
	 * The native object belongs to its scene, so only the handle is dropped.
	 */
	public void dispose() {
		clearHandle();
	}
}
