package com.torrerio.mapping;

/**
 * Kind of the additional display setting of a layer.
 */
public final class LayerSettingType extends com.torrerio.data.Enum {
	private LayerSettingType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final LayerSettingType VECTOR = new LayerSettingType(0, 0);

	public static final LayerSettingType IMAGE = new LayerSettingType(1, 1);
}
