package com.torrerio.realspace;

import com.torrerio.data.Rectangle2D;

/**
 * A layer of a scene. Its properties live in the engine; the wrapper is handed out by Layer3Ds
 * and does not own the native layer.
 */
public class Layer3D extends com.torrerio.data.InternalHandleDisposable {
	Layer3D(long handle) {
		setHandle(handle, false);
	}

	/**
	 * The extent of the layer's data.
	 */
	public Rectangle2D getBounds() {
		double[] bounds = new double[4];
		Layer3DNative.jni_GetBounds(InternalResource.liveHandle(getHandle(), "getBounds()"), bounds);
		return new Rectangle2D(bounds[0], bounds[1], bounds[2], bounds[3]);
	}

	public boolean isVisible() {
		return Layer3DNative.jni_GetVisible(InternalResource.liveHandle(getHandle(), "isVisible()"));
	}

	public void setVisible(boolean value) {
		Layer3DNative.jni_SetVisible(InternalResource.liveHandle(getHandle(), "setVisible(boolean value)"), value);
	}

	/**
	 * The native layer belongs to its scene, so only the handle is dropped.
	 */
	public void dispose() {
		clearHandle();
	}
}
