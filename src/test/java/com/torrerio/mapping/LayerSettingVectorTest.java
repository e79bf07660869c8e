package com.torrerio.mapping;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.GeoStyle;
import com.torrerio.ui.MapControl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LayerSettingVectorTest {
	private MapControl control;

	@BeforeEach
	void setUp() {
		control = new MapControl();
	}

	@AfterEach
	void tearDown() {
		control.dispose();
	}

	// The style goes to the layer the setting is bound to; without a style or a live layer it is refused.
	@Test
	void styleNeedsAStyleAndItsLayer() {
		Layers layers = control.getMap().getLayers();
		Layer layer = layers.get(0);
		LayerSettingVector setting = new LayerSettingVector(layer, layers);
		setting.setStyle(new GeoStyle());
		assertThrows(IllegalArgumentException.class, () -> setting.setStyle(null));
		layer.dispose();
		assertThrows(IllegalStateException.class, () -> setting.setStyle(new GeoStyle()));
	}
}
