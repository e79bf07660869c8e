package com.torrerio.mapping;

import com.torrerio.data.GeoStyle;

/**
 * Display setting of a vector layer.
 */
public class LayerSettingVector extends LayerSetting {
	private Layer layer = null;
	private Layers layers = null;

	/**
	 * Bound form used inside the package.
	 */
	LayerSettingVector(Layer layer, Layers layers) {
		this.layer = layer;
		this.layers = layers;
	}

	/**
	 * Gives the geometries of the layer the style; the engine keeps its own copy.
	 */
	public void setStyle(GeoStyle value) {
		long handle = InternalHandle.getHandle(layer);
		if (handle == 0) {
			String message = InternalResource.loadString("setStyle(GeoStyle value)", "Handle_ObjectHasBeenDisposed",
					"mapping_resources");
			throw new IllegalStateException(message);
		}
		if (value == null) {
			String message = InternalResource.loadString("value", "Global_ArgumentNull", "mapping_resources");
			throw new IllegalArgumentException(message);
		}
		LayerNative.jni_SetStyle(handle, InternalHandle.getHandle(value));
		InternalHandleDisposable.makeSureNativeObjectLive(value);
	}

	@Override
	public LayerSettingType getType() {
		return LayerSettingType.VECTOR;
	}

	@Override
	void clearHandle() {
		layer = null;
		layers = null;
	}
}
