package com.torrerio.realspace;

import java.awt.Color;

/**
 * The fog of a scene.
 */
public class Fog extends com.torrerio.data.InternalHandleDisposable {
	Fog(long handle) {
		setHandle(handle, false);
	}

	public void setEnable(boolean value) {
		FogNative.jni_SetEnable(InternalResource.liveHandle(getHandle(), "setEnable(boolean value)"), value);
	}

	public void setColor(Color value) {
		long handle = InternalResource.liveHandle(getHandle(), "setColor(Color value)");
		if (value == null) {
			throw InternalResource.argumentNull("value");
		}
		FogNative.jni_SetColor(handle, value.getRGB());
	}

	public void setDensity(double value) {
		FogNative.jni_SetDensity(InternalResource.liveHandle(getHandle(), "setDensity(double value)"), value);
	}

	/**
	 * The native object belongs to its scene, so only the handle is dropped.
	 */
	public void dispose() {
		clearHandle();
	}
}
