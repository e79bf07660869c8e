package com.torrerio.realspace;

import com.torrerio.data.GeoStyle3D;

/**
 * How a 3D layer draws a vector dataset: its style. The layer takes the style when it is added.
 */
public class Layer3DSettingVector {
	private GeoStyle3D m_style = new GeoStyle3D();

	public Layer3DSettingVector() {
	}

	public GeoStyle3D getStyle() {
		return m_style;
	}
}
