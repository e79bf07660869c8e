/*
 * Drives the realspace sample's window through its buttons, check boxes and scene list, then reads
 * back the scene control's action, the widgets' states and fields of the sample. Each click helper
 * call runs its handler in its own invokeAndWait, so every assertion sees the state left by a
 * finished handler. Setup waits for m_sampleRun and then flushes the event queue. Scenes are
 * opened by dispatching ItemEvents to the AWT Choice directly. The texture dialog is built on its
 * own, outside the main frame.
 */
package com.torrerio.samplecode.realspace;

import static com.torrerio.samplecode.SampleFields.field;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerio.samplecode.ClickPositions;
import com.torrerio.ui.Action3D;
import com.torrerio.ui.SceneControl;

import java.awt.Choice;
import java.awt.event.ItemEvent;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RealspaceSampleTest {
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
		// Let windowOpened finish before the test goes on.
		SwingUtilities.invokeAndWait(() -> {
		});
	}

	@AfterEach
	void closeWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	private AbstractButton button(String name) throws Exception {
		return (AbstractButton) field(frame, name);
	}

	private SceneControl sceneControl() throws Exception {
		return (SceneControl) field(frame, "m_sceneControl");
	}

	/**
	 * Clicks one at a time, each waiting for its handler, so a later button sees what the earlier
	 * one set.
	 */
	private void click(String... names) throws Exception {
		for (String name : names) {
			AbstractButton button = button(name);
			SwingUtilities.invokeAndWait(button::doClick);
		}
	}

	@Test
	void windowOpensWithTheSceneControlAndTheThemeOffUntilDataIsLoaded() throws Exception {
		assertNotNull(field(frame, "m_sampleRun"));
		assertNotNull(sceneControl().getScene());
		// The workspace holds no scene: the list is only the blank entry, which is left unselected,
		// and the start-up goes on to disable the theme check box.
		assertEquals(1, ((Choice) field(frame, "m_scenesChoice")).getItemCount());
		assertFalse(button("m_checkBoxMakeTheme3DCustom").isEnabled());
	}

	@Test
	void sceneOperationsSetTheActionAndSaveAndOpenScenes() throws Exception {
		click("m_buttonSelect");
		assertEquals(Action3D.SELECT, sceneControl().getAction());
		click("m_buttonPan", "m_buttonRefresh", "m_buttonViewEntire");
		// Refresh and View Entire leave the action that Pan set.
		assertEquals(Action3D.PAN2, sceneControl().getAction());
		Choice choice = (Choice) field(frame, "m_scenesChoice");
		SwingUtilities.invokeAndWait(() -> {
			try {
				((JTextField) field(frame, "m_textFieldName")).setText("Saved");
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		// Workspace.getScenes has no scene "Saved", so the name is listed and the scene saved.
		click("m_buttonSave");
		// The new name follows the blank entry at index 0.
		assertEquals("Saved", choice.getItem(1));
		SwingUtilities.invokeAndWait(() -> {
			// Choice.select fires no item event, so the event is dispatched by hand to run the
			// sample's open-scene listener.
			choice.select(1);
			choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, "Saved", ItemEvent.SELECTED));
		});
		// The scene's name ("" from the engine) is not in the workspace, so the list keeps "Saved".
		click("m_buttonDelete", "m_buttonClose");
		// Delete and Close leave both entries and move the selection back to the blank entry at
		// index 0.
		assertEquals(2, choice.getItemCount());
		assertEquals(0, choice.getSelectedIndex());
	}

	// After Pan, a click on the scene passes its position to the engine.
	@Test
	void clickOnTheSceneWithThePanActionReachesTheEngineWithItsPosition() throws Exception {
		click("m_buttonPan");
		SceneControl control = sceneControl();
		// The control reads the position only for its jni_mousePressed and jni_mouseReleased calls.
		assertEquals(List.of(30, 40, 30, 40), ClickPositions.read(control));
	}

	@Test
	void sceneElementsAreSetAndOpeningASceneReadsThemBack() throws Exception {
		String[] boxes = { "m_checkBoxNavigation", "m_checkBoxStatusBar", "m_checkBoxScaleLegend", "m_checkBoxSun",
				"m_checkBoxAtmosphere", "m_checkBoxOcean", "m_checkBoxLatLonGrid", "m_checkBoxLatLonGridText" };
		// Every box starts unselected, so one click selects it.
		click(boxes);
		for (String box : boxes) {
			assertTrue(button(box).isSelected(), box);
		}
		Choice choice = (Choice) field(frame, "m_scenesChoice");
		SwingUtilities.invokeAndWait(() -> {
			// An entry is added directly so that there is a scene name to open.
			choice.add("Scene");
			choice.select(1);
			choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, "Scene", ItemEvent.SELECTED));
		});
		// The scene elements take the engine's answer (hidden); navigation and status bar are the control's.
		assertFalse(button("m_checkBoxSun").isSelected());
		assertFalse(button("m_checkBoxLatLonGrid").isSelected());
		assertTrue(button("m_checkBoxNavigation").isSelected());
	}

	@Test
	void undergroundLoadsItsDataAndExcavationStartsAreaMeasuring() throws Exception {
		// Underground also selects Transparency and enables Load, while the excavation buttons
		// stay off until data is loaded.
		click("checkBoxUnderground");
		assertTrue(button("checkBoxTransparency").isSelected());
		assertTrue(button("m_buttonLoadUndergroundData").isEnabled());
		assertFalse(button("m_buttonAddExcavationRegion").isEnabled());
		click("m_buttonLoadUndergroundData");
		assertFalse(button("m_buttonLoadUndergroundData").isEnabled());
		// Add Excavation leaves Action3D.MeasureArea in force, and Remove does not change it.
		click("m_buttonAddExcavationRegion", "m_buttonRemoveExcavationRegion");
		assertEquals(Action3D.MeasureArea, sceneControl().getAction());
		// A second click undoes it: Transparency is cleared and excavation is disabled again.
		click("checkBoxUnderground");
		assertFalse(button("checkBoxTransparency").isSelected());
		assertFalse(button("m_buttonAddExcavationRegion").isEnabled());
	}

	@Test
	void customThemeIsAddedWithTheFieldExpressionsAndRemoved() throws Exception {
		// The theme check box is enabled only after underground data is loaded, so this order is
		// required.
		click("checkBoxUnderground", "m_buttonLoadUndergroundData", "m_checkBoxMakeTheme3DCustom");
		// Reads the sample's private theme through its SampleRun.
		assertNotNull(field(field(frame, "m_sampleRun"), "m_theme3DCustom"));
		JComboBox<?> symbol = (JComboBox<?>) field(frame, "m_comboBoxMarkerSymbolID");
		assertEquals("SymbolID", symbol.getSelectedItem());
		assertTrue(symbol.isEnabled());
		click("m_checkBoxMakeTheme3DCustom");
		assertFalse(symbol.isEnabled());
	}

	@Test
	void textureDialogStaysOpenWithoutAStyleWhileTheDepthIsEmpty() throws Exception {
		// The array carries the dialog out of the event-thread lambda.
		TextureSettingDlg[] dialog = new TextureSettingDlg[1];
		SwingUtilities.invokeAndWait(() -> {
			dialog[0] = new TextureSettingDlg();
			dialog[0].setVisible(true);
		});
		// finally disposes the dialog even when an assertion fails.
		try {
			JTextField depth = (JTextField) field(dialog[0], "m_textFieldDepth");
			AbstractButton confirm = (AbstractButton) field(dialog[0], "m_buttonConfirm");
			SwingUtilities.invokeAndWait(() -> depth.setText(""));
			// With an empty depth, Confirm keeps the dialog open and builds no style.
			SwingUtilities.invokeAndWait(confirm::doClick);
			assertTrue(dialog[0].isShowing());
			assertNull(dialog[0].getGeoStyle3D());
			SwingUtilities.invokeAndWait(() -> depth.setText("100"));
			// With depth "100", Confirm closes the dialog and a style can be read from it.
			SwingUtilities.invokeAndWait(confirm::doClick);
			assertFalse(dialog[0].isShowing());
			assertNotNull(dialog[0].getGeoStyle3D());
		} finally {
			SwingUtilities.invokeAndWait(() -> dialog[0].dispose());
		}
	}
}
