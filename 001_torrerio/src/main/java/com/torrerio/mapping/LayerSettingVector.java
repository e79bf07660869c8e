package com.torrerio.mapping;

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
