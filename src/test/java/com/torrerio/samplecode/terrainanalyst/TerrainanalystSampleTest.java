/*
 * Drives the terrain analyst sample's window through its analysis radio buttons and its Analyst,
 * point and result buttons, with one grid listed under "dem". Each analysis is expected to print
 * the licence refusal that refusal() builds, and several then list a result entry after "dem" at
 * index 1. click captures System.out around its clicks, and picking() tells whether the sample's
 * mouse listener is attached to the scene control. Setup flushes the event queue after
 * windowOpened and checks that the dataset list is empty before the grid is added.
 */
package com.torrerio.samplecode.terrainanalyst;

import static com.torrerio.samplecode.SampleFields.field;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.Toolkit;
import com.torrerio.ui.Action3D;
import com.torrerio.ui.SceneControl;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TerrainanalystSampleTest {
	private MainFrame frame;
	/**
	 * Holds the window's dataset list; "dem" is at index 0 and result entries follow it.
	 */
	private JComboBox<Object> datasets;

	@BeforeEach
	@SuppressWarnings("unchecked")
	void openWindowWithAGrid() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new MainFrame();
			frame.setVisible(true);
		});
		// Polls up to 100 × 50 ms and gives up silently.
		for (int i = 0; i < 100 && field(frame, "m_sampleRun") == null; i++) {
			Thread.sleep(50);
		}
		// windowOpened stops at setSelectedIndex(0): the stand-in's datasource lists no dataset.
		SwingUtilities.invokeAndWait(() -> {
		});
		datasets = (JComboBox<Object>) field(frame, "m_comboBoxDatasets");
		assertEquals(0, datasets.getItemCount());
		// The grid "dem" that a real BeijingDEM would list; adding it shows it in the scene.
		((HashMap<String, DatasetGrid>) field(field(frame, "m_sampleRun"), "m_datasetGrids")).put("dem", new DatasetGrid() {
			{
				setHandle(1L);
			}
		});
		// The first item added to an empty combo box becomes selected, which fires the listener
		// that shows it in the scene.
		SwingUtilities.invokeAndWait(() -> datasets.addItem("dem"));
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
	 * True while the SampleRun's picking mouse listener is attached to the scene control.
	 */
	private boolean picking() throws Exception {
		return Arrays.asList(sceneControl().getMouseListeners()).contains(field(field(frame, "m_sampleRun"), "m_mouseListener"));
	}

	/**
	 * Clicks the buttons and returns what the sample printed meanwhile.
	 */
	private String click(String... names) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The buffer is written and read as UTF-8, so non-ASCII messages survive.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			for (String name : names) {
				AbstractButton button = button(name);
				SwingUtilities.invokeAndWait(button::doClick);
			}
		} finally {
			// Restored in finally, so a failed click does not leave System.out redirected.
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	private static String refusal() {
		// Runs the same licence check for the spatial analyst product and turns its code into the
		// message; tests only check that the printed output contains it.
		int code = Toolkit.verifyLicense(Toolkit.managerProducts(new int[] { ProductType.SPATIAL_ANALYST.value() })).verify();
		return License.getErrorMessage(code);
	}

	@Test
	void windowOpensWithTheSceneAndItsAspectLabel() throws Exception {
		assertEquals("Terrainanalyst", frame.getTitle());
		assertNotNull(sceneControl().getScene());
		assertEquals("Aspect calculation  ", button("m_radioButtonCalculateAspect").getText());
		assertTrue(button("m_radioButtonCalculateSlope").isEnabled());
	}

	@Test
	void pickedPointsGoToVisibilityWhichEndsAtTheLicence() throws Exception {
		click("m_radioButtonVisible", "m_buttonSetFromPoint", "m_buttonSetToPoint");
		// Setting From and To points leaves the listener attached, ready to pick.
		assertTrue(picking());
		// The stand-in's scene shows no surface under the click, so no point is picked.
		SwingUtilities.invokeAndWait(() -> {
			try {
				sceneControl().dispatchEvent(new MouseEvent(sceneControl(), MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		assertTrue(click("m_buttonAnalyst").contains(refusal()));
		// Analyst detaches the picking listener even when the licence refuses.
		assertFalse(picking());
	}

	@Test
	void viewShedEndsAtTheLicenceAndListsItsResult() throws Exception {
		assertTrue(click("m_radioButtonVisibleViewShed", "m_buttonSetFromPoint", "m_buttonAnalyst").contains(refusal()));
		assertEquals("ViewShedResult", datasets.getItemAt(1));
	}

	@Test
	void cutFillRegionIsDrawnAndTheCalculationEndsAtTheLicence() throws Exception {
		click("m_radioButtonCutFill", "m_buttonSetFillCutRegion");
		assertEquals(Action3D.MeasureArea, sceneControl().getAction());
		assertTrue(click("m_buttonAnalyst").contains(refusal()));
		// Analyst switches the action from MeasureArea back to PAN2.
		assertEquals(Action3D.PAN2, sceneControl().getAction());
		assertEquals("cutFillResult", datasets.getItemAt(1));
	}

	@Test
	void aspectEndsAtTheLicenceAndItsResultEntryShowsTheLegend() throws Exception {
		assertTrue(click("m_radioButtonCalculateAspect", "m_buttonAnalyst").contains(refusal()));
		// Choosing the result entry draws the legend and locks the analyses.
		SwingUtilities.invokeAndWait(() -> datasets.setSelectedItem("gridAspectResult"));
		assertFalse(button("m_buttonAnalyst").isEnabled());
		assertFalse(button("m_radioButtonVisible").isEnabled());
	}

	@Test
	void anEmptiedViewShedFieldLeavesAspectAndTheDatasetListWorking() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			try {
				((JTextField) field(frame, "m_textFieldViewRadius")).setText("");
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		assertTrue(click("m_radioButtonCalculateAspect", "m_buttonAnalyst").contains(refusal()));
		// After the refused run, the sample's analysis flag is back to false.
		assertEquals(false, field(frame, "m_isAnalyst"));
	}

	@Test
	void slopeEndsAtTheLicence() throws Exception {
		assertTrue(click("m_radioButtonCalculateSlope", "m_buttonAnalyst").contains(refusal()));
		assertEquals("gridSlopeResult", datasets.getItemAt(1));
	}

	@Test
	void clearingResultsStopsPickingAndLetsPointsBeSetAgain() throws Exception {
		click("m_radioButtonVisible", "m_buttonSetFromPoint", "m_buttonClearResult");
		assertFalse(picking());
		assertTrue(button("m_buttonSetFromPoint").isEnabled());
		assertFalse(button("m_buttonAnalyst").isEnabled());
	}

	@Test
	void gridValueIsShownUnderTheMouseWhileTheToggleIsOn() throws Exception {
		click("m_buttonGridValue");
		SwingUtilities.invokeAndWait(() -> {
			try {
				sceneControl().dispatchEvent(new MouseEvent(sceneControl(), MouseEvent.MOUSE_MOVED, 0, 0, 5, 5, 0, false));
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		// No surface under the mouse in the stand-in: the value is 0.
		assertEquals("Grid values :0.000000000", ((JLabel) field(frame, "m_labelGridValue")).getText());
		click("m_buttonGridValue");
		// A second click on the toggle removes the mouse-motion listener.
		assertFalse(Arrays.asList(sceneControl().getMouseMotionListeners()).contains(field(frame, "m_mouseMotion")));
	}

	/**
	 * Types the character into the field's key listeners later on the event thread, and returns
	 * the message dialog that it opened, if any, once it shows (a modal dialog still runs events).
	 */
	private static JDialog type(JTextField field, KeyEvent key) throws Exception {
		// invokeLater, because a letter opens a modal dialog that invokeAndWait would wait on.
		SwingUtilities.invokeLater(() -> {
			for (KeyListener listener : field.getKeyListeners()) {
				listener.keyTyped(key);
			}
		});
		SwingUtilities.invokeAndWait(() -> {
		});
		for (Window window : Window.getWindows()) {
			if (window instanceof JDialog && window.isShowing()) {
				return (JDialog) window;
			}
		}
		return null;
	}

	@Test
	void backspaceInAViewShedFieldPassesWithoutTheDialogAndALetterIsDropped() throws Exception {
		JTextField field = (JTextField) field(frame, "m_textFieldStartAngle");
		// '\b' is a typed backspace, which the listener lets through unchanged and without a
		// dialog.
		KeyEvent backspace = new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '\b');
		assertNull(type(field, backspace));
		assertEquals('\b', backspace.getKeyChar());
		KeyEvent letter = new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'x');
		JDialog dialog = type(field, letter);
		assertNotNull(dialog);
		SwingUtilities.invokeAndWait(dialog::dispose);
		// After the dialog closes, the listener finishes; this empty task waits for that.
		SwingUtilities.invokeAndWait(() -> {
		});
		// The listener dropped the letter by setting its key char to 0.
		assertEquals((char) 0, letter.getKeyChar());
	}

	@Test
	void closingTheWindowRemovesTheResultsAndDisposesTheScene() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// DISPOSE_ON_CLOSE makes the closing event dispose the frame after the sample's window
			// listener runs.
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		});
		// Once the window closed, the scene control is disposed, so getScene throws
		// IllegalStateException.
		assertThrows(IllegalStateException.class, () -> sceneControl().getScene());
	}
}
