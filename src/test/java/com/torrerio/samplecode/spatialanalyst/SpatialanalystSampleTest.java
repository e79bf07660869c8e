/*
 * Checks the spatial analyst sample's window and its route and dynamic-segment buttons. It records
 * the map control calls that SampleRun makes and captures what the sample prints to System.out.
 * Setup opens the window, waits for its SampleRun and then redirects System.out into a buffer, so
 * only output from within the test is compared. useRecordingControl swaps in a SampleRun on the
 * recording control and clears the calls its start made, so later assertions see only the buttons'
 * effects.
 */
package com.torrerio.samplecode.spatialanalyst;

import static com.torrerio.samplecode.SampleFields.field;
import static com.torrerio.samplecode.SampleFields.setField;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.torrerio.data.Workspace;
import com.torrerio.ui.Action;
import com.torrerio.ui.GeometrySelectedListener;
import com.torrerio.ui.MapControl;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SpatialanalystSampleTest {
	// What LinearReferencing says when the sample's data lacks a field it names: the sample adds none,
	// and the datasets it gets from the datasource (not read by the stand-in) have no fields.
	private static final String MEASURE_MISSING = "measureEndField\nThe name does not exist.";
	private static final String ROUTE_ID_MISSING = "RouteIDField\nThe name does not exist.";

	private MainFrame frame;
	/**
	 * Holds both listeners and actions, in call order.
	 */
	private final List<Object> calls = new ArrayList<>();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream systemOut;

	// A map control that records the calls SampleRun makes on it.
	private final MapControl recording = new MapControl() {
		public synchronized void addGeometrySelectedListener(GeometrySelectedListener listener) {
			calls.add(listener);
			super.addGeometrySelectedListener(listener);
		}

		public void setAction(Action value) {
			calls.add(value);
			super.setAction(value);
		}
	};

	@BeforeEach
	void openWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new MainFrame();
			frame.setVisible(true);
		});
		for (int i = 0; i < 100 && field(frame, "m_sampleRun") == null; i++) {
			Thread.sleep(50);
		}
		systemOut = System.out;
		// Autoflush makes each println reach the buffer at once.
		System.setOut(new PrintStream(out, true));
	}

	@AfterEach
	void closeWindow() throws Exception {
		// System.out is restored first, so output from disposal goes back to the console.
		System.setOut(systemOut);
		SwingUtilities.invokeAndWait(() -> frame.dispose());
		recording.dispose();
	}

	private void click(String... buttons) throws Exception {
		// All buttons run in one event-thread task, in the order given.
		SwingUtilities.invokeAndWait(() -> {
			try {
				for (String button : buttons) {
					((AbstractButton) field(frame, button)).doClick();
				}
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
	}

	// Puts a SampleRun on the recording control in place of the window's.
	private void useRecordingControl() throws Exception {
		setField(frame, "m_sampleRun", new SampleRun(new Workspace(), recording, (JScrollPane) field(frame, "m_scrollPane")));
		// Clears the calls made by the constructor, so only the clicks' calls remain.
		calls.clear();
	}

	@Test
	void windowOpensWithMapControlAndFourColumnTable() throws Exception {
		assertNotNull(field(frame, "m_sampleRun"));
		assertNotNull(((MapControl) field(frame, "m_mapControl")).getMap());
		assertEquals(4, ((JTable) field(frame, "m_table")).getColumnCount());
	}

	@Test
	void startOpensTheDatasourceRemovesItsSegmentInfosThenListensToSelection() throws Exception {
		SampleRun sampleRun = new SampleRun(new Workspace(), recording, new JScrollPane());
		// The listener is registered after DynamicSegmentManager.removeAllDynamicSegmentInfos, in the same try.
		assertEquals(List.of(sampleRun), calls);
		// Nothing was printed while the start ran.
		assertEquals("", out.toString());
	}

	@Test
	void routeButtonsShowRoadsThenReachGenerateRoutes() throws Exception {
		useRecordingControl();
		click("m_buttonAddRoads", "m_buttonGenerateRoutes");
		// The two clicks together make exactly one recorded call, the SELECT action.
		assertEquals(List.of(Action.SELECT), calls);
		assertEquals(MEASURE_MISSING, out.toString().trim());
	}

	@Test
	void segmentButtonsLoadTheEventTableThenReachGenerateSpatialData() throws Exception {
		JTable table = (JTable) field(frame, "m_table");
		// Reset leaves a model without columns; step 1 names its four again.
		click("m_buttonAddEventTable", "m_buttonReset");
		assertEquals(0, table.getColumnCount());
		click("m_buttonAddEventTable");
		assertEquals(4, table.getColumnCount());
		assertEquals("Start Measure", table.getColumnName(2));
		// Step 1 names the columns but adds no rows.
		assertEquals(0, table.getRowCount());
		click("m_buttonGenerateSpatialData");
		// Generate Spatial Data prints the missing RouteIDField message.
		assertEquals(ROUTE_ID_MISSING, out.toString().trim());
	}

	@Test
	void applyCommitsTheTypedMeasureThenWritesTheSelectedRow() throws Exception {
		JTable table = (JTable) field(frame, "m_table");
		click("m_buttonAddEventTable");
		SwingUtilities.invokeAndWait(() -> {
			((DefaultTableModel) table.getModel()).addRow(new Object[] { 1, 1, 0.0, 5.0 });
			table.setRowSelectionInterval(0, 0);
			// The edit is started but not committed; "7.5" sits only in the editor.
			table.editCellAt(0, 2);
			((JTextField) table.getEditorComponent()).setText("7.5");
		});
		click("m_buttonConform");
		// A String "7.5" rather than the Double 0.0 shows that the editor's text was committed
		// into the cell.
		assertEquals("7.5", table.getValueAt(0, 2));
		// conform ran through Recordset.moveTo, edit, setFieldValue and update without an error.
		assertEquals("", out.toString());
	}
}
