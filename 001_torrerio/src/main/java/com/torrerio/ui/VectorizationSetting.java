package com.torrerio.ui;

import com.torrerio.mapping.Layer;

/**
 * The vectorization setting of a MapControl: the engine object that the control hands out, and
 * the raster layer to vectorize, kept in Java.
 */
public class VectorizationSetting extends com.torrerio.data.InternalHandleDisposable {
	private Layer rasterLayer = null;

	/**
	 * Wraps the setting that a MapControl owns (not disposable).
	 */
	VectorizationSetting(long handle) {
		setHandle(handle, false);
	}

	public Layer getRasterLayer() {
		return this.rasterLayer;
	}

	public void setRasterLayer(Layer value) {
		this.rasterLayer = value;
	}

	/**
	 * Points this wrapper at another engine setting of the control.
	 */
	void changeHandle(long handle) {
		setHandle(handle, getIsDisposable());
	}

	protected void clearHandle() {
		super.clearHandle();
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			VectorizationSettingNative.jni_Delete(getHandle());
		}
		clearHandle();
	}
}
