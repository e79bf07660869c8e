/*
 * Checks adding a dataset to a map's layers together with a unique-values theme. A theme loaded
 * from XML yields a layer and becomes unusable after its own dispose. A null theme or a null
 * dataset is refused. setUp takes the first dataset of the first datasource of a new workspace,
 * and tearDown disposes both the control and the workspace.
 */
package com.torrerio.mapping;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.Workspace;
import com.torrerio.data.Dataset;
import com.torrerio.ui.MapControl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ThemeUniqueTest {
	private MapControl control;
	private Workspace workspace;
	private Layers layers;
	private Dataset dataset;

	@BeforeEach
	void setUp() {
		control = new MapControl();
		workspace = new Workspace();
		layers = control.getMap().getLayers();
		dataset = workspace.getDatasources().get(0).getDatasets().get(0);
	}

	@AfterEach
	void tearDown() {
		control.dispose();
		workspace.dispose();
	}

	// A theme read from XML shows a dataset as a new layer.
	@Test
	void themeFromXmlIsAddedWithItsDataset() {
		ThemeUnique theme = new ThemeUnique();
		theme.fromXML("<theme/>");
		assertNotNull(layers.add(dataset, theme, true));
		// The layer is added before the theme is disposed, so only later use of the theme object
		// itself is checked.
		theme.dispose();
		assertThrows(IllegalStateException.class, () -> theme.fromXML("<theme/>"));
	}

	@Test
	void addWithThemeRejectsMissingArguments() {
		// The cast to Theme selects the add overload that takes a theme, so the null lands in the
		// theme parameter.
		assertThrows(IllegalArgumentException.class, () -> layers.add(dataset, (Theme) null, true));
		assertThrows(IllegalArgumentException.class, () -> layers.add(null, new ThemeUnique(), true));
	}
}
