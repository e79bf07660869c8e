package com.torrerio.realspace;

/**
 * The longitude and latitude grid of a scene, with its labels.
 */
public class LatLonGrid extends com.torrerio.data.InternalHandleDisposable {
	LatLonGrid(long handle) {
		setHandle(handle, false);
	}

	public boolean isVisible() {
		return LatLonGridNative.jni_GetVisible(InternalResource.liveHandle(getHandle(), "isVisible()"));
	}

	public void setVisible(boolean value) {
		LatLonGridNative.jni_SetVisible(InternalResource.liveHandle(getHandle(), "setVisible(boolean value)"), value);
	}

	public boolean isTextVisible() {
		return LatLonGridNative.jni_GetTextVisible(InternalResource.liveHandle(getHandle(), "isTextVisible()"));
	}

	public void setTextVisible(boolean value) {
		LatLonGridNative.jni_SetTextVisible(InternalResource.liveHandle(getHandle(), "setTextVisible(boolean value)"), value);
	}

	/**
	 * The native object belongs to its scene, so only the handle is dropped.
	 */
	public void dispose() {
		clearHandle();
	}
}
