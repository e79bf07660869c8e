package com.torrerio.mapping;

/**
 * Base of the additional display settings of a layer.
 */
public abstract class LayerSetting {
	LayerSetting() {
	}

	/**
	 * @return the kind of this setting.
	 */
	public abstract LayerSettingType getType();

	/**
	 * Detaches a bound setting from its layer.
	 */
	abstract void clearHandle();
}
