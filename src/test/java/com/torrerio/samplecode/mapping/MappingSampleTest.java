/*
 * Opens the mapping sample's window, waits for its SampleRun and checks that the map control
 * starts with a map and that the layer and dataset lists are empty. The second test operates every
 * layer-panel control inside one event-thread task, so each listener runs synchronously in the
 * listed order against the same empty map.
 */
package com.torrerio.samplecode.mapping;

import static com.torrerio.samplecode.SampleFields.field;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torrerio.ui.MapControl;

import javax.swing.AbstractButton;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MappingSampleTest {
	private MainFrame frame;

	@BeforeEach
	void openWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new MainFrame();
			frame.setVisible(true);
		});
		// Polls up to 100 × 50 ms and gives up silently; the first test's assertNotNull reports a
		// field that never got set.
		for (int i = 0; i < 100 && field(frame, "m_sampleRun") == null; i++) {
			Thread.sleep(50);
		}
	}

	@AfterEach
	void closeWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	@Test
	void windowOpensWithMapControlAndEmptyLists() throws Exception {
		assertNotNull(field(frame, "m_sampleRun"));
		assertNotNull(((MapControl) field(frame, "m_mapControl")).getMap());
		assertEquals(0, ((javax.swing.JList) field(frame, "m_ListLayers")).getModel().getSize());
		assertEquals(0, ((javax.swing.JList) field(frame, "m_ListDatasets")).getModel().getSize());
	}

	@Test
	void everyPanelControlRunsItsSampleRunMethod() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			try {
				// With no layer selected, Remove reaches Layers.remove, then selects row -2 of the empty list.
				assertThrows(IndexOutOfBoundsException.class, () -> ((AbstractButton) field(frame, "m_ButtonRemoveLayer")).doClick());
				for (String button : new String[] { "m_ButtonUp", "m_ButtonDown", "m_ButtonTop",
						"m_ButtonBottom", "m_ButtonLayerApply", "m_ButtonCurrentScale1", "m_ButtonCurrentScale2",
						"m_CheckBoxVisible", "m_CheckBoxSelectable", "m_CheckBoxEditable", "m_CheckBoxDisplayFilter" }) {
					((AbstractButton) field(frame, button)).doClick();
				}
				((AbstractButton) field(frame, "m_CheckBoxDisplayFilter")).doClick();
				((JSpinner) field(frame, "m_SliderOpaquRate")).setValue(55);
				((AbstractButton) field(frame, "m_ButtonAddLayer")).doClick();
				// Add Layer switches the tab pane from index 0 to index 1.
				assertEquals(1, ((JTabbedPane) field(frame, "m_TabbedPaneLayerManger")).getSelectedIndex());
			} catch (Exception e) {
				// invokeAndWait reports this error to the test thread as an
				// InvocationTargetException.
				throw new AssertionError(e);
			}
		});
	}
}
