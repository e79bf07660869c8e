/*
 * Drives the layout sample's window through its own Swing controls and checks what reaches the
 * layout control, the engine and the sample's message dialog. Each test opens a fresh visible
 * frame on the event thread, then polls until the frame's m_sampleRun field is set, because that
 * field is filled only after the window has opened. Private fields are read and replaced through
 * SampleFields. The start test swaps in a SampleRun built on the recording control, so each
 * layout, map and active-ID call lands in the shared calls list in the order it was made.
 */
package com.torrerio.samplecode.layout;

import static com.torrerio.samplecode.SampleFields.field;
import static com.torrerio.samplecode.SampleFields.setField;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.torrerio.data.Workspace;
import com.torrerio.samplecode.ClickPositions;
import com.torrerio.ui.Action;
import com.torrerio.ui.MapLayoutControl;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LayoutSampleTest {
	private MainFrame frame;
	/**
	 * Entries keep call order, and the expected list in the start test depends on that order.
	 */
	private final List<String> calls = new ArrayList<>();

	// A layout control that records the calls SampleRun makes on it.
	private final MapLayoutControl recording = new MapLayoutControl() {
		// Each override records first and then delegates, so the control's own state still changes
		// as it would without recording.
		public void setLayoutAction(Action value) {
			calls.add("layout " + value);
			super.setLayoutAction(value);
		}

		public void setMapAction(Action value) {
			calls.add("map " + value);
			super.setMapAction(value);
		}

		public void setActiveGeoMapID(int id) {
			calls.add("active " + id);
			super.setActiveGeoMapID(id);
		}
	};

	@BeforeEach
	void openWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new MainFrame();
			frame.setVisible(true);
		});
		// Waits at most 100 × 50 ms, about five seconds, and gives up without failing; the
		// windowOpens test's assertNotNull is what reports a field that never got set.
		for (int i = 0; i < 100 && field(frame, "m_sampleRun") == null; i++) {
			Thread.sleep(50);
		}
	}

	@AfterEach
	void closeWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> frame.dispose());
		// The recording control is never given to the frame, only to a SampleRun, so it is
		// disposed on its own.
		recording.dispose();
	}

	@Test
	void windowOpensWithTheLayoutControl() throws Exception {
		assertNotNull(field(frame, "m_sampleRun"));
		assertNotNull(((MapLayoutControl) field(frame, "m_mapLayoutControl")).getMapLayout());
	}

	// The start runs to its last step, the point action; Lock sets the map element's ID read from the engine.
	@Test
	void startThenEveryToolControlRunsItsSampleRunJob() throws Exception {
		// Building the SampleRun runs its start, which records the first "layout CREATEPOINT"
		// before any button is clicked.
		setField(frame, "m_sampleRun", new SampleRun(new Workspace(), recording));
		// The expected active-ID entry is built before the clicks, from the same element ID that
		// Lock passes on.
		String id = "active " + recording.getMapLayout().getElements().getID();
		SwingUtilities.invokeAndWait(() -> {
			try {
				// All clicks and selections run in one event-thread task, so they reach the
				// control strictly in this order.
				for (String button : new String[] { "m_buttonPoint", "m_buttonLine", "m_buttonRegion", "m_buttonNorthArrow",
						"m_buttonScale", "m_buttonLock", "m_buttonUnlock" }) {
					((AbstractButton) field(frame, button)).doClick();
				}
				((JComboBox<?>) field(frame, "m_comboBoxLayoutAction")).setSelectedIndex(1);
				((JComboBox<?>) field(frame, "m_comboBoxMapAction")).setSelectedIndex(2);
			} catch (Exception e) {
				// A failed reflective lookup becomes an AssertionError, which invokeAndWait hands
				// back to the test thread as an InvocationTargetException.
				throw new AssertionError(e);
			}
		});
		// Traced: start gives CREATEPOINT, then Point gives CREATEPOINT, Line CREATELINE, Region
		// CREATERECTANGLE, North Arrow CREATE_NORTHARROW, Scale CREATE_MAPSCALE, Lock the element
		// ID, Unlock -1, layout index 1 PAN and map index 2 ZOOMOUT.
		assertEquals(List.of("layout CREATEPOINT", "layout CREATEPOINT", "layout CREATELINE", "layout CREATERECTANGLE", "layout CREATE_NORTHARROW",
				"layout CREATE_MAPSCALE", id, "active -1", "layout PAN", "map ZOOMOUT"), calls);
	}

	// The start ends with the point action; a click on the page passes its position to the engine.
	@Test
	void clickOnThePageReachesTheEngineWithItsPosition() throws Exception {
		// The window's own control is used, so the start's point action is the one in force.
		MapLayoutControl control = (MapLayoutControl) field(frame, "m_mapLayoutControl");
		// The control reads the position only for its jni_mousePressed and jni_mouseReleased calls.
		assertEquals(List.of(30, 40, 30, 40), ClickPositions.read(control));
	}

	@Test
	void printWithoutPrinterNameShowsTheSampleMessage() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			try {
				((JTextField) field(frame, "m_textFieldPrinter")).setText("");
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		AbstractButton print = (AbstractButton) field(frame, "m_buttonPrint");
		// invokeLater rather than invokeAndWait, because the sample opens a modal dialog and
		// doClick does not return until it closes; the test thread closes it.
		SwingUtilities.invokeLater(print::doClick);
		assertEquals("No print service found in the current computer", closeMessageDialog());
	}

	// Waits for the modal message dialog of the sample, closes it and gives its message.
	private static Object closeMessageDialog() throws Exception {
		// Polls up to 100 × 50 ms, then fails with "no message dialog".
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows()) {
				// Takes the first showing JDialog, so only one dialog may be open at the time.
				if (window instanceof JDialog && window.isShowing()) {
					// A dialog built by JOptionPane puts its pane at index 0 of the content pane,
					// which is where the message is read from.
					JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
					// Disposing ends the modal loop, so the queued doClick can return.
					SwingUtilities.invokeAndWait(window::dispose);
					return pane.getMessage();
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no message dialog");
	}
}
